/*
 * Provides an alert dialog and its builder for a dialog shown at the bottom of the screen. The
 * builder starts from a bottom-shown theme unless the caller gives another theme. Its title and
 * item setters return this builder's own type, so a chain keeps ending in this builder's create.
 * On create it adds a cancel button that only dismisses, then passes a factory to the parent
 * create so the object built is a BottomAlertDialog.
 */
package flyme.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import flyme.support.v7.appcompat.R;

public class BottomAlertDialog extends FlymeAlertDialog {
    public BottomAlertDialog(Context context) {
        super(context);
    }

    public BottomAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public BottomAlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Has no effect on the dialog; the theme is fixed by whichever constructor was used.
     */
    @Deprecated
    public void ignoreTheme(@AnyRes int theme) {
    }

    /**
     * Has no effect on the dialog; the cancelable flag comes only from the three-argument
     * constructor.
     */
    @Deprecated
    public void ignoreCancelable(boolean cancelable) {
    }

    public static class BottomAlertDialogBuilder extends FlymeAlertDialog.FlymeAlertDialogBuilder {
        public BottomAlertDialogBuilder(Context context) {
            // The one-argument constructor picks the style that shows the dialog at the bottom;
            // the two-argument constructor uses the caller's theme instead.
            super(context, R.style.Theme_Flyme_AppCompat_Light_Dialog_Alert_ShowAtBottom);
        }

        public BottomAlertDialogBuilder(@NonNull Context context, int theme) {
            super(context, theme);
        }

        /**
         * Returns this without touching the theme, so existing chained calls still compile and
         * run.
         */
        @Deprecated
        public BottomAlertDialogBuilder setThemeCompat(int theme) {
            return this;
        }

        @Deprecated
        public BottomAlertDialogBuilder setThemeResCompat(@AnyRes int theme) {
            return this;
        }

        /**
         * Each override below calls the parent setter and returns this as the subtype, so a chain
         * such as setTitle(...).setItems(...).create() still reaches this builder's create and
         * yields a BottomAlertDialog.
         */
        @Override
        public BottomAlertDialogBuilder setTitle(int resId) {
            super.setTitle(resId);
            return this;
        }

        @Override
        public BottomAlertDialogBuilder setTitle(@Nullable CharSequence title) {
            super.setTitle(title);
            return this;
        }

        /**
         * All setItems variants pass their arguments through unchanged. They differ only in
         * whether items come from an array resource or a CharSequence array, and whether no
         * ColorStateList, one ColorStateList or an array of them is given.
         */
        @Override
        public BottomAlertDialogBuilder setItems(int arrayRes, OnClickListener onClickListener, boolean dismissOnClick) {
            super.setItems(arrayRes, onClickListener, dismissOnClick);
            return this;
        }

        @Override
        public BottomAlertDialogBuilder setItems(int arrayRes, OnClickListener onClickListener, boolean dismissOnClick, ColorStateList colorStateList) {
            super.setItems(arrayRes, onClickListener, dismissOnClick, colorStateList);
            return this;
        }

        @Override
        public BottomAlertDialogBuilder setItems(int arrayRes, OnClickListener onClickListener, boolean dismissOnClick, ColorStateList[] colorStateLists) {
            super.setItems(arrayRes, onClickListener, dismissOnClick, colorStateLists);
            return this;
        }

        @Override
        public BottomAlertDialogBuilder setItems(CharSequence[] items, OnClickListener onClickListener, boolean dismissOnClick) {
            super.setItems(items, onClickListener, dismissOnClick);
            return this;
        }

        @Override
        public BottomAlertDialogBuilder setItems(CharSequence[] items, OnClickListener onClickListener, boolean dismissOnClick, ColorStateList colorStateList) {
            super.setItems(items, onClickListener, dismissOnClick, colorStateList);
            return this;
        }

        @Override
        public BottomAlertDialogBuilder setItems(CharSequence[] items, OnClickListener onClickListener, boolean dismissOnClick, ColorStateList[] colorStateLists) {
            super.setItems(items, onClickListener, dismissOnClick, colorStateLists);
            return this;
        }

        @Override
        public BottomAlertDialog create() {
            // Runs on every create call, so each built dialog gets the cancel string as its
            // negative button, wired to DismissClickListener.
            setNegativeButton(com.meizu.common.R.string.mc_cancel, new DismissClickListener());
            // The parent create builds the dialog through newDialog with its own context and
            // theme, which makes the result a BottomAlertDialog.
            return create(new DialogCreator<BottomAlertDialog>() {
                @Override
                public BottomAlertDialog newDialog(@NonNull Context context, int theme) {
                    return new BottomAlertDialog(context, theme);
                }
            });
        }

        /**
         * Closes the dialog whose button was pressed. A null interface is ignored and any
         * exception from dismiss is swallowed, so the click handler never throws.
         */
        public static class DismissClickListener implements OnClickListener {
            public DismissClickListener() {
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (dialogInterface != null) {
                    try {
                        dialogInterface.dismiss();
                    } catch (Exception unused) {
                    }
                }
            }
        }
    }
}

// Stand-in for flyme.support.v7.app.FlymeAlertDialog, the name the vendor's permission and
// bottom dialogs give the vendor alert dialog: it is the AlertDialog of this package (also b_2), with
// the builder's forms those dialogs call.
package flyme.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.View;

import java.util.Arrays;

/**
 * An alert dialog whose builder returns its own type from each setter, so chained calls keep the
 * vendor builder, and builds dialogs through a DialogCreator. create() hands create(creator) a
 * creator that makes a FlymeAlertDialog; create(creator) keeps the creator in a field only while
 * super.create() runs, clears it in finally, and applies any dismiss listener held by the builder
 * to the result. newDialog reads that field, so outside create(creator) it finds null. The
 * setItems forms that take a resource array or one colour turn it into one colour per item before
 * reaching the four-argument form. getController makes a new controller on each call.
 */
public class FlymeAlertDialog extends AlertDialog {
    public FlymeAlertDialog(Context context) {
        super(context);
    }

    public FlymeAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public FlymeAlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /** The controller of the dialog's parts (title, buttons). */
    public AlertController getController() {
        return new FlymeAlertController(this);
    }

    /** Makes the dialog a builder creates, from the context and the theme id it is given. */
    public interface DialogCreator<T> {
        T newDialog(Context context, int theme);
    }

    public static class FlymeAlertDialogBuilder extends AlertDialog.Builder {
        private final int theme;
        private DialogCreator<?> creator;
        private DialogInterface.OnDismissListener dismissListener;

        public FlymeAlertDialogBuilder(Context context) {
            this(context, 0);
        }

        /** theme 0 is the context's default alert dialog theme. */
        public FlymeAlertDialogBuilder(Context context, int theme) {
            super(context);
            this.theme = theme;
        }

        @Override
        public FlymeAlertDialogBuilder setTitle(int resId) {
            super.setTitle(resId);
            return this;
        }

        @Override
        public FlymeAlertDialogBuilder setTitle(CharSequence title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public FlymeAlertDialogBuilder setView(View view) {
            super.setView(view);
            return this;
        }

        @Override
        public FlymeAlertDialogBuilder setCancelable(boolean cancelable) {
            super.setCancelable(cancelable);
            return this;
        }

        @Override
        public FlymeAlertDialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(resId, listener);
            return this;
        }

        @Override
        public FlymeAlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(text, listener);
            return this;
        }

        @Override
        public FlymeAlertDialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(resId, listener);
            return this;
        }

        @Override
        public FlymeAlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(text, listener);
            return this;
        }

        public FlymeAlertDialogBuilder setItems(int arrayRes, DialogInterface.OnClickListener listener, boolean dismissOnClick) {
            return setItems(context.getResources().getTextArray(arrayRes), listener, dismissOnClick, (ColorStateList[]) null);
        }

        /** All items in one colour. */
        public FlymeAlertDialogBuilder setItems(int arrayRes, DialogInterface.OnClickListener listener, boolean dismissOnClick,
                ColorStateList color) {
            return setItems(context.getResources().getTextArray(arrayRes), listener, dismissOnClick, color);
        }

        public FlymeAlertDialogBuilder setItems(int arrayRes, DialogInterface.OnClickListener listener, boolean dismissOnClick,
                ColorStateList[] colors) {
            return setItems(context.getResources().getTextArray(arrayRes), listener, dismissOnClick, colors);
        }

        public FlymeAlertDialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener,
                boolean dismissOnClick) {
            return setItems(items, listener, dismissOnClick, (ColorStateList[]) null);
        }

        /** All items in one colour. */
        public FlymeAlertDialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener,
                boolean dismissOnClick, ColorStateList color) {
            ColorStateList[] colors = new ColorStateList[items.length];
            Arrays.fill(colors, color);
            return setItems(items, listener, dismissOnClick, colors);
        }

        @Override
        public FlymeAlertDialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener,
                boolean dismissOnClick, ColorStateList[] colors) {
            super.setItems(items, listener, dismissOnClick, colors);
            return this;
        }

        /**
         * The vendor draws the button which (a DialogInterface.BUTTON_* id) in the given style; the
         * dialog here keeps the AppCompat look of its buttons.
         */
        public FlymeAlertDialogBuilder setButtonStyle(int which, int style) {
            return this;
        }

        public FlymeAlertDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        @Override
        public FlymeAlertDialog create() {
            return create(new DialogCreator<FlymeAlertDialog>() {
                @Override
                public FlymeAlertDialog newDialog(Context context, int theme) {
                    return new FlymeAlertDialog(context, theme);
                }
            });
        }

        /** Builds the dialog that creator makes, with the builder's theme. */
        @SuppressWarnings("unchecked")
        public <T> T create(DialogCreator<T> creator) {
            this.creator = creator;
            try {
                AlertDialog dialog = super.create();
                if (dismissListener != null) {
                    dialog.setOnDismissListener(dismissListener);
                }
                return (T) dialog;
            } finally {
                this.creator = null;
            }
        }

        @Override
        protected AlertDialog newDialog() {
            return (AlertDialog) creator.newDialog(context, theme);
        }
    }
}

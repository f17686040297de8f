// Stand-in for flyme.support.v7.app.AlertDialog (vendor alert dialog) over androidx.appcompat.app.AlertDialog.
// Its obfuscated form is b_2 / b_2.a_2: the builder makes b_2 dialogs, so both names are one dialog.
package flyme.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class AlertDialog extends androidx.appcompat.app.AlertDialog {
    private ListView itemList;

    protected AlertDialog(Context context) {
        super(context);
    }

    protected AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    protected AlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /** The list of a dialog built with items, else the AndroidX one. */
    @Override
    public ListView getListView() {
        return itemList != null ? itemList : super.getListView();
    }

    public static class Builder {
        protected final Context context;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private boolean cancelable = true;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnDismissListener dismissListener;
        private CharSequence[] items;
        private DialogInterface.OnClickListener itemListener;
        private ColorStateList[] itemColors;
        private boolean dismissOnItemClick = true;
        private int checkedItem = -1;
        private boolean singleChoice;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int resId) {
            title = context.getText(resId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int resId) {
            message = context.getText(resId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(resId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(resId), listener);
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        /** A single-choice list of the array's entries with checkedItem checked; the listener gets the click. */
        public Builder setSingleChoiceItems(int arrayRes, int checkedItem, DialogInterface.OnClickListener listener) {
            items = context.getResources().getTextArray(arrayRes);
            itemListener = listener;
            this.checkedItem = checkedItem;
            singleChoice = true;
            dismissOnItemClick = false;
            return this;
        }

        /** A list of items, each in its own colour (colors may be shorter or null); a click on one can dismiss. */
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener, boolean dismissOnClick,
                ColorStateList[] colors) {
            this.items = items;
            itemListener = listener;
            itemColors = colors;
            dismissOnItemClick = dismissOnClick;
            singleChoice = false;
            return this;
        }

        /** The dialog create() fills in. */
        protected AlertDialog newDialog() {
            return new b_2(context);
        }

        public AlertDialog create() {
            AlertDialog dialog = newDialog();
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (items != null) {
                dialog.setView(buildList(dialog));
            } else if (view != null) {
                dialog.setView(view);
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private ListView buildList(AlertDialog dialog) {
            ListView list = new ListView(context);
            int layout = singleChoice ? android.R.layout.simple_list_item_single_choice
                    : android.R.layout.simple_list_item_1;
            list.setAdapter(new ArrayAdapter<CharSequence>(context, layout, android.R.id.text1, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View row = super.getView(position, convertView, parent);
                    if (itemColors != null && position < itemColors.length && itemColors[position] != null) {
                        ((TextView) row.findViewById(android.R.id.text1)).setTextColor(itemColors[position]);
                    }
                    return row;
                }
            });
            if (singleChoice) {
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                if (checkedItem >= 0) {
                    list.setItemChecked(checkedItem, true);
                }
            }
            DialogInterface.OnClickListener listener = itemListener;
            boolean dismiss = dismissOnItemClick;
            list.setOnItemClickListener((parent, row, position, id) -> {
                if (listener != null) {
                    listener.onClick(dialog, position);
                }
                if (dismiss) {
                    dialog.dismiss();
                }
            });
            dialog.itemList = list;
            return list;
        }
    }
}

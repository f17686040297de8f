/*
 * Shows a permission dialog with a summary, an optional checkbox and two buttons. It reports which
 * button was pressed, together with the checkbox state and a caller key. Params collects the texts
 * and flags, and create wraps them. show inflates the layout and builds and stores the dialog;
 * isShowing and dismiss then act on that stored dialog. alignSummary waits for layout before
 * choosing the summary's gravity, and setChecked and setOnDismissListener only take effect when
 * called before show, because show reads them while building.
 */
package flyme.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import flyme.support.v7.appcompat.R;

public class SpecificPermissionDialog {
    /**
     * Only show reads this, as the dialog's cancelable flag; it is not linked to the checkbox
     * state.
     */
    public boolean checked = false;
    /**
     * Null until show runs; each show replaces it with a newly built dialog.
     */
    public FlymeAlertDialog dialog;
    public DialogInterface.OnDismissListener dismissListener;
    public Params params;

    public interface ResultListener {
        /**
         * checked is the checkbox state, positive is true for the positive button, and key is params.key.
         */
        void onResult(DialogInterface dialogInterface, boolean checked, boolean positive, String key);
    }

    public static class Params {
        /**
         * With the defaults, the checkbox is visible and its change listener is installed.
         */
        public Boolean checkable = Boolean.valueOf(true);
        public String checkboxText;
        public Boolean enableCheckbox = Boolean.valueOf(false);
        public String key;
        public String negativeText;
        public String positiveText;
        public String summary;
        public String title;

        public SpecificPermissionDialog create() {
            return new SpecificPermissionDialog(this);
        }

        public Params setTitle(String title) {
            this.title = title;
            return this;
        }

        public Params setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Params setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public Params setKey(String key) {
            this.key = key;
            return this;
        }

        public Params setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Params setCheckboxText(String checkboxText) {
            this.checkboxText = checkboxText;
            return this;
        }

        public Params setCheckable(boolean checkable) {
            this.checkable = Boolean.valueOf(checkable);
            return this;
        }

        public Params hideCheckbox(boolean hideCheckbox) {
            // The argument is stored in enableCheckbox. When it is true, show sets the checkbox to
            // GONE and skips its text and listener setup.
            this.enableCheckbox = Boolean.valueOf(hideCheckbox);
            return this;
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public SpecificPermissionDialog(Params params) {
        this.params = params;
    }

    public boolean isShowing() {
        // Returns false before show has built a dialog.
        return this.dialog != null && this.dialog.isShowing();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void dismiss() {
        // Does nothing before show, or when the dialog is already closed.
        if (this.dialog == null) {
            return;
        }
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    // Centers a one-line summary, unless the title wraps onto several lines
    public final void alignSummary(final LinearLayout linearLayout, final TextView textView) {
        // Nothing is attached for a hidden or empty summary.
        if (textView != null && textView.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(textView.getText())) {
            // Line counts are only valid after layout, so the choice waits for the first global
            // layout. The listener then removes itself so the choice is made once.
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    TextView titleView;
                    // The dialog field is read here rather than at registration, because show
                    // assigns it after calling alignSummary and it is set by the first layout. If
                    // the controller is not the subclass that exposes a title view, the title is
                    // treated as one line.
                    AlertController controller = SpecificPermissionDialog.this.dialog.getController();
                    if (controller instanceof FlymeAlertController) {
                        titleView = ((FlymeAlertController) controller).getTitleView();
                    } else {
                        titleView = null;
                    }
                    // Example: a one-line title with a one-line summary gives CENTER. A one-line
                    // title with a two-line summary gives START, and a two-line title gives START
                    // whatever the summary.
                    if (titleView == null || titleView.getLineCount() <= 1) {
                        // A one-line summary under a one-line title is centered; anything longer
                        // is start-aligned.
                        linearLayout.setGravity(textView.getLineCount() <= 1 ? Gravity.CENTER : Gravity.START);
                    } else {
                        linearLayout.setGravity(Gravity.START);
                    }
                }
            });
        }
    }

    public void show(Context context, final ResultListener resultListener) {
        // The checkbox is looked up once and read in each click handler, so a result carries its
        // state at the moment the button was pressed.
        final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.mz_specific_permission_dialog, null);
        TextView textView = (TextView) linearLayout.findViewById(R.id.mz_specific_permission_dialog_summary);
        final CheckBox checkBox = (CheckBox) linearLayout.findViewById(R.id.mz_specific_permission_dialog_checkbox);
        textView.setText(this.params.summary);
        alignSummary(linearLayout, textView);
        // A null or empty button text falls back to the default allow or deny string; the title is
        // passed through as is.
        String positiveText = TextUtils.isEmpty(this.params.positiveText) ? context.getResources().getString(R.string.mz_specific_permission_allow) : this.params.positiveText;
        String negativeText = TextUtils.isEmpty(this.params.negativeText) ? context.getResources().getString(R.string.mz_specific_permission_deny) : this.params.negativeText;
        FlymeAlertDialog.FlymeAlertDialogBuilder builder = new FlymeAlertDialog.FlymeAlertDialogBuilder(context);
        // Cancelable follows the checked field, which is false by default; setChecked(true) before
        // show lets the dialog close without a button press.
        builder.setTitle(this.params.title).setView(linearLayout).setCancelable(this.checked);
        FlymeAlertDialog.FlymeAlertDialogBuilder positiveButton = builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                if (resultListener != null) {
                    // The key is read from params at click time, so a later setKey on the same
                    // Params changes what is reported.
                    resultListener.onResult(dialogInterface, checkBox.isChecked(), true, SpecificPermissionDialog.this.params.key);
                }
            }
        }).setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                if (resultListener != null) {
                    resultListener.onResult(dialogInterface, checkBox.isChecked(), false, SpecificPermissionDialog.this.params.key);
                }
            }
        });
        // The dismiss listener is captured here, so one set after show is not used by this dialog.
        this.dialog = positiveButton.setButtonStyle(DialogInterface.BUTTON_POSITIVE, 0).setOnDismissListener(this.dismissListener).create();
        // When this flag is true the checkbox is hidden and show returns early. Its text and
        // change listener are never set, but onResult still reports its isChecked value.
        if (this.params.enableCheckbox.booleanValue()) {
            checkBox.setVisibility(View.GONE);
            this.dialog.show();
            return;
        }
        // A null or empty checkboxText keeps the text that the layout gives.
        if (!TextUtils.isEmpty(this.params.checkboxText)) {
            checkBox.setText(this.params.checkboxText);
        }
        // When checkable is false no listener is installed, so ticking the box leaves the positive
        // button enabled.
        if (this.params.checkable.booleanValue()) {
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // While the box is checked the positive button is disabled, so only the
                    // negative button works. onResult then reports checked with positive false.
                    SpecificPermissionDialog.this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(!isChecked);
                }
            });
        }
        // Shown only after the checkbox is fully configured, so the first checked change already
        // reaches the listener.
        this.dialog.show();
    }
}

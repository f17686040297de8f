// Stand-in for flyme.support.v7.app.FlymeAlertController, the vendor's alert controller with access
// to the title view.
package flyme.support.v7.app;

import android.app.Dialog;
import android.widget.TextView;

public class FlymeAlertController extends AlertController {
    public FlymeAlertController(Dialog dialog) {
        super(dialog);
    }

    /** The dialog's title view (AppCompat's alertTitle), or null before the dialog is shown. */
    public TextView getTitleView() {
        return dialog.findViewById(androidx.appcompat.R.id.alertTitle);
    }
}

// Stand-in for flyme.support.v7.app.AlertController, the controller of an alert dialog's parts.
package flyme.support.v7.app;

import android.app.Dialog;

public class AlertController {
    protected final Dialog dialog;

    public AlertController(Dialog dialog) {
        this.dialog = dialog;
    }
}

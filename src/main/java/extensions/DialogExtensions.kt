package extensions

import app.lifecycle.showSecure
import flyme.support.v7.app.AlertDialog

object DialogExtensions {
    /**
     * Shows the builder's dialog as secure (app.lifecycle.showSecure).
     */
    fun show(builder: AlertDialog.Builder) = builder.showSecure()
}

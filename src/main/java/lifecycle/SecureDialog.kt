package lifecycle

import flyme.support.v7.app.AlertDialog
import app.lifecycle.showSecure as showSecureBuilder
import app.lifecycle.showSecureDialog as showSecureExisting

/**
 * The secure dialog helpers of app.lifecycle, also in the plain call form.
 */
@JvmName("showSecureBuilder")
fun AlertDialog.Builder.showSecure() = showSecureBuilder()

fun showSecure(builder: AlertDialog.Builder) = builder.showSecureBuilder()

fun showSecureDialog(dialog: AlertDialog) = dialog.showSecureExisting()

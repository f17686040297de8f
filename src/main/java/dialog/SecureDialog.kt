package dialog

import flyme.support.v7.app.AlertDialog
import app.lifecycle.showSecure as showSecureBuilder

/**
 * The secure dialog helper of app.lifecycle, in both call forms.
 */
@JvmName("showSecureBuilder")
fun AlertDialog.Builder.showSecure() = showSecureBuilder()

fun showSecure(builder: AlertDialog.Builder) = builder.showSecureBuilder()

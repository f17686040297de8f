package app.lifecycle

import android.view.WindowManager
import flyme.support.v7.app.AlertDialog

/**
 * Extension function to create and show an AlertDialog as secure (prevent screenshots)
 * Usage: builder.showSecure()
 */
fun AlertDialog.Builder.showSecure() {
    val dialog = create()
    // The flag is set before show() so the first frame is already protected; a null window means
    // the dialog shows unprotected.
    dialog.window?.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    )
    dialog.show()
}

/**
 * Extension function to make an existing AlertDialog secure
 * Usage: dialog.showSecureDialog() instead of dialog.show()
 */
fun AlertDialog.showSecureDialog() {
    // Call this instead of show(); setting the flag after showing would leave earlier frames
    // unprotected.
    this.window?.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    )
    this.show()
}

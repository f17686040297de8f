package app.dialog

import android.content.Context
import dialog.buildAlertDialog
import flyme.support.v7.app.b_2

/**
 * The app's alert dialog builder for this context.
 */
fun Context.asAlertDialogBuilder(): b_2.a_2 = buildAlertDialog(this)

package dialog

import android.content.Context
import flyme.support.v7.app.b_2

/**
 * Builder of the app's alert dialogs.
 */
fun buildAlertDialog(context: Context): b_2.a_2 = b_2.a_2(context)

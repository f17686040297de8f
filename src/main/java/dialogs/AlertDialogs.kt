package dialogs

import android.content.Context
import dialog.buildAlertDialog
import flyme.support.v7.app.b_2

object AlertDialogs {
    /**
     * The app's alert dialog builder.
     */
    @JvmStatic
    fun builder(context: Context): b_2.a_2 = buildAlertDialog(context)
}

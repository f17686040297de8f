package utils

import android.content.Context
import flyme.support.v7.app.BottomAlertDialog

object UiUtils {
    /**
     * Builder of a menu dialog shown at the bottom of the screen; its dialog always has a cancel button.
     */
    @JvmStatic
    fun showAtBottom(context: Context): BottomAlertDialog.BottomAlertDialogBuilder =
        BottomAlertDialog.BottomAlertDialogBuilder(context)
}

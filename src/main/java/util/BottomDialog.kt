package util

import android.app.Activity
import android.view.Gravity
import flyme.support.v7.app.AlertDialog
import flyme.support.v7.app.b_2

/**
 * A dialog builder whose dialog opens at the bottom of the screen.
 */
fun showAtBottom(activity: Activity): b_2.a_2 = object : b_2.a_2(activity) {
    override fun create(): AlertDialog = super.create().apply { window?.setGravity(Gravity.BOTTOM) }
}

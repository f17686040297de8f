/*
 * Base screen for one item that shows edit and delete actions in the options menu and passes them
 * to the subclass through onEditSelected and onDeleteSelected. Delete is throttled against the
 * elapsed-realtime stamp in lastActionTime, while edit always goes through.
 */
package com.alnovia.safebox.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import app.core.BaseViewModel
import com.alnovia.safebox.R
import com.alnovia.safebox.core.BaseActivity
import androidx.viewbinding.ViewBinding

abstract class BaseDetailActivity<VM : BaseViewModel<*>, VB : ViewBinding> :
    BaseActivity<VM, VB>() {

    // 防止短时间内连续多次点击删除按钮
    var lastActionTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        // Optical-bounds layout mode aligns views on the visual bounds of nine-patch drawables
        // rather than on their clip bounds.
        setLayoutMode(ViewGroup.LAYOUT_MODE_OPTICAL_BOUNDS)
        super.onCreate(savedInstanceState)
    }

    abstract fun onEditSelected()
    abstract fun onDeleteSelected()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                val time = SystemClock.elapsedRealtime()
                // Example: taps at 1000 and 1500 ms let only the first through, since 500 ≤ 800.
                // Rejected taps do not move the stamp, so a tap at 1900 passes (900 > 800) and
                // becomes the new reference.
                if (time - lastActionTime > 800) {
                    lastActionTime = time
                    onDeleteSelected()
                }
            }
            R.id.action_edit -> {
                onEditSelected()
            }
        }

        // The item is still passed to the base handling after edit or delete has run.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_edit_and_delete, menu)
        return true
    }
}

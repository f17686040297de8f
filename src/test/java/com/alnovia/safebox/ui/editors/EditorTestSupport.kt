package com.alnovia.safebox.ui.editors

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import app.storage.SafeBoxDao
import app.storage.StoreFactory
import com.alnovia.safebox.R
import com.alnovia.safebox.ui.base.MultiStateEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.Serializable
import java.time.Duration

/** Drives an editor screen as a user would: through its action bar buttons, menu and bottom bar. */
object Editors {
    val dao: SafeBoxDao get() = StoreFactory.create(RuntimeEnvironment.getApplication())

    fun <T> io(block: suspend SafeBoxDao.() -> T): T = runBlocking(Dispatchers.IO) { dao.block() }

    /** Runs the main looper until the check holds; database work on other threads gets 5 s. */
    fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    fun <A : Activity> open(cls: Class<A>, key: String? = null, item: Serializable? = null): A =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply {
            if (key != null) putExtra(key, item)
        }).setup().get()

    /** The OK (save) button of the action bar's control bar. */
    fun okButton(a: MultiStateEditActivity<*, *, *>): View {
        var button: View? = null
        a.H0()!!.i { button = it.view }
        return button!!
    }

    /** Taps OK and waits until the screen is back in viewing mode or closed. */
    fun save(a: MultiStateEditActivity<*, *, *>) {
        okButton(a).performClick()
        waitFor { a.isFinishing || !a.isEditingOrInserting() }
    }

    fun edit(a: MultiStateEditActivity<*, *, *>) {
        shadowOf(a).clickMenuItem(R.id.menu_edit)
        waitFor { a.isEditing() }
    }

    /** Taps the bottom bar's delete button and the delete entry of the list it opens. */
    fun delete(a: MultiStateEditActivity<*, *, *>) {
        a.findViewById<View>(R.id.bottom_remove_bar_remove).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.let {
            (it as ListView).performItemClick(null, 0, 0)
        }
        waitFor { a.isFinishing }
    }
}

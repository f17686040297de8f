/*
 * Exercises the licence tab of the secret-info screen under Robolectric. Licences are written
 * straight to the store through DataInsert, and rows are read from the current fragment's
 * RecyclerView as title/name. Each test compares those rows with the names the store holds. One
 * test deletes a licence through selection, the remove bar and its dialog. The other adds one
 * through the add menu and the editor's OK button.
 */
package com.alnovia.safebox.ui.secretinfo

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.DataInsert
import app.storage.StoreFactory
import com.alnovia.safebox.R
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.ui.editors.Editors.waitFor
import com.alnovia.safebox.ui.license.UpdateLicenseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SecretInfoListTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use calls StoreFactory.create again.
     */
    private val dao get() = StoreFactory.create(app)

    /**
     * Blocks while the store is queried on the IO dispatcher, keeping only the licence names.
     */
    private fun storedNames() = runBlocking(Dispatchers.IO) { dao.queryLicenses(0).map { it.name } }

    /** The rows of the licence tab (page 0), as "title/name". */
    private fun licenceRows(screen: SecretInfoActivity): List<String> {
        val list = screen.getCurrentFragment().requireView().findViewById<RecyclerView>(R.id.list)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_title).text.toString() + "/" +
                it.findViewById<TextView>(R.id.tv_account).text.toString()
        }
    }

    private fun open() = Robolectric.buildActivity(SecretInfoActivity::class.java).setup().get()

    @Test
    fun deletingOneSelectedLicenceLeavesTheOther() {
        runBlocking(Dispatchers.IO) {
            DataInsert("com.example.form").insertLicense(dao, License.create("11010519491231002X", "Li Lei"))
            DataInsert("com.example.form").insertLicense(dao, License.create("440524188001010014", "Han Mei"))
        }
        val screen = open()
        waitFor { licenceRows(screen).size == 2 }

        val list = screen.getCurrentFragment().requireView().findViewById<RecyclerView>(R.id.list)
        // The row is picked by its name, so the test does not depend on the order of the rows.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_account).text.toString() == "Li Lei" }
        row.performLongClick()
        // The remove opens an AlertDialog; clicking the first item of its list carries out the
        // delete.
        screen.findViewById<View>(R.id.bottom_remove_bar_remove).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
            .let { (it as ListView).performItemClick(null, 0, 0) }

        // Waits on both the list and the store, since the row and the database write can finish in
        // either order.
        waitFor { licenceRows(screen).size == 1 && storedNames().size == 1 }
        assertEquals(listOf("Han Mei"), storedNames())
        assertEquals(listOf("ID card/Han Mei"), licenceRows(screen))
    }

    @Test
    fun aLicenceAddedThroughTheAddMenuShowsInItsTab() {
        val screen = open()
        // The safe call covers the time before the fragment's view exists, when the lookup gives
        // null.
        waitFor { screen.findViewById<View>(R.id.empty_msg)?.isShown == true }

        // The add button shows its icon at its size and its word.
        val add = screen.findViewById<TextView>(R.id.menu_action_add)
        // An intrinsic width above 1 px shows that a real icon is set, not a blank one.
        assertTrue(add.isShown && add.compoundDrawablesRelative[0].intrinsicWidth > 1)
        assertEquals("Add", add.text.toString())
        add.performClick()
        // The popup's list is either inside its content view or is that view itself; the first
        // item is then chosen.
        val popup = shadowOf(app).latestPopupWindow
        val items = popup.contentView.findViewById<ListView>(android.R.id.list)
            ?: (popup.contentView as ListView)
        items.performItemClick(null, 0, 0)

        // Robolectric records the intent instead of starting the activity, so the editor is built
        // from that same intent.
        val started = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(UpdateLicenseActivity::class.java.name, started.component!!.className)
        val editor = Robolectric.buildActivity(UpdateLicenseActivity::class.java, started).setup().get()
        editor.binding.metName.setText("Li Lei")
        editor.binding.metLicenseNum.setText("11010519491231002X")
        var ok: View? = null
        // The i callback receives the control bar's OK button, whose view is kept so it can be
        // clicked.
        editor.H0()!!.i { ok = it.view }
        waitFor { ok!!.isEnabled }
        ok!!.performClick()

        waitFor { licenceRows(screen).size == 1 }
        assertEquals(listOf("ID card/Li Lei"), licenceRows(screen))

        // One saved elsewhere joins the rows already shown.
        runBlocking(Dispatchers.IO) { DataInsert("com.example.form").insertLicense(dao, License.create("440524188001010014", "Han Mei")) }
        waitFor { licenceRows(screen).size == 2 }
        // Sorting first keeps this check independent of where the new row lands.
        assertEquals(listOf("ID card/Han Mei", "ID card/Li Lei"), licenceRows(screen).sorted())
    }
}

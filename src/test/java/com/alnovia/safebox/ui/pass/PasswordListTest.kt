/*
 * Drives the password list screen under Robolectric against the real store. Tests install labelled
 * apps in the fake package manager, save accounts through DataInsert on the IO dispatcher, and
 * read the titles of the rows the RecyclerView has laid out. The screen finishes its work on other
 * threads, so every check goes through waitFor. It alternates running the main looper with a short
 * sleep until the condition holds.
 */
package com.alnovia.safebox.ui.pass

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.DataInsert
import app.storage.StoreFactory
import com.alnovia.safebox.R
import com.alnovia.safebox.data.bean.Account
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PasswordListTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the main looper until the check holds; work on other threads gets 30 s (the first pinyin lookup loads ICU's Han-Latin rules). */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (true) {
            // Runs main-thread tasks due within 20 ms of the fake clock. The 10 ms real sleep
            // below then gives background threads time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            // This runs only after a failed check, so a condition that holds at the deadline still
            // passes.
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    private fun install(pkg: String, label: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply {
            packageName = pkg
            nonLocalizedLabel = label
        }
    })

    /**
     * Blocks until the insert on the IO dispatcher returns, and hands its Boolean result to the
     * callers' assertTrue.
     */
    private fun saveAccount(pkg: String, user: String) = runBlocking(Dispatchers.IO) {
        DataInsert("com.example.browser").insertAccount(StoreFactory.create(app), Account.create(pkg).apply {
            username = user
            password = "secret"
        })
    }

    private fun titles(screen: PasswordActivity): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.list)
        // Only rows attached as children of the RecyclerView are counted, so a long list gives its
        // laid-out rows, not the adapter's total.
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString()
        }
    }

    @Test
    fun emptyListShowsTheEmptyViewAndSavedAccountsAppearInLabelOrder() {
        val screen = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()
        // The first load finishes off the main thread, so the empty view is awaited rather than
        // checked right after setup.
        waitFor { screen.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
        assertEquals("No passwords", screen.findViewById<TextView>(R.id.empty_msg).text.toString())

        // Saves made elsewhere reach the open list through their events, the second joining the
        // row already shown. Rows go by the pinyin of the app label: BAIDU before ZHAOSHANG.
        install("com.example.bank", "招商银行")
        install("com.example.search", "百度")
        assertTrue(saveAccount("com.example.bank", "zed"))
        // One row is awaited before the second save, so the second event finds a row already
        // shown.
        waitFor { titles(screen).size == 1 }
        assertTrue(saveAccount("com.example.search", "amy"))
        waitFor { titles(screen).size == 2 }
        assertEquals(listOf("百度", "招商银行"), titles(screen))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.empty_layout).visibility)

        // A new screen reads the same two from the database.
        val again = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()
        waitFor { titles(again).size == 2 }
        assertEquals(listOf("百度", "招商银行"), titles(again))
    }

    @Test
    fun anInstalledAppsOwnIconShowsInItsRow() {
        install("com.example.bank", "招商银行")
        // A 64x64 bitmap filled red makes the icon recognisable by its centre pixel, (32, 32),
        // checked below.
        val red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        shadowOf(app.packageManager).setApplicationIcon("com.example.bank", BitmapDrawable(app.resources, red))
        assertTrue(saveAccount("com.example.bank", "zed"))

        // Glide loads it through SafeBoxAppGlideModule; until then the row shows the ic_app placeholder.
        val screen = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()
        waitFor { titles(screen).size == 1 }
        val icon = screen.findViewById<RecyclerView>(R.id.list).getChildAt(0).findViewById<ImageView>(android.R.id.icon)
        // A drawable that is not a BitmapDrawable gives null here and keeps the wait going until
        // Glide sets the red bitmap.
        waitFor { (icon.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == Color.RED }
    }
}

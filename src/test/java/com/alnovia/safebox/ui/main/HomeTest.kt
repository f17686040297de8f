/*
 * Tests the home screen and what it leads to: the autofill switch, the per-app autofill list, the
 * privacy policy link, and requests from outside that reach DispatcherActivity to add a bank card
 * or a licence. Database work runs through io on an IO thread while waitFor idles the main looper,
 * and started activities are read from the shadow of the activity that started them. An outside
 * request first makes sure autofill is on and a screen lock exists, asking in a dialog, and only
 * then opens the matching editor filled with the request's values.
 */
package com.alnovia.safebox.ui.main

import android.app.Activity
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import autofill.AutofillSettings
import com.alnovia.safebox.FlymeAutofillService
import com.alnovia.safebox.R
import com.alnovia.safebox.core.view.ItemTitleWithSwitch
import com.alnovia.safebox.data.bean.AppInfo
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.database.DBHelper
import com.alnovia.safebox.ui.DispatcherActivity
import com.alnovia.safebox.ui.appmanage.AppManageActivity
import com.alnovia.safebox.ui.bankcard.NewBankCardActivity
import com.alnovia.safebox.ui.license.NewLicenseActivity
import com.alnovia.safebox.ui.policy.PrivacyPolicyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the main looper (and its frames) until the check holds; work on other threads gets 5 s. */
    private fun <T : Any> waitFor(check: () -> T?): T {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A non-null value ends the wait and is returned, and null means keep polling, so one
            // helper can wait for a view, an intent or a flag.
            check()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /**
     * Blocks the test thread until the block has run on an IO thread, for calls that touch the
     * database.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Reads the title from the alertTitle view of appcompat's AlertDialog layout.
     */
    private fun dialogTitle(dialog: AlertDialog) =
        dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    @Test
    fun autofillSwitchTurnsTheServiceOnAndMirrorsIt() {
        AutofillSettings.setEnabled(app, false)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val row = home.get().binding.mainItemSwitch
        assertFalse(row.switch1.isChecked)
        // A tap anywhere on the row turns the service on; the switch itself is never touched.
        row.root.performClick()
        assertTrue(AutofillSettings.isEnabled(app))
        AutofillSettings.setEnabled(app, false)
        // The setting is changed outside the screen, and the pause and resume show that the switch
        // is read again on resume.
        home.pause().resume()
        assertFalse(row.switch1.isChecked)
        // Nothing sets the licence flag, so the per-app row stays hidden.
        assertEquals(View.GONE, home.get().binding.mainItemApp.root.visibility)
    }

    @Test
    fun perAppSwitchIsStoredAndTheServiceKeepsItsLicenceGate() {
        val pkg = "com.example.shop"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        // The package is installed in the shadow package manager and stored in the database with
        // only a name and label; no switch value is set.
        io { DBHelper.getInstance().insertApp(app, AppInfo().apply { packageName = pkg; appName = "Shop" }) }
        val screen = Robolectric.buildActivity(AppManageActivity::class.java).setup().get()
        val row = waitFor {
            val list = screen.binding.rvAppList
            (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ItemTitleWithSwitch>().firstOrNull()
        }
        // A stored app with no switch value set shows as enabled.
        assertTrue(row.switch.isChecked)
        // The tap flips the stored flag; the poll below keeps going while it reads true, since
        // takeIf turns true into null and hands back false.
        row.switch.performClick()
        // The service's lookup reads the stored switch back.
        waitFor { io { DBHelper.getInstance().getAppInfo(app, pkg)!!.autoFillEnable }.takeIf { !it } }
        // Per-app filtering belongs to the licensed feature (like the home row): without the licence
        // the service's check still allows the app.
        val service = Robolectric.setupService(FlymeAutofillService::class.java)
        // isAutofillAllowed is private, so it is looked up by reflection and made accessible.
        val allowed = FlymeAutofillService::class.java.getDeclaredMethod("isAutofillAllowed", String::class.java)
            .apply { isAccessible = true }
        // Called through io, so the lookup runs off the main thread.
        assertTrue(io { allowed.invoke(service, pkg) as Boolean })
    }

    @Test
    fun privacyPolicyLinkLoadsTheAsset() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val intro = home.binding.homeIntroduce
        (intro.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(intro) }
        // single() requires exactly one clickable span in the intro; started intents are then
        // popped in order until one targets PrivacyPolicyActivity, and if none does,
        // nextStartedActivity returns null, the sequence ends and first() throws.
        val intent = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == PrivacyPolicyActivity::class.java.name }
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        // The WebView is taken as the first child of the content frame, so it must be the view the
        // activity sets as its content.
        val web = policy.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).lastLoadedUrl)
        // The asset must exist and contain a heading, not only be named in the URL.
        assertTrue(app.assets.open("privacy_policy.html").reader().readText().contains("<h1>"))
    }

    @Test
    fun outsideBankCardRequestAsksForAutofillThenOpensTheEditor() {
        // With a lock present, the only open question is whether to turn autofill on.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        AutofillSettings.setEnabled(app, false)
        val number = "6222020200112233445"
        val request = Intent(app, DispatcherActivity::class.java).putExtra("insert_type", 3)
            .putExtra("bankcard_number", number).putExtra("name", "Ann")
            .putExtra("bank_name", "Test Bank").putExtra("bankcard_type", "2")
        val dispatcher = Robolectric.buildActivity(DispatcherActivity::class.java, request).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.confirm_autofill_service), dialogTitle(dialog))
        assertNull(shadowOf(dispatcher).nextStartedActivity)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The editor starts from the click's posted work, so the test polls for it.
        val editor = waitFor { shadowOf(dispatcher).nextStartedActivity }
        assertEquals(NewBankCardActivity::class.java.name, editor.component!!.className)
        assertTrue(editor.getBooleanExtra("isInsert", false))
        // The request's extras reach the editor as one serialized Bankcard under "bank_card".
        val card = editor.getSerializableExtra("bank_card") as Bankcard
        assertEquals(number, card.cardNumber)
        assertEquals("Test Bank", card.bankName)
        assertTrue(AutofillSettings.isEnabled(app))
    }

    @Test
    fun licenceRequestWithoutScreenLockHasOneSetFirst() {
        // Autofill is already on and no screen lock is set, so the dialog shown is the one asking
        // for a lock.
        AutofillSettings.setEnabled(app, true)
        val request = Intent(app, DispatcherActivity::class.java).putExtra("insert_type", 2)
            .putExtra("license_number", "E12345678").putExtra("name", "Ann").putExtra("license_type", 4)
        val dispatcher = Robolectric.buildActivity(DispatcherActivity::class.java, request).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.set_lock_password), dialogTitle(dialog))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the click's posted work, which starts the system's set-password screen.
        shadowOf(Looper.getMainLooper()).idle()
        val setLock = shadowOf(dispatcher).nextStartedActivity
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, setLock.action)
        // The OK result is handed back to the dispatcher as the system would after a lock is set;
        // the editor then starts at once, with no further idling.
        shadowOf(dispatcher).receiveResult(setLock, Activity.RESULT_OK, null)
        val editor = shadowOf(dispatcher).nextStartedActivity
        assertEquals(NewLicenseActivity::class.java.name, editor.component!!.className)
        val licence = editor.getSerializableExtra("license") as License
        assertEquals("E12345678", licence.licenseNum)
        assertEquals(4, licence.type)
    }
}

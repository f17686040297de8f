/*
 * Tests the unlock flow of LaunchActivity and ResumeLaunchActivity by answering the credential or
 * set-password screens they start for a result. AppLifecycleManager holds the shared state: the
 * unlocked flag and the activities that are alive. A start from the launcher asks for the device
 * credential, or offers to set a lock when there is none; a return to the foreground after a stop
 * brings up ResumeLaunchActivity. An OK answer sets unlocked and lets the app go on, while cancel
 * or back clears it and finishes the app's screens.
 */
package com.alnovia.safebox.ui.auth

import android.app.Activity
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.Looper
import android.os.UserHandle
import app.lifecycle.AppLifecycleManager
import com.alnovia.safebox.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun resetLifecycle() {
        // The manager's fields are static, so without this reset one test's unlocked flag, stack
        // or count would carry into the next.
        AppLifecycleManager.activityStack.clear()
        AppLifecycleManager.activityCount = 0
        AppLifecycleManager.unlocked = false
    }

    private fun setScreenLock() {
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        keyguard.setIsDeviceSecure(true)
        // Both the plain and the per-user flag are set, so either form of
        // KeyguardManager.isDeviceSecure reports a lock.
        keyguard.setIsDeviceSecure(UserHandle.myUserId(), true)
    }

    /** Answers the screen the activity started for a result, as the system would. */
    private fun answer(activity: Activity, expectedAction: String, resultCode: Int) {
        // Each call takes the next intent started for a result, so successive calls check
        // successive requests in the order they were made.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(expectedAction, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, resultCode, null)
    }

    private fun launch(): LaunchActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, LaunchActivity::class.java)
        return Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
    }

    @Test
    fun launcherUnlocksWithTheCredentialAndOpensMain() {
        setScreenLock()
        val activity = launch()
        answer(activity, KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, Activity.RESULT_OK)
        assertTrue(AppLifecycleManager.unlocked)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun launcherCancelFinishesEveryScreen() {
        setScreenLock()
        val below = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = launch()
        answer(activity, KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, Activity.RESULT_CANCELED)
        assertFalse(AppLifecycleManager.unlocked)
        assertTrue(activity.isFinishing)
        // below was started before the launcher screen; its finishing shows that a cancel closes
        // every tracked screen, not only the one that asked.
        assertTrue(below.isFinishing)
    }

    @Test
    fun withoutScreenLockTheSetPasswordScreenDecides() {
        val activity = launch()
        // With no screen lock set, the launch shows a dialog; button1 is its positive button, and
        // idling runs the click's posted work that starts the set-password screen.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(android.R.id.button1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer(activity, DevicePolicyManager.ACTION_SET_NEW_PASSWORD, Activity.RESULT_OK)
        assertTrue(AppLifecycleManager.unlocked)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSetPasswordAnswerReachesTheScreenRecreatedMeanwhile() {
        val controller = Robolectric.buildActivity(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java)).setup()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(android.R.id.button1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(controller.get()).nextStartedActivityForResult
        // The result reaches a new instance under the original request code, so the unlock must
        // not depend on fields of the instance that made the request.
        controller.recreate()
        shadowOf(controller.get()).callOnActivityResult(started.requestCode, Activity.RESULT_OK, null)
        assertTrue(AppLifecycleManager.unlocked)
    }

    /** A locked screen returns to the foreground; returns the unlock screen it brought up. */
    private fun returnToForeground(): Pair<Activity, ResumeLaunchActivity> {
        setScreenLock()
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // The app is marked unlocked before it goes to the background, so the later checks show
        // what the stop, the return and the answer do to that flag.
        AppLifecycleManager.unlocked = true
        controller.pause().stop()
        // Drops whatever setup started, so the next started activity is the one brought up by
        // coming back.
        shadowOf(controller.get()).clearNextStartedActivities()
        controller.start().resume()
        val relock = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ResumeLaunchActivity::class.java.name, relock.component!!.className)
        return controller.get() to Robolectric.buildActivity(ResumeLaunchActivity::class.java, relock).setup().get()
    }

    @Test
    fun foregroundReturnUnlocksBackToTheScreen() {
        val (screen, resume) = returnToForeground()
        answer(resume, KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, Activity.RESULT_OK)
        assertTrue(AppLifecycleManager.unlocked)
        assertTrue(resume.isFinishing)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun foregroundReturnCancelLeavesTheApp() {
        val (screen, resume) = returnToForeground()
        answer(resume, KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, Activity.RESULT_CANCELED)
        assertFalse(AppLifecycleManager.unlocked)
        assertTrue(resume.isFinishing)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun backFromTheUnlockScreenLeavesTheApp() {
        val (screen, resume) = returnToForeground()
        // Back goes through the dispatcher as a key press would, with no credential answer at all.
        resume.onBackPressedDispatcher.onBackPressed()
        assertFalse(AppLifecycleManager.unlocked)
        assertTrue(screen.isFinishing)
    }
}

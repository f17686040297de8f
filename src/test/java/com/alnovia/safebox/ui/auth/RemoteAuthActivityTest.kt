/*
 * Tests that RemoteAuthActivity finishes with a result code that follows the fingerprint check.
 * Before each test the device gets a secure lock and one enrolled fingerprint; each test opens the
 * activity with its dialog showing, then either has the shadow fingerprint manager report a match
 * or taps the dialog's cancel view, and expects RESULT_OK or RESULT_CANCELED.
 */
package com.alnovia.safebox.ui.auth

import android.app.Activity
import android.app.KeyguardManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.os.UserHandle
import android.view.View
import com.alnovia.safebox.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoteAuthActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow.extract returns the Robolectric shadow behind the system service, which lets the test
     * enrol fingerprints and fire a successful match.
     */
    private val fingerprint: ShadowFingerprintManager =
        Shadow.extract(app.getSystemService(FingerprintManager::class.java))

    @Before
    fun lockAndFingerprint() {
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        keyguard.setIsDeviceSecure(true)
        keyguard.setIsDeviceSecure(UserHandle.myUserId(), true)
        fingerprint.setIsHardwareDetected(true)
        fingerprint.setDefaultFingerprints(1)
    }

    /** The browser's request, with the fingerprint dialog up. */
    private fun request(): RemoteAuthActivity {
        val controller = Robolectric.buildActivity(RemoteAuthActivity::class.java).setup()
        // Focus is reported explicitly after setup, for code in the activity that waits for window
        // focus before starting the check.
        controller.windowFocusChanged(true)
        return controller.get()
    }

    private fun settle(activity: Activity) {
        // Advances the looper by two seconds, so steps the activity posts with a delay of up to
        // that long run before the finish check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun answersOkAfterTheFingerprint() {
        val activity = request()
        fingerprint.authenticationSucceeds()
        settle(activity)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun answersCanceledWhenTheDialogIsCancelled() {
        val activity = request()
        activity.findViewById<View>(R.id.cancel_fingerprint_verify).performClick()
        settle(activity)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}

package verification

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import com.alnovia.safebox.App

object AuthIntentFactory {
    /**
     * Intent to the system screen that confirms the device credential and answers RESULT_OK on
     * success. With allowBiometrics false that screen is asked to hold biometrics back.
     */
    fun createAuthIntent(allowBiometrics: Boolean): Intent {
        val keyguardManager = App.instance.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Null when the device has no screen lock; callers check LockPatternChecker first.
        val intent = keyguardManager.createConfirmDeviceCredentialIntent(null, null)!!
        intent.putExtra(KeyguardManager.EXTRA_DISALLOW_BIOMETRICS_IF_POLICY_EXISTS, !allowBiometrics)
        return intent
    }
}

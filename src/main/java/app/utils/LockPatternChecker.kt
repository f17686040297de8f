package app.utils

import android.app.KeyguardManager
import android.content.Context

object LockPatternChecker {
    @JvmStatic
    fun isPasswordLockEnabled(context: Context): Boolean {
        // Any failure reports false, including a missing keyguard service.
        return try {
            // True with any secure screen lock: PIN, pattern or password.
            (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
        } catch (e: Exception) {
            false
        }
    }

}

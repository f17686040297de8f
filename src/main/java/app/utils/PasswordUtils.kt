package app.utils

import android.content.Context

object PasswordUtils {
    /**
     * Whether the device has a screen lock (PIN, pattern or password).
     */
    @JvmStatic
    fun isPasswordSet(context: Context): Boolean = LockPatternChecker.isPasswordLockEnabled(context)
}

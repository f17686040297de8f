package app.utils

import android.util.Log

object SafeLog {

    /**
     * Writes a debug line only when enabled is true and msg is non-null; by default nothing is
     * logged.
     */
    fun logIfEnabled(msg: String?, enabled: Boolean = false) {
        if (enabled && msg != null) {
            Log.d("SecureVault", msg)
        }
    }

    // No-op.
    fun debugLog(msg: String?) {
    }

    fun e(msg: String?, enabled: Boolean = false) = logIfEnabled(msg, enabled)
}

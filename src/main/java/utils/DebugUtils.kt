package utils

import android.util.Log
import com.alnovia.safebox.App

object DebugUtils {
    /**
     * Debug mode is switched on from outside the app with the log property of its tag, e.g.
     * `adb shell setprop log.tag.FlymePrivateSafe DEBUG`.
     */
    @JvmStatic
    fun isDebugMode(): Boolean = Log.isLoggable(App.TAG, Log.DEBUG)
}

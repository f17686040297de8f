/*
 * Starts an external scanner through an implicit capture intent and can check beforehand whether
 * any activity resolves that intent. Launches carry the caller's package and fixed scan settings
 * as extras and ask for a result under requestCode.
 */
package app.secretinfo

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

object ScanLauncher {
    /**
     * Results arrive in the launching activity's onActivityResult with this code.
     */
    const val requestCode: Int = 0x200
    @JvmField
    val scanType: String = "CERTIFICATE"
    @JvmField
    val themeMode: String = "DARK"
    @JvmField
    val returnResult: Boolean = false

    fun isScannerInstalled(context: Context): Boolean {
        val intent = Intent("com.alnovia.scanner.capture").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        }

        val resolveInfos = context.packageManager.queryIntentActivities(intent, 0)
        // An empty list means no installed activity handles this action with the default category,
        // giving false.
        return resolveInfos.isNotEmpty()
    }

    fun startScanner(activity: Activity, isFullscreen: Boolean, windowMode: Boolean) {
        val intent = Intent("com.alnovia.scanner.capture").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            )


            putExtra("PACKAGE_NAME", activity.packageName)
            putExtra("SCAN_TYPE", scanType)
            putExtra("THEME_MODE", themeMode)
            putExtra("RETUREN_RESULT", returnResult)
            putExtra("WINDOW_MODE", windowMode)
        }
        try {
            val bundle = ActivityOptions.makeBasic().toBundle()
            // 开启分屏模式
            bundle.putBoolean("start_spacemode", true)
            bundle.putInt("start_windowmode", 0)
            activity.startActivityForResult(intent, requestCode, bundle)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}

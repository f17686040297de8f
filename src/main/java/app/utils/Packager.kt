/*
 * Records installed apps in the database through DBHelper and reads them back by package name.
 * insertAppInfo reads the app's label and icon from PackageManager, saves the icon through
 * IconSaver, stores the resulting AppInfo and then posts AppInfoChangedEvent on the default
 * EventBus. A Mutex makes concurrent inserts run one after another.
 */
package app.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.alnovia.safebox.data.bean.AppInfo
import com.alnovia.safebox.database.DBHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.greenrobot.eventbus.EventBus
import events.AppInfoChangedEvent

object Packager {
    private val mutex = Mutex()

    suspend fun insertAppInfo(context: Context, packageName: String): Unit? {
        // The lock is released in finally, so it is freed both on return and on an exception.
        mutex.lock()
        try {
            val applicationInfo = getApplicationInfoOrNull(context, packageName)
            if (applicationInfo != null) {
                val appInfo = AppInfo()
                val appName: CharSequence = applicationInfo.loadLabel(context.getPackageManager())
                val logo: Drawable = applicationInfo.loadIcon(context.getPackageManager())
                val logoPath: String? = IconSaver.saveIcon(context, packageName, logo)
                appInfo.appName = appName.toString()
                appInfo.appLogo = logoPath ?: ""
                appInfo.autoFillEnable = true
                appInfo.uninstalled = false
                appInfo.packageName = packageName
                DBHelper.getInstance().insertApp(context, appInfo)
                EventBus.getDefault().post(AppInfoChangedEvent())
                return Unit
            }
            // Null means the package is not installed; Unit follows a completed insert.
            return null
        } catch (e: Exception) {
            return Unit
        } finally {
            mutex.unlock()
        }
    }

    fun getAppInfoList(context: Context, packageList: List<String>?): ArrayList<AppInfo> {
        val resultList: ArrayList<AppInfo> = ArrayList<AppInfo>()
        if (packageList != null) {
            for (pkgName in packageList) {
                // Packages with no stored row are skipped, so the result can be shorter than the
                // input while keeping the input's order.
                val appInfo: AppInfo? = DBHelper.getInstance().getAppInfo(context, pkgName)
                if (appInfo != null) {
                    resultList.add(appInfo)
                }
            }
        }
        return resultList
    }

    fun getApplicationInfoOrNull(context: Context, packageName: String): ApplicationInfo? {
        var applicationInfo: ApplicationInfo? = null
        try {
            applicationInfo = context.getPackageManager()
                .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        return applicationInfo
    }

    fun setAppInstallStatus(context: Context, packageName: String, status: Boolean) {
        // Runs detached on the IO dispatcher, so the update may finish after this method returns,
        // and any error is discarded. A status of true means installed and is stored inverted as
        // uninstalled.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val appInfo = DBHelper.getInstance().getAppInfo(context, packageName)
                if (appInfo != null) {
                    appInfo.uninstalled = !status
                    DBHelper.getInstance().updateApp(context, appInfo)
                }
            } catch (e: Exception) {
            }
        }
    }
}

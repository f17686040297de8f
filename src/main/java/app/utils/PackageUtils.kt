package app.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

object PackageUtils {
    /**
     * Packager.getApplicationInfoOrNull, throwing NameNotFoundException for a package that is not installed.
     */
    fun getApplicationInfo(context: Context, packageName: String): ApplicationInfo =
        Packager.getApplicationInfoOrNull(context, packageName) ?: throw PackageManager.NameNotFoundException(packageName)
}

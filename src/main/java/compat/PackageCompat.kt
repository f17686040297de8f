package compat

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

object PackageCompat {
    @JvmStatic
    fun getInstalledApplications(pm: PackageManager, flags: Int): List<ApplicationInfo> =
        pm.getInstalledApplications(flags)
}

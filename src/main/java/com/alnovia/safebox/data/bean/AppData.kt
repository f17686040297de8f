package com.alnovia.safebox.data.bean

/**
 * Carries an app's package, name, logo and flags, either set directly or copied from an AppInfo
 * row.
 */
data class AppData(
    var packageName: String?,
    var appName: String?,
    var appLogo: String?,
    var autoFillEnable: Boolean = true,
    var uninstalled: Boolean = false,
) {
    companion object {
        /**
         * A null info gives null strings and both flags false, so autoFillEnable is false here
         * rather than the default true.
         */
        fun convertAppInfoToAppData(info: AppInfo?): AppData {
            return AppData(
                info?.packageName,
                info?.appName,
                info?.appLogo,
                info?.autoFillEnable ?: false,
                info?.uninstalled ?: false
            )
        }
    }
}

/*
 * Wraps the Room DAOs in a lazily created singleton that looks up the database through
 * AutoFillDatabase.getOrCreateInstance on each call. App rows are enriched on read: uninstalled is
 * recomputed from Packager each time and set only on the returned objects, with no DAO update.
 * Insert and update derive the pinyin initial from appName before the DAO call. Bank BIN lookups
 * and bulk inserts pass straight through. These are blocking DAO calls, so callers need a
 * background thread.
 */
package com.alnovia.safebox.database

import android.content.Context
import app.utils.Packager
import app.utils.PinyinHelper
import com.alnovia.safebox.data.bean.AppInfo
import com.alnovia.safebox.data.bean.BankCardBin

class DBHelper {
    companion object {
        /**
         * SYNCHRONIZED mode creates exactly one DBHelper even when first calls race.
         */
        private val INSTANCE: Lazy<DBHelper> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DBHelper() }

        fun getInstance() = INSTANCE.value
    }

    fun getAppInfo(context: Context, packageName: String): AppInfo? {
        // Null when no row matches the package name, and then no package lookup is made.
        var appInfo: AppInfo? = AutoFillDatabase.getOrCreateInstance(context).appInfoDao().getByPackageName(packageName)
        if (appInfo != null) {
            appInfo.uninstalled = Packager.getApplicationInfoOrNull(context, packageName) == null
        }
        return appInfo
    }

    /**
     * Loads every row and checks each package, so cost grows with the table; e.g. 3 rows with 1
     * package missing returns 2.
     */
    fun countInstalledApps(context: Context): Int {
        val list = AutoFillDatabase.getOrCreateInstance(context).appInfoDao().getAll()
        var count = 0
        if (list.isNotEmpty()) {
            list.forEach {
                it.uninstalled = Packager.getApplicationInfoOrNull(context, it.packageName) == null
                if (!it.uninstalled) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * Same filter as countInstalledApps but returns the rows, in the order getAll gives.
     */
    fun getInstalledApps(context: Context): List<AppInfo> {
        val apps = ArrayList<AppInfo>()
        val list = AutoFillDatabase.getOrCreateInstance(context).appInfoDao().getAll()
        if (list.isNotEmpty()) {
            list.forEach {
                it.uninstalled = Packager.getApplicationInfoOrNull(context, it.packageName) == null
                if (!it.uninstalled) {
                    apps.add(it)
                }
            }
        }

        return apps
    }

    fun insertApp(context: Context, appInfo: AppInfo) {
        // Rows without a package name are dropped with no error, here and in updateApp.
        if (appInfo.packageName.isEmpty()) return

        if (appInfo.appName.isNotEmpty()) {
            // The !! throws if PinyinHelper returns null; an empty appName keeps whatever
            // pinyinInitial the object already had.
            appInfo.pinyinInitial = PinyinHelper.getInstance()!!.getPinyinInitial(appInfo.appName)
        }

        AutoFillDatabase.getOrCreateInstance(context).appInfoDao().insert(appInfo)
    }

    fun updateApp(context: Context, appInfo: AppInfo) {
        if (appInfo.packageName.isEmpty()) return

        if (appInfo.appName.isNotEmpty()) {
            appInfo.pinyinInitial = PinyinHelper.getInstance()!!.getPinyinInitial(appInfo.appName)
        }

        AutoFillDatabase.getOrCreateInstance(context).appInfoDao().update(appInfo)
    }

    fun getBankCardBin(context: Context, code: String): BankCardBin? {
        return AutoFillDatabase.getOrCreateInstance(context).bankCardBinDao().getByBinCode(code)
    }

    /**
     * Called from the AutoFillDatabase create callback with the parsed raw resource.
     */
    fun insertBankCardBins(context: Context, list: List<BankCardBin>) {
        AutoFillDatabase.getOrCreateInstance(context).bankCardBinDao().insertAll(list)
    }

}

/*
 * Builds the list of decrypted password entries for display, drawing accounts and websites from
 * the DAO according to a type filter. Each account is given a display name by trying the app-wide
 * label cache first, then a database lookup cached in this repository, then the system package
 * label. Names found by the second or third step are written back to the app-wide cache, and the
 * raw package name is used when all three fail.
 */
package pass

import android.content.Context
import app.lifecycle.DataBaseRepository
import app.storage.SafeBoxDao
import app.utils.Packager
import com.alnovia.safebox.App
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.AppInfo
import com.alnovia.safebox.data.bean.PassData
import com.alnovia.safebox.database.DBHelper

class PassRepository : DataBaseRepository() {

    /**
     * Keyed by package name; getOrPut treats a stored null as missing, so a package with no
     * database row is queried again on each call.
     */
    val appInfoCache = HashMap<String, AppInfo?>()

    suspend fun getPassDataList(context: Context, dataSource: SafeBoxDao, type: Int): MutableList<PassData> {
        val passDataList = ArrayList<PassData>()
        // type 1 leaves out accounts, type 0 leaves out websites
        if (type != 1) {
            val accounts = dataSource.queryAccounts(decrypted = true)
            passDataList.addAll(accounts.map { buildPassData(it, context) })
        }
        // Any other type value keeps both kinds, for example 2 gives accounts first, then
        // websites.
        if (type == 0) return passDataList
        val websites = dataSource.queryWebsitesDecrypted(decrypted = true)
        passDataList.addAll(websites.map { PassData.from(it) })
        return passDataList
    }

    fun buildPassData(account: Account, context: Context): PassData {
        val packageName = account.packageName
        var appName = App.instance.appsCache.getLabel(packageName)
        if (appName == null) {
            val appInfo: AppInfo? = appInfoCache.getOrPut(packageName) {
                DBHelper.getInstance().getAppInfo(context, packageName)
            }
            appName = appInfo?.appName?.also { App.instance.appsCache.putLabel(packageName, it) }
        }
        // Reached only when neither cache nor database produced a name.
        if (appName == null) {
            val applicationInfo = Packager.getApplicationInfoOrNull(context, packageName)
            appName = applicationInfo?.loadLabel(context.packageManager)?.toString()?.also {
                App.instance.appsCache.putLabel(packageName, it)
            }
        }
        return PassData.from(account, appName ?: packageName)
    }
}

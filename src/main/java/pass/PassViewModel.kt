/*
 * Loads password entries for the UI through the DAO and PassRepository: one website or account by
 * id, or a whole list sorted by update time. Single lookups return null when the id has no row,
 * and accounts go through the repository so they get the same display name as in the list.
 */
package pass

import android.content.Context
import app.lifecycle.DataBaseViewModel
import app.storage.SafeBoxDao
import com.alnovia.safebox.data.bean.PassData

class PassViewModel : DataBaseViewModel<PassRepository>() {

    suspend fun loadWebsite(dataSource: SafeBoxDao, id: Int): PassData? {
        val website = dataSource.queryWebsiteById(id, decrypted = true) ?: return null
        return PassData.from(website)
    }

    suspend fun loadAccount(context: Context, dataSource: SafeBoxDao, id: Int): PassData? {
        val account = dataSource.queryAccountById(id, decrypted = true) ?: return null
        return repository.buildPassData(account, context)
    }

    suspend fun loadDataSet(context: Context, dataSource: SafeBoxDao, type: Int): List<PassData>? {
        val dataSet = repository.getPassDataList(context, dataSource, type)
        // Lists of zero or one entry are returned unsorted.
        if (dataSet.size > 1) {
            dataSet.sortWith(UpdateTimeComparator())
        }
        return dataSet
    }

    /**
     * Orders by ascending update time, oldest first; sortWith is stable, so entries with equal
     * times keep accounts ahead of websites.
     */
    class UpdateTimeComparator : Comparator<PassData> {
        override fun compare(a: PassData, b: PassData): Int {
            return compareValues(a.updateTime, b.updateTime)
        }
    }
}

/*
 * Deletes a mixed selection of stored entries. It unwraps each PassData to its payload, sorts the
 * payloads by concrete type, and makes one DAO removal call per entry kind.
 */
package app.lifecycle

import app.core.BaseRepository
import app.storage.SafeBoxDao
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.CustomContent
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.data.bean.PassData
import com.alnovia.safebox.data.bean.Website

open class DataBaseRepository : BaseRepository() {
    suspend fun removeItems(
        dataSource: SafeBoxDao,
        items: List<PassData>
    ) {
        // Payloads whose type is none of the five matched below are dropped by the filters and
        // never removed.
        val dataList = items.map {
            it.data
        }
        // All five calls run in sequence even when a list is empty, so a selection holding only
        // Bankcards still passes four empty lists to the DAO.
        dataSource.removeAccounts(dataList.filterIsInstance<Account>().toMutableList())
        dataSource.removeWebsites(dataList.filterIsInstance<Website>().toMutableList())
        dataSource.removeLicenses(dataList.filterIsInstance<License>().toMutableList())
        dataSource.removeBankcards(dataList.filterIsInstance<Bankcard>().toMutableList())
        dataSource.removeCustomContents(dataList.filterIsInstance<CustomContent>().toMutableList())
    }
}

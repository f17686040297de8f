/*
 * View model whose three loaders each fetch one record category from the given SafeBoxDao through
 * its SecretDataSource repository and convert every record to PassData. Each loader is suspend, so
 * callers run it from a coroutine.
 */
package app.secretinfo

import app.lifecycle.DataBaseViewModel
import app.storage.SafeBoxDao
import com.alnovia.safebox.data.bean.PassData

class InfoViewModel : DataBaseViewModel<SecretDataSource>() {

    suspend fun loadBankcards(savebox: SafeBoxDao): List<PassData> =
        repository.fetchBankcards(savebox).map { PassData.from(it) }.toList()

    suspend fun loadLicences(savebox: SafeBoxDao): List<PassData> =
        repository.fetchLicenses(savebox).map { PassData.from(it) }.toList()

    suspend fun loadCustomMessages(savebox: SafeBoxDao): List<PassData> =
        repository.fetchCustomContents(savebox).map { PassData.from(it) }.toList()
}

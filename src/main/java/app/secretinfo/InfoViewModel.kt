package app.secretinfo

import app.lifecycle.DataBaseViewModel
import app.storage.SafeBoxDao
import com.alnovia.safebox.data.bean.PassData

/**
 * Each loader maps its record type to PassData, so callers get one list shape for bank cards,
 * licences and custom content.
 */
internal class InfoViewModel : DataBaseViewModel<SecretDataSource>() {

    suspend fun loadBankcard(savebox: SafeBoxDao): List<PassData> =
        repository.fetchBankcards(savebox).map { PassData.from(it) }.toList()

    suspend fun loadLicence(savebox: SafeBoxDao): List<PassData> =
        repository.fetchLicenses(savebox).map { PassData.from(it) }.toList()

    suspend fun loadCustomMessage(savebox: SafeBoxDao): List<PassData> =
        repository.fetchCustomContents(savebox).map { PassData.from(it) }.toList()
}

package app.storage

import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.CustomContent
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.data.bean.Website

interface SafeBoxRepository {
    suspend fun encryptValue(mode: Int, content: String?): Pair<String, String>?

    suspend fun decryptText(content: String?): String?
    suspend fun getWebsiteUrl(website: Website): String?
    suspend fun refreshWebsites(website: List<Website>): List<Website>?
    suspend fun decryptBankcard(bean: Bankcard): Bankcard?
    suspend fun getLicenseNumber(license: License): String?
    suspend fun getBankcardNumber(bankcard: Bankcard): String?
    suspend fun getAccountPassword(account: Account): String?
    suspend fun decryptLicense(licenses: License): License?
    suspend fun updateWebsite(website: Website): Website?
    fun transformWebsite(website: Website, isNeedDecrypt: Boolean): Website
    suspend fun saveWebsites(websites: List<Website>)
    suspend fun deleteWebsite(website: Website)

    // ---------------- Account ----------------
    fun transformAccount(account: Account, isNeedDecrypt: Boolean): Account
    suspend fun updateAccount(account: Account): Account?
    suspend fun decryptAccounts(accounts: List<Account>, isNeedDecrypt: Boolean): List<Account>?
    suspend fun saveAccounts(accounts: List<Account>)
    suspend fun deleteAccount(account: Account)

    // ---------------- Bankcard ----------------
    suspend fun updateBankcard(bankcard: Bankcard): Bankcard?
    suspend fun refreshBankcards(bankcard: List<Bankcard>): List<Bankcard>?
    suspend fun saveBankcards(bankcard: List<Bankcard>)
    suspend fun deleteBankcard(bankcard: Bankcard)
    // ---------------- License ----------------
    suspend fun refreshLicenses(license: List<License>): List<License>?
    suspend fun updateLicense(license: License): License?
    suspend fun deleteLicense(license: License)
    suspend fun saveLicenses(licenses: List<License>)


    // ---------------- Custom Content ----------------
    suspend fun decryptCustomContent(customContent: CustomContent): CustomContent?
    suspend fun refreshCustomContents(customContents: List<CustomContent>): List<CustomContent>?
    suspend fun updateCustomContent(customContent: CustomContent): CustomContent?
    suspend fun deleteCustomContents(customContents: List<CustomContent>)
    suspend fun deleteCustomContent(customContent: CustomContent)
}

package app.storage

import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.CustomContent
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.data.bean.Website
import com.alnovia.safebox.website.WebsiteAccount

interface SafeBoxDao {

    // ---------------- Account ----------------
    suspend fun queryAccounts(decrypted: Boolean = true): List<Account>
    suspend fun queryAccountDao(accountId: Int, decrypted: Boolean = true): Account?
    suspend fun hasAccount(account: Account): Boolean?
    suspend fun hasBackup(accountId: Int): Boolean?
    suspend fun isAccountDuplicate(account: Account): Boolean
    suspend fun queryAccountsByName(accountName: String?): List<Account>?
    suspend fun countAccountsByName(accountName: String, userName: String?): Int?
    suspend fun removeAccountDao(account: Account): Boolean
    suspend fun removeAccounts(accounts: List<Account>): Boolean?
    suspend fun removeAccountById(accountId: Int): Boolean?

    // ---------------- Bankcard ----------------
    suspend fun hasBankcard(bankcard: Bankcard): Boolean?
    suspend fun removeBankcardDao(bankcard: Bankcard): Boolean
    suspend fun queryBankCardById(bankCardId: Int?, requireEncrypt: Boolean = true): Bankcard?
    suspend fun queryBankcards(): List<Bankcard>
    suspend fun countAllBankcardDao(): Int
    suspend fun findBankcard(bankcardNumber: String?): Bankcard?
    suspend fun isWebsiteSaved(website: Website): Boolean
    suspend fun removeBankcard(bankcard: Bankcard): Boolean
    suspend fun removeBankcards(bankcards: List<Bankcard>): Boolean?

    // ---------------- License ----------------
    suspend fun findLicense(licenseType: String?, value: Int, licenseName: String?): License?
    suspend fun queryLicenses(type: Int = 0): List<License>
    suspend fun isLicenseExpired(licenseId: Int): Boolean
    suspend fun isLicenseLocked(licenseId: Int): Boolean?
    suspend fun queryLicenseById(licenseId: Int?, requireEncrypt: Boolean = true): License?
    suspend fun countLicenses(): Int
    suspend fun hasLicense(license: License): Boolean
    suspend fun removeLicenseEntry(license: License): Boolean
    suspend fun removeLicense(license: License): Boolean
    suspend fun removeLicenses(licenses: List<License>): Boolean
    suspend fun countMatches(licenseName: String?): Int?

    // ---------------- Website ----------------
    suspend fun queryWebsitesDecrypted(decrypted: Boolean): List<Website>
    suspend fun queryWebsiteDao(websiteId: Int, decrypted: Boolean): Website?
    suspend fun findAccount(accountName: String, userName: String?): Account?
    suspend fun queryWebsites(categoryId: String): List<Website>
    suspend fun hasWebsiteLogin(url: String, login: WebsiteAccount): Boolean?
    suspend fun countWebsites(): Int?
    suspend fun countByCategory(categoryId: String?, count: Int, categoryName: String?): Int?
    suspend fun findWebsite(url: String, categoryId: String): Website?
    suspend fun removeWebsite(website: Website): Boolean?
    suspend fun removeWebsites(websites: List<Website>): Boolean?
    suspend fun saveWebsiteLogin(url: String, login: WebsiteAccount)
    suspend fun updateWebsiteCategories(website: String, logins: List<WebsiteAccount>)

    // ---------------- CustomContent ----------------
    suspend fun queryCustomContents(requireEncrypt: Boolean): List<CustomContent>
    suspend fun removeCustomContents(customContents: List<CustomContent>): Boolean?
    suspend fun hasCustomContent(customContent: CustomContent): Boolean?
    suspend fun removeCustomContent(customContent: CustomContent): Boolean?
    suspend fun verifyWebsiteAccess(appUrl: String, account: WebsiteAccount, encryptedPrimary: String): Boolean
    suspend fun countEntries(): Int
    suspend fun updateAccountPassword(password: String, account: String): Unit
}

/*
 * Declares the suspending data access contract for accounts, bank cards, licenses, websites and
 * custom content, and callers must run it from a coroutine. Each kind offers some mix of query,
 * count, find, insert, update, upsert and remove operations. StoreFactory supplies DatabaseSource
 * as the implementation. Several reads take a decrypted flag, and many writes report their result
 * as a nullable Boolean.
 */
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
    /**
     * Callers that omit decrypted pass true, as they do for queryAccounts, queryBankCardById and
     * queryLicenseById.
     */
    suspend fun queryAccountById(accountId: Int, decrypted: Boolean = true): Account?
    suspend fun upsertAccount(account: Account): Boolean?
    suspend fun removeBankcardById(bankcardId: Int): Boolean?
    suspend fun insertAccount(account: Account): Boolean
    /**
     * packageName may be null, and the result list is nullable, unlike the list from
     * queryAccounts.
     */
    suspend fun queryAccountsByPackage(packageName: String?): List<Account>?
    suspend fun findAccountId(username: String, packageName: String?): Int?
    suspend fun updateAccount(account: Account): Boolean
    suspend fun removeAccounts(accounts: List<Account>): Boolean?
    suspend fun removeAccountById(accountId: Int): Boolean?

    // ---------------- Bankcard ----------------
    suspend fun upsertBankcard(bankcard: Bankcard): Boolean?
    suspend fun insertBankcard(bankcard: Bankcard): Boolean
    /**
     * Takes a nullable id, unlike queryAccountById.
     */
    suspend fun queryBankCardById(bankCardId: Int?, decrypted: Boolean = true): Bankcard?
    suspend fun queryBankcards(): List<Bankcard>
    suspend fun countBankcards(): Int
    /**
     * findBankcardId takes the same nullable card number but returns a nullable Int instead of the
     * whole Bankcard.
     */
    suspend fun findBankcard(bankcardNumber: String?): Bankcard?
    suspend fun updateWebsite(website: Website): Boolean
    suspend fun updateBankcard(bankcard: Bankcard): Boolean
    suspend fun removeBankcards(bankcards: List<Bankcard>): Boolean?

    // ---------------- License ----------------
    suspend fun findLicense(licenseNum: String?, type: Int, licenseName: String?): License?
    suspend fun queryLicenses(type: Int = 0): List<License>
    /**
     * Returns a plain Boolean, unlike removeWebsiteById, removeBankcardById and removeAccountById,
     * which return Boolean?.
     */
    suspend fun removeLicenseById(licenseId: Int): Boolean
    suspend fun removeWebsiteById(websiteId: Int): Boolean?
    suspend fun queryLicenseById(licenseId: Int?, decrypted: Boolean = true): License?
    suspend fun countLicenses(): Int
    /**
     * Every License write returns a non-null Boolean, while upsertAccount and upsertBankcard
     * return Boolean?.
     */
    suspend fun upsertLicense(license: License): Boolean
    suspend fun insertLicense(license: License): Boolean
    suspend fun updateLicense(license: License): Boolean
    suspend fun removeLicenses(licenses: List<License>): Boolean
    suspend fun findBankcardId(cardNumber: String?): Int?

    // ---------------- Website ----------------
    suspend fun queryWebsitesDecrypted(decrypted: Boolean): List<Website>
    /**
     * decrypted has no default here, unlike the Account, Bankcard and License lookups by id.
     */
    suspend fun queryWebsiteById(websiteId: Int, decrypted: Boolean): Website?
    suspend fun findAccount(username: String, packageName: String?): Account?
    suspend fun queryWebsites(url: String): List<Website>
    /**
     * Returns Boolean?, while saveWebsiteLogin and insertWebsiteLogins return nothing, so callers
     * of those two get no success value.
     */
    suspend fun insertWebsiteLogin(url: String, login: WebsiteAccount): Boolean?
    suspend fun countWebsites(): Int?
    suspend fun findLicenseId(licenseNum: String?, type: Int, licenseName: String?): Int?
    suspend fun findWebsite(url: String, username: String): Website?
    suspend fun insertWebsite(website: Website): Boolean?
    suspend fun removeWebsites(websites: List<Website>): Boolean?
    suspend fun saveWebsiteLogin(url: String, login: WebsiteAccount)
    suspend fun insertWebsiteLogins(url: String, logins: List<WebsiteAccount>)

    // ---------------- CustomContent ----------------
    suspend fun queryCustomContents(decrypted: Boolean): List<CustomContent>
    /**
     * Custom content has no lookup by id or count here, and every operation takes whole objects or
     * lists.
     */
    suspend fun removeCustomContents(customContents: List<CustomContent>): Boolean?
    suspend fun insertCustomContent(customContent: CustomContent): Boolean?
    suspend fun updateCustomContent(customContent: CustomContent): Boolean?
    suspend fun updateWebsitePassword(url: String, account: WebsiteAccount, newPassword: String): Boolean
    /**
     * Returns Int, whereas countWebsites returns Int?.
     */
    suspend fun countAccounts(): Int
    /**
     * account is a String here, while updateWebsitePassword takes a WebsiteAccount.
     */
    suspend fun removeWebsiteLogin(url: String, account: String): Unit
}

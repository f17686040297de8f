/*
 * Declares operations that encrypt and hash values, compute a key string for each kind of item,
 * decrypt single items or lists, and store or delete accounts, bank cards, licenses, websites and
 * custom content. Store methods return a nullable item of the same type. Most members suspend.
 */
package app.storage

import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.CustomContent
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.data.bean.Website

interface SafeBoxRepository {
    /**
     * Has the same parameters and result shape as AesCipher.encrypt, ciphertext and IV, but the
     * result may be null.
     */
    suspend fun encryptValue(mode: Int, content: String?): Pair<String, String>?

    suspend fun md5(content: String?): String?
    suspend fun websiteKey(website: Website): String?
    suspend fun decryptWebsites(websites: List<Website>): List<Website>?
    suspend fun storeBankcard(bean: Bankcard): Bankcard?
    suspend fun licenseKey(license: License): String?
    suspend fun bankcardKey(bankcard: Bankcard): String?
    suspend fun accountKey(account: Account): String?
    suspend fun storeLicense(license: License): License?
    suspend fun storeWebsite(website: Website): Website?
    fun decryptWebsite(website: Website, simple: Boolean): Website
    /**
     * Each kind has a list delete and a single delete, and both return Unit, so no success value
     * reaches the caller.
     */
    suspend fun deleteWebsites(websites: List<Website>)
    suspend fun deleteWebsite(website: Website)

    // ---------------- Account ----------------
    fun decryptAccount(account: Account, simple: Boolean): Account
    /**
     * decryptAccount and decryptWebsite are the only members that do not suspend, and both take a
     * simple flag, while the list form decryptAccounts suspends.
     */
    suspend fun storeAccount(account: Account): Account?
    suspend fun decryptAccounts(accounts: List<Account>, simple: Boolean): List<Account>?
    suspend fun deleteAccounts(accounts: List<Account>)
    suspend fun deleteAccount(account: Account)

    // ---------------- Bankcard ----------------
    suspend fun decryptBankcard(bankcard: Bankcard): Bankcard?
    suspend fun decryptBankcards(bankcards: List<Bankcard>): List<Bankcard>?
    suspend fun deleteBankcards(bankcards: List<Bankcard>)
    suspend fun deleteBankcard(bankcard: Bankcard)
    // ---------------- License ----------------
    suspend fun decryptLicenses(licenses: List<License>): List<License>?
    suspend fun decryptLicense(license: License): License?
    suspend fun deleteLicense(license: License)
    suspend fun deleteLicenses(licenses: List<License>)


    // ---------------- Custom Content ----------------
    suspend fun storeCustomContent(customContent: CustomContent): CustomContent?
    suspend fun decryptCustomContents(customContents: List<CustomContent>): List<CustomContent>?
    suspend fun decryptCustomContent(customContent: CustomContent): CustomContent?
    suspend fun deleteCustomContents(customContents: List<CustomContent>)
    suspend fun deleteCustomContent(customContent: CustomContent)
}

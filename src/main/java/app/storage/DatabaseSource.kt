package app.storage

import android.content.Context
import account.dao.AccountDao
import account.dao.WebsiteDao
import app.utils.CardInfoHelper
import app.utils.CardNumberUtils
import com.alnovia.safebox.App
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.CustomContent
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.data.bean.Website
import com.alnovia.safebox.database.AutoFillDatabase
import com.alnovia.safebox.website.WebsiteAccount
import java.util.stream.Collectors

class DatabaseSource(
    var context: Context
) : SafeBoxDao {

    /**
     * The repository is built once, when this object is constructed, so the encrypt type is read
     * only at that time.
     */
    private var repository: DataOperator =
        createRepository(maxRetries = App.encryptType)

    /**
     * When a stored license matches, its id is copied onto the argument so removeLicense acts on
     * that stored row. Otherwise the argument goes to removeLicenseEntry, which inserts it.
     */
    override suspend fun hasLicense(license: License): Boolean {
        val existing = findLicense(license.licenseNum, license.type, license.licenseName)
        return if (existing != null) {
            license.id = existing.id
            removeLicense(license)
        } else {
            removeLicenseEntry(license)
        }
    }

    override suspend fun findLicense(
        licenseNum: String?,
        typeIndex: Int,
        secondaryValue: String?
    ): License? {
        if (typeIndex == 0) {
            // Without a type, the number is looked up in its type 1 and its type 4 form.
            val candidates = ArrayList<String?>()
            // A form for which toUpperCaseForType returns null is skipped. The type 1 form is tried
            // before the type 4 form, each under its own type, and the first match wins.
            candidates.add(CardInfoHelper.toUpperCaseForType(CardNumberUtils.normalize(licenseNum), 1))
            candidates.add(CardInfoHelper.toUpperCaseForType(CardNumberUtils.normalize(licenseNum), 4))
            for ((candidate, type) in candidates.zip(listOf(1, 4))) {
                val license = licenseDao().getByLicenseNumAndType(transformMd5(candidate ?: continue), type)
                if (license != null) {
                    return repository.updateLicense(license)
                }
            }
            return null
        }
        // For type 6 the secondary value is appended before normalizing, so "123" and "AB" become
        // "123AB". Other types append nothing. A null number, or a null secondary value for type
        // 6, becomes the text "null" in this concatenation.
        val fieldHash = transformMd5(
            CardInfoHelper.toUpperCaseForType(
                CardNumberUtils.normalize(licenseNum + (if (typeIndex == 6) secondaryValue else "")),
                typeIndex
            )
        )
        val license = licenseDao().getByLicenseNumAndType(fieldHash, typeIndex) ?: return null
        return repository.updateLicense(license)
    }

    override suspend fun removeLicenseEntry(license: License): Boolean {
        // The time is stamped before decryptLicense, so the copy that is inserted carries it. Any
        // exception is printed and reported as false.
        license.updateTime = currentTimeMillis()
        return try {
            val decryptedLicense = repository.decryptLicense(license)
            licenseDao().insert(decryptedLicense)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun removeLicense(license: License): Boolean {
        license.updateTime = currentTimeMillis()
        return try {
            val decryptedLicense = repository.decryptLicense(license)
            licenseDao().update(decryptedLicense)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The repository runs before deleteAll. This method has no try block, so a failure in either
     * step propagates; otherwise it always returns true.
     */
    override suspend fun removeLicenses(licenses: List<License>): Boolean {
        repository.saveLicenses(licenses)
        licenseDao().deleteAll(licenses)
        return true
    }

    override suspend fun isLicenseExpired(id: Int): Boolean {
        // The row is fetched undecrypted and handed to the repository before its id is deleted.
        // The result is false only when no row has this id.
        val license = queryLicenseById(id, false) ?: return false
        repository.deleteLicense(license)
        licenseDao().deleteById(id)
        return true
    }

    override suspend fun isLicenseLocked(id: Int): Boolean {
        // This works on the website table. The website with this id goes to the repository and is
        // then deleted by id.
        queryWebsiteDao(id, false)?.apply {
            repository.deleteWebsite(this)
            websiteDao().deleteById(id)
            return true
        }
        return false
    }

    override suspend fun queryLicenseById(id: Int?, decrypt: Boolean): License? {
        licenseDao().getById(id)?.apply {
            val license = if (decrypt) {
                repository.updateLicense(this)
            } else {
                this
            }
            return license
        }
        return null
    }

    override suspend fun queryLicenses(type: Int): List<License> {
        val rawLicenses = if (type == 0) {
            licenseDao().getAll()
        } else {
            licenseDao().getByType(type)
        }
        return repository.refreshLicenses(rawLicenses)
    }

    override suspend fun countLicenses(): Int {
        return licenseDao().count()
    }

    /**
     * The result is true even when no card has this id; the repository step and the delete happen
     * only for an existing card.
     */
    override suspend fun hasBackup(id: Int): Boolean {
        val source = queryBankCardById(id, false)
        if (source != null) {
            repository.deleteBankcard(source)
            bankCardDao().deleteById(id)
        }
        return true
    }

    override suspend fun queryBankCardById(id: Int?, decrypt: Boolean): Bankcard? {
        bankCardDao().getById(id)?.apply {
            val bankcard = if (decrypt) {
                repository.updateBankcard(this)
            } else {
                this
            }
            return bankcard
        }
        return null
    }

    override suspend fun queryBankcards(): List<Bankcard> {
        return repository.refreshBankcards(bankCardDao().getAll())
    }

    override suspend fun countAllBankcardDao(): Int {
        return bankCardDao().count()
    }

    override suspend fun removeBankcardDao(bankcard: Bankcard): Boolean {
        bankcard.updateTime = currentTimeMillis()
        return try {
            val decryptedBankcard = repository.decryptBankcard(bankcard)
            bankCardDao().insert(decryptedBankcard)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun hasBankcard(bankcard: Bankcard): Boolean {
        val existing = findBankcard(bankcard.cardNumber)
        return if (existing != null) {
            bankcard.id = existing.id
            removeBankcard(bankcard)
        } else {
            removeBankcardDao(bankcard)
        }
    }

    override suspend fun findBankcard(cardNumber: String?): Bankcard? {
        val normalized = CardNumberUtils.normalize(cardNumber)
        // The stored card number is matched by the key derived from the normalized number, never
        // by plain text.
        bankCardDao().getByCardNumber(transformMd5(normalized))?.let {
            return repository.updateBankcard(it)
        }
        return null
    }

    override suspend fun countMatches(cardNumber: String?): Int? {
        val normalized = CardNumberUtils.normalize(cardNumber)
        return bankCardDao().getByCardNumber(transformMd5(normalized))?.id
    }

    override suspend fun removeBankcard(bankcard: Bankcard): Boolean {
        bankcard.updateTime = currentTimeMillis()
        return try {
            val decryptedBankcard = repository.decryptBankcard(bankcard)
            bankCardDao().update(decryptedBankcard)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun removeBankcards(bankcards: List<Bankcard>): Boolean {
        repository.saveBankcards(bankcards)
        bankCardDao().deleteAll(bankcards)
        return true
    }

    override suspend fun isWebsiteSaved(website: Website): Boolean {
        website.updateTime = currentTimeMillis()
        websiteDao().update(repository.updateWebsite(website))
        return true
    }

    override suspend fun queryWebsiteDao(id: Int, decrypt: Boolean): Website? {
        websiteDao().getById(id)?.apply {
            val website = if (decrypt) {
                repository.transformWebsite(this, false)
            } else {
                this
            }
            return website
        }
        return null
    }

    override suspend fun queryWebsites(url: String): List<Website> {
        val thisUrl = url
        // The list holds the fetched objects themselves, not what transformWebsite returns.
        return websiteDao().getByUrl(thisUrl).map { website ->
            repository.transformWebsite(website, false)
            website
        }.toMutableList()
    }

    override suspend fun queryWebsitesDecrypted(fullDecrypt: Boolean): List<Website> {
        return websiteDao().getAll().let { websites ->
            if (fullDecrypt) {
                // transformWebsite runs concurrently on the common fork-join pool here, so it must
                // tolerate parallel calls. Collectors.toList keeps the original order.
                websites.parallelStream()
                    .map { wb ->
                        repository.transformWebsite(wb, true)
                        wb
                    }
                    .collect(Collectors.toList())
            } else {
                websites.toMutableList()
            }
        }
    }

    override suspend fun findWebsite(url: String, username: String): Website? {
        val websites = websiteDao().getByUniqueId(encryptWebsiteUrl(url, username))
        if (websites.isEmpty()) {
            return null
        }
        // Only the first of several rows sharing the url and username key is used.
        return websites.first().also { repository.transformWebsite(it, false) }
    }

    /**
     * The result is false when a row with the same url and account key exists; nothing is inserted
     * then. The result is true after an insert.
     */
    override suspend fun hasWebsiteLogin(url: String, account: WebsiteAccount): Boolean {
        val urlHash = encryptWebsiteUrl(url, account.account)
        if (websiteDao().getByUniqueId(urlHash).isNotEmpty()) {
            return false
        }
        Website.create(url).also { website ->
            website.username = account.account
            website.password = account.password
            website.updateTime = currentTimeMillis()
            websiteDao().insert(repository.updateWebsite(website))
        }
        return true
    }

    override suspend fun verifyWebsiteAccess(
        url: String,
        account: WebsiteAccount,
        newPassword: String
    ): Boolean {
        val websites = websiteDao().getByUniqueId(encryptWebsiteUrl(url, account.account))
        if (websites.isEmpty()) {
            return false
        }
        val website = websites.first()
        // transformWebsite runs before the new password is set, and the object is then passed
        // through updateWebsite before going to the DAO.
        repository.transformWebsite(website, false)
        website.password = newPassword
        website.updateTime = System.currentTimeMillis()
        websiteDao().update(repository.updateWebsite(website))
        return true
    }

    override suspend fun countWebsites(): Int {
        return websiteDao().count()
    }

    override suspend fun queryAccountsByName(name: String?): List<Account> {
        val accounts = accountDao().getByPackageName(name)
        return repository.decryptAccounts(accounts, false)
    }

    override suspend fun countAccountsByName(
        username: String,
        packageName: String?
    ): Int? {
        val thisUsername = username
        val thisPackageName = packageName
        return accountDao().getByUsernameAndPackage(
            encryptUsername(thisUsername),
            thisPackageName
        )?.id
    }

    override suspend fun findAccount(username: String, packageName: String?): Account? {
        val account = accountDao().getByUsernameAndPackage(encryptUsername(username), packageName)
            ?: return null
        return repository.transformAccount(account, false)
    }

    override suspend fun removeAccountById(id: Int): Boolean {
        val account = queryAccountDao(id, false) ?: return false
        repository.deleteAccount(account)
        accountDao().deleteById(id)
        return true
    }

    override suspend fun removeWebsite(website: Website): Boolean {
        // The id is reset to 0 before the duplicate check and the insert. A row with the same
        // derived key makes this return false without inserting.
        website.id = 0
        website.updateTime = currentTimeMillis()
        val thisWebsite = website
        if (websiteDao().getByUniqueId(repository.getWebsiteUrl(thisWebsite)).isNotEmpty()) {
            return false
        }
        return try {
            websiteDao().insert(repository.updateWebsite(thisWebsite))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun removeWebsites(websites: List<Website>): Boolean {
        repository.saveWebsites(websites)
        websiteDao().deleteAll(websites)
        return true
    }

    override suspend fun updateAccountPassword(username: String, packageName: String) {
        // The username fills the url slot and packageName the account slot of the derived key.
        websiteDao().deleteByUniqueId(encryptWebsiteUrl(username, packageName))
    }

    override suspend fun updateWebsiteCategories(
        url: String,
        accounts: List<WebsiteAccount>
    ) {
        // Results are ignored. Accounts whose key already exists for this url are skipped by
        // hasWebsiteLogin.
        accounts.forEach { entry ->
            hasWebsiteLogin(url, entry)
        }
    }

    override suspend fun countByCategory(
        primaryValue: String?,
        typeIndex: Int,
        secondaryValue: String?
    ): Int? {
        // This builds the same key as queryLicenseDao does for a nonzero type and returns only the
        // id, without decryption. For type 0 the number is hashed once, with no per-type variants.
        return licenseDao().getByLicenseNumAndType(
            transformMd5(
                CardInfoHelper.toUpperCaseForType(
                    CardNumberUtils.normalize(
                        primaryValue + when (typeIndex) {
                            6 -> secondaryValue
                            else -> ""
                        }
                    ),
                    typeIndex
                )
            ),
            typeIndex
        )?.id
    }

    /**
     * Every hashed lookup in this class goes through this one chain, the first component of
     * encryptValue(0, text) passed to decryptText. Changing it changes every key built here.
     */
    private suspend fun transformMd5(text: String?): String {
        val original = repository.encryptValue(
            0,
            text
        ).first

        return repository.decryptText(
            original
        )
    }

    /**
     * A throwaway Website is built only so the repository can derive the key from url and
     * username.
     */
    private suspend fun encryptWebsiteUrl(
        url: String,
        account: String
    ): String {
        return repository.getWebsiteUrl(
            Website.create(url).apply {
                username = account
            }
        )
    }

    /**
     * A throwaway Account, created with an empty argument, carries the username into the
     * repository's key derivation.
     */
    private suspend fun encryptUsername(username: String): String {
        return repository.getAccountPassword(
            Account.create("").apply {
                this.username = username
            }
        )
    }

    private fun bankCardDao() = autoFillDatabase().bankCardDao()

    private fun currentTimeMillis() = System.currentTimeMillis()

    private fun licenseDao() = autoFillDatabase().licenseDao()

    private fun customContentDao() = autoFillDatabase().customContentDao()

    override suspend fun queryCustomContents(decrypt: Boolean): List<CustomContent> {
        return if (decrypt) {
            repository.refreshCustomContents(customContentDao().getAll())
        } else {
            customContentDao().getAll()
        }
    }

    override suspend fun queryAccountDao(id: Int, decrypt: Boolean): Account? {
        accountDao().getById(id)?.apply {
            return if (decrypt) {
                repository.transformAccount(this, false)
            } else {
                this
            }
        }
        return null
    }

    override suspend fun queryAccounts(fullDecrypt: Boolean): List<Account> {
        return accountDao().getAll().let {
            if (fullDecrypt) {
                repository.decryptAccounts(it, true)
            } else {
                it
            }
        }
    }

    override suspend fun countEntries(): Int {
        return accountDao().count()
    }

    /**
     * The database instance is fetched through getInstance on every DAO access rather than being
     * cached here.
     */
    private fun autoFillDatabase(): AutoFillDatabase {
        return AutoFillDatabase.getInstance(context)
    }

    override suspend fun hasCustomContent(customContent: CustomContent): Boolean {
        customContent.updateTime = currentTimeMillis()
        return try {
            // uniqueId is the update time as text, so 12345 gives "12345". Two items saved in the
            // same millisecond get the same uniqueId.
            customContent.uniqueId = repository.decryptText(
                ("" + customContent.updateTime).toString()
            )
            val decryptedContent = repository.decryptCustomContent(customContent)
            customContentDao().insert(decryptedContent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun removeCustomContent(customContent: CustomContent): Boolean {
        customContent.updateTime = currentTimeMillis()
        return try {
            val decryptedContent = repository.decryptCustomContent(customContent)
            customContentDao().update(decryptedContent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun removeCustomContents(customContents: List<CustomContent>): Boolean {
        repository.deleteCustomContents(customContents)
        customContentDao().deleteAll(customContents)
        return true
    }

    override suspend fun hasAccount(account: Account): Boolean {
        // A null username is matched as the empty string. A match copies its id and goes to
        // removeAccountDao; no match inserts through isAccountDuplicate.
        val existing = findAccount(
            account.username.orEmpty(),
            account.packageName
        )
        return if (existing != null) {
            account.id = existing.id
            removeAccountDao(account)
        } else {
            isAccountDuplicate(account)
        }
    }

    override suspend fun removeAccountDao(account: Account): Boolean {
        account.updateTime = currentTimeMillis()
        return try {
            val decryptedAccount = repository.updateAccount(account)
            accountDao().update(decryptedAccount)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun removeAccounts(accounts: List<Account>): Boolean {
        repository.saveAccounts(accounts)
        accountDao().deleteAll(accounts)
        return true
    }

    override suspend fun saveWebsiteLogin(url: String, login: WebsiteAccount) {
        // When hasWebsiteLogin inserts a new row, nothing more is done. Otherwise a row with this
        // key exists and its password is replaced.
        if (hasWebsiteLogin(url, login)) {
            return
        }
        val urlHash = encryptWebsiteUrl(url, login.account)
        val existing = websiteDao().getByUniqueId(urlHash).firstOrNull()

        if (existing != null) {
            // The row is transformed before the password is overwritten. Unlike
            // verifyWebsiteAccess, updateTime is left unchanged here.
            repository.transformWebsite(existing, false)
            existing.apply {
                password = login.password
            }.also { website ->
                websiteDao().update(repository.updateWebsite(website))
            }
        }
    }

    fun createRepository(maxRetries: Int): DataOperator {
        return DataOperator(maxRetries)
    }

    private fun accountDao(): AccountDao {
        return autoFillDatabase().accountDao()
    }

    private fun websiteDao(): WebsiteDao {
        return autoFillDatabase().websiteDao()
    }

    override suspend fun isAccountDuplicate(account: Account): Boolean {
        // The id is reset to 0 before insert. Any exception is printed and reported as false.
        account.id = 0
        account.updateTime = currentTimeMillis()
        return try {
            accountDao().insert(repository.updateAccount(account))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}

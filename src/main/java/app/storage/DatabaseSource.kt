/*
 * Stores and reads licenses, bank cards, website logins, accounts and custom content by pairing
 * the DAOs of AutoFillDatabase with one shared DataOperator. Writes stamp updateTime, pass the
 * object through the repository's store function, and hand the result to the DAO. Reads fetch rows
 * and, when asked, pass them through the repository's decrypt functions. Lookups by number,
 * username or url and username query the DAO by a key built through the repository rather than by
 * the plain value. Deletes call the repository's delete before the DAO's delete.
 */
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

/**
 * The context is used only to fetch the database instance. Because it is a var, reassigning it
 * changes the context that later DAO accesses pass to getInstance.
 */
class DatabaseSource(
    var context: Context
) : SafeBoxDao {

    /**
     * The repository is built once, when this object is constructed, so the encrypt type is read
     * only at that time.
     */
    private var repository: DataOperator =
        createRepository(encryptType = App.encryptType)

    /**
     * When a stored license matches, its id is copied onto the argument so updateLicense acts on
     * that stored row. Otherwise the argument goes to insertLicense, which inserts it.
     */
    override suspend fun upsertLicense(license: License): Boolean {
        // licenseName is passed as the secondary value, which affects the lookup key only for type
        // 6.
        val existing = findLicense(license.licenseNum, license.type, license.licenseName)
        return if (existing != null) {
            // The caller's object is changed in place, so after an update it carries the stored
            // row's id.
            license.id = existing.id
            updateLicense(license)
        } else {
            insertLicense(license)
        }
    }

    override suspend fun findLicense(
        licenseNum: String?,
        typeIndex: Int,
        secondaryValue: String?
    ): License? {
        // Type 0 is handled as no type here. In queryLicenses the same value selects every
        // license.
        if (typeIndex == 0) {
            // Without a type, the number is looked up in its type 1 and its type 4 form.
            val candidates = ArrayList<String?>()
            // A form for which toUpperCaseForType returns null is skipped. The type 1 form is tried
            // before the type 4 form, each under its own type, and the first match wins.
            candidates.add(CardInfoHelper.toUpperCaseForType(CardNumberUtils.normalize(licenseNum), 1))
            candidates.add(CardInfoHelper.toUpperCaseForType(CardNumberUtils.normalize(licenseNum), 4))
            // zip pairs each form with its type. For example, candidates [a, null] become (a, 1)
            // and (null, 4), and the null one is skipped by continue.
            for ((candidate, type) in candidates.zip(listOf(1, 4))) {
                val license = licenseDao().getByLicenseNumAndType(lookupKey(candidate ?: continue), type)
                if (license != null) {
                    return repository.decryptLicense(license)
                }
            }
            return null
        }
        // For type 6 the secondary value is appended before normalizing. For example, "AB12" and
        // "X" give normalize("AB12X"). Other types append the empty string. Kotlin's String?.plus
        // turns a null number or null secondary value into the text "null".
        val fieldHash = lookupKey(
            CardInfoHelper.toUpperCaseForType(
                CardNumberUtils.normalize(licenseNum + (if (typeIndex == 6) secondaryValue else "")),
                typeIndex
            )
        )
        // No matching row yields null. A match is returned decrypted.
        val license = licenseDao().getByLicenseNumAndType(fieldHash, typeIndex) ?: return null
        return repository.decryptLicense(license)
    }

    override suspend fun insertLicense(license: License): Boolean {
        // The time is stamped before storeLicense, so the copy that is inserted carries it. Any
        // exception is printed and reported as false.
        license.updateTime = currentTimeMillis()
        return try {
            // The DAO receives what storeLicense returns, not the argument itself. The argument
            // only gets its updateTime set.
            val storedLicense = repository.storeLicense(license)
            licenseDao().insert(storedLicense)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The row to change is found by the license's id, so callers such as upsertLicense set the id
     * first.
     */
    override suspend fun updateLicense(license: License): Boolean {
        license.updateTime = currentTimeMillis()
        return try {
            val storedLicense = repository.storeLicense(license)
            licenseDao().update(storedLicense)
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
        // Both calls receive the same list as passed in.
        repository.deleteLicenses(licenses)
        licenseDao().deleteAll(licenses)
        return true
    }

    override suspend fun removeLicenseById(id: Int): Boolean {
        // The row is fetched without decryption and handed to the repository as stored. If no row
        // has this id, nothing is deleted and the result is false.
        val license = queryLicenseById(id, false) ?: return false
        repository.deleteLicense(license)
        licenseDao().deleteById(id)
        return true
    }

    override suspend fun removeWebsiteById(id: Int): Boolean {
        // The return inside apply leaves the method, so false is reached only when no row has this
        // id.
        queryWebsiteById(id, false)?.apply {
            repository.deleteWebsite(this)
            websiteDao().deleteById(id)
            return true
        }
        return false
    }

    /**
     * The id is passed to the DAO as given, even when null. When decrypt is false, the raw stored
     * row is returned.
     */
    override suspend fun queryLicenseById(id: Int?, decrypt: Boolean): License? {
        licenseDao().getById(id)?.apply {
            val license = if (decrypt) {
                repository.decryptLicense(this)
            } else {
                this
            }
            return license
        }
        return null
    }

    override suspend fun queryLicenses(type: Int): List<License> {
        // Type 0 reads every license. Any other value reads only that type. Either way, every row
        // is decrypted.
        val rawLicenses = if (type == 0) {
            licenseDao().getAll()
        } else {
            licenseDao().getByType(type)
        }
        return repository.decryptLicenses(rawLicenses)
    }

    override suspend fun countLicenses(): Int {
        return licenseDao().count()
    }

    override suspend fun removeBankcardById(id: Int): Boolean {
        // Unlike removeLicenseById, this returns true even when no row has this id.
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
                repository.decryptBankcard(this)
            } else {
                this
            }
            return bankcard
        }
        return null
    }

    override suspend fun queryBankcards(): List<Bankcard> {
        // All stored bank cards are read and decrypted in one call.
        return repository.decryptBankcards(bankCardDao().getAll())
    }

    override suspend fun countBankcards(): Int {
        return bankCardDao().count()
    }

    override suspend fun insertBankcard(bankcard: Bankcard): Boolean {
        bankcard.updateTime = currentTimeMillis()
        return try {
            val storedBankcard = repository.storeBankcard(bankcard)
            bankCardDao().insert(storedBankcard)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun upsertBankcard(bankcard: Bankcard): Boolean {
        // Both the new card and the lookup use the number through findBankcard, which normalizes
        // it before building the key.
        val existing = findBankcard(bankcard.cardNumber)
        return if (existing != null) {
            bankcard.id = existing.id
            updateBankcard(bankcard)
        } else {
            insertBankcard(bankcard)
        }
    }

    override suspend fun findBankcard(cardNumber: String?): Bankcard? {
        // The DAO key is md5 of the first component of encryptValue(0, normalized number), built
        // by lookupKey.
        val normalized = CardNumberUtils.normalize(cardNumber)
        bankCardDao().getByCardNumber(lookupKey(normalized))?.let {
            return repository.decryptBankcard(it)
        }
        return null
    }

    /**
     * This uses the same key as findBankcard but returns only the id, with no decryption.
     */
    override suspend fun findBankcardId(cardNumber: String?): Int? {
        val normalized = CardNumberUtils.normalize(cardNumber)
        return bankCardDao().getByCardNumber(lookupKey(normalized))?.id
    }

    override suspend fun updateBankcard(bankcard: Bankcard): Boolean {
        bankcard.updateTime = currentTimeMillis()
        return try {
            val storedBankcard = repository.storeBankcard(bankcard)
            bankCardDao().update(storedBankcard)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun removeBankcards(bankcards: List<Bankcard>): Boolean {
        repository.deleteBankcards(bankcards)
        bankCardDao().deleteAll(bankcards)
        return true
    }

    override suspend fun updateWebsite(website: Website): Boolean {
        website.updateTime = currentTimeMillis()
        // There is no try block here, so a failure in storeWebsite or update propagates. Otherwise
        // the result is true.
        websiteDao().update(repository.storeWebsite(website))
        return true
    }

    override suspend fun queryWebsiteById(id: Int, decrypt: Boolean): Website? {
        websiteDao().getById(id)?.apply {
            val website = if (decrypt) {
                repository.decryptWebsite(this, false)
            } else {
                this
            }
            return website
        }
        return null
    }

    override suspend fun queryWebsites(url: String): List<Website> {
        // The list holds the fetched objects themselves, not what decryptWebsite returns.
        return websiteDao().getByUrl(url).map { website ->
            repository.decryptWebsite(website, false)
            website
        }.toMutableList()
    }

    override suspend fun queryWebsitesDecrypted(fullDecrypt: Boolean): List<Website> {
        // When fullDecrypt is false, the rows come back as fetched, undecrypted, in a new mutable
        // list.
        return websiteDao().getAll().let { websites ->
            if (fullDecrypt) {
                // decryptWebsite runs concurrently on the common fork-join pool here, so it must
                // tolerate parallel calls. Collectors.toList keeps the original order.
                websites.parallelStream()
                    .map { wb ->
                        repository.decryptWebsite(wb, true)
                        wb
                    }
                    .collect(Collectors.toList())
            } else {
                websites.toMutableList()
            }
        }
    }

    override suspend fun findWebsite(url: String, username: String): Website? {
        // Several rows may share the key. Only the first is returned.
        val websites = websiteDao().getByUniqueId(websiteKey(url, username))
        if (websites.isEmpty()) {
            return null
        }
        return websites.first().also { repository.decryptWebsite(it, false) }
    }

    override suspend fun insertWebsiteLogin(url: String, account: WebsiteAccount): Boolean {
        // The key is built from url and username only, so a second login with the same username
        // for this url is refused with false.
        val urlHash = websiteKey(url, account.account)
        if (websiteDao().getByUniqueId(urlHash).isNotEmpty()) {
            return false
        }
        // A new Website is built from the url. Its username, password and time are set before
        // storeWebsite sees it.
        Website.create(url).also { website ->
            website.username = account.account
            website.password = account.password
            website.updateTime = currentTimeMillis()
            websiteDao().insert(repository.storeWebsite(website))
        }
        return true
    }

    override suspend fun updateWebsitePassword(
        url: String,
        account: WebsiteAccount,
        newPassword: String
    ): Boolean {
        // The row is matched by url and username. If none exists, nothing is written and the
        // result is false.
        val websites = websiteDao().getByUniqueId(websiteKey(url, account.account))
        if (websites.isEmpty()) {
            return false
        }
        val website = websites.first()
        // decryptWebsite runs before the new password is set, and the object is then passed
        // through storeWebsite before going to the DAO.
        repository.decryptWebsite(website, false)
        website.password = newPassword
        website.updateTime = System.currentTimeMillis()
        websiteDao().update(repository.storeWebsite(website))
        return true
    }

    override suspend fun countWebsites(): Int {
        return websiteDao().count()
    }

    override suspend fun queryAccountsByPackage(packageName: String?): List<Account> {
        // All rows for the package are passed to decryptAccounts with false.
        val accounts = accountDao().getByPackageName(packageName)
        return repository.decryptAccounts(accounts, false)
    }

    override suspend fun findAccountId(
        username: String,
        packageName: String?
    ): Int? {
        // The username is turned into a key through accountKey. The package name is passed to the
        // DAO unchanged, including null.
        return accountDao().getByUsernameAndPackage(
            accountKey(username),
            packageName
        )?.id
    }

    override suspend fun findAccount(username: String, packageName: String?): Account? {
        val account = accountDao().getByUsernameAndPackage(accountKey(username), packageName)
            ?: return null
        return repository.decryptAccount(account, false)
    }

    override suspend fun removeAccountById(id: Int): Boolean {
        // The row is fetched undecrypted. False means no row has this id.
        val account = queryAccountById(id, false) ?: return false
        repository.deleteAccount(account)
        accountDao().deleteById(id)
        return true
    }

    override suspend fun insertWebsite(website: Website): Boolean {
        // The id is reset to 0 whatever the caller set. updateTime is stamped even when the
        // duplicate check then returns false.
        website.id = 0
        website.updateTime = currentTimeMillis()
        // The duplicate check uses repository.websiteKey on the full argument. The private
        // websiteKey computes the same function from a url and username only.
        if (websiteDao().getByUniqueId(repository.websiteKey(website)).isNotEmpty()) {
            return false
        }
        return try {
            websiteDao().insert(repository.storeWebsite(website))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun removeWebsites(websites: List<Website>): Boolean {
        // Repository cleanup runs before the DAO rows are deleted. Neither step is guarded.
        repository.deleteWebsites(websites)
        websiteDao().deleteAll(websites)
        return true
    }

    override suspend fun removeWebsiteLogin(url: String, account: String) {
        // Every row with this key is deleted through the DAO only. The repository is not called
        // and no result is reported.
        websiteDao().deleteByUniqueId(websiteKey(url, account))
    }

    override suspend fun insertWebsiteLogins(
        url: String,
        accounts: List<WebsiteAccount>
    ) {
        // Results are ignored. Accounts whose key already exists for this url are skipped by
        // insertWebsiteLogin.
        accounts.forEach { entry ->
            insertWebsiteLogin(url, entry)
        }
    }

    override suspend fun findLicenseId(
        primaryValue: String?,
        typeIndex: Int,
        secondaryValue: String?
    ): Int? {
        // This builds the same key as findLicense does for a nonzero type and returns only the
        // id, without decryption. For type 0 the number is hashed once, with no per-type variants.
        return licenseDao().getByLicenseNumAndType(
            lookupKey(
                CardInfoHelper.toUpperCaseForType(
                    CardNumberUtils.normalize(
                        primaryValue + when (typeIndex) {
                            // As in findLicense, only type 6 appends the secondary value to the
                            // number before normalizing.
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
     * encryptValue(0, text) passed to md5. Changing it changes every key built here.
     */
    private suspend fun lookupKey(text: String?): String {
        // encryptValue returns a pair. Only its first component feeds the hash.
        val original = repository.encryptValue(
            0,
            text
        ).first

        return repository.md5(
            original
        )
    }

    private suspend fun websiteKey(
        url: String,
        account: String
    ): String {
        // A throwaway Website carrying only the url and username is built so that lookups share
        // the key function used for full objects.
        return repository.websiteKey(
            Website.create(url).apply {
                username = account
            }
        )
    }

    private suspend fun accountKey(username: String): String {
        // Only the username is set on the throwaway Account. The package name is matched
        // separately in the DAO queries.
        return repository.accountKey(
            Account.create("").apply {
                this.username = username
            }
        )
    }

    /**
     * Each DAO accessor calls autoFillDatabase, so the instance is fetched through getInstance on
     * every access.
     */
    private fun bankCardDao() = autoFillDatabase().bankCardDao()

    private fun currentTimeMillis() = System.currentTimeMillis()

    private fun licenseDao() = autoFillDatabase().licenseDao()

    private fun customContentDao() = autoFillDatabase().customContentDao()

    /**
     * When decrypt is false, the stored rows are returned as read.
     */
    override suspend fun queryCustomContents(decrypt: Boolean): List<CustomContent> {
        return if (decrypt) {
            repository.decryptCustomContents(customContentDao().getAll())
        } else {
            customContentDao().getAll()
        }
    }

    override suspend fun queryAccountById(id: Int, decrypt: Boolean): Account? {
        // The return inside apply leaves the method, so null is reached only when no row has this
        // id.
        accountDao().getById(id)?.apply {
            return if (decrypt) {
                repository.decryptAccount(this, false)
            } else {
                this
            }
        }
        return null
    }

    override suspend fun queryAccounts(fullDecrypt: Boolean): List<Account> {
        // When fullDecrypt is false, the DAO list is returned as is.
        return accountDao().getAll().let {
            if (fullDecrypt) {
                repository.decryptAccounts(it, true)
            } else {
                it
            }
        }
    }

    override suspend fun countAccounts(): Int {
        return accountDao().count()
    }

    private fun autoFillDatabase(): AutoFillDatabase {
        // The context in use at call time is what getInstance receives.
        return AutoFillDatabase.getInstance(context)
    }

    override suspend fun insertCustomContent(customContent: CustomContent): Boolean {
        customContent.updateTime = currentTimeMillis()
        return try {
            // uniqueId is the MD5 of the update time as text, such as "12345". Two items saved in the
            // same millisecond get the same uniqueId.
            customContent.uniqueId = repository.md5(
                ("" + customContent.updateTime).toString()
            )
            // uniqueId is set before storeCustomContent, so the stored copy carries it.
            val storedContent = repository.storeCustomContent(customContent)
            customContentDao().insert(storedContent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun updateCustomContent(customContent: CustomContent): Boolean {
        // uniqueId is not recomputed here. The object keeps the value it already has.
        customContent.updateTime = currentTimeMillis()
        return try {
            val storedContent = repository.storeCustomContent(customContent)
            customContentDao().update(storedContent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun removeCustomContents(customContents: List<CustomContent>): Boolean {
        // The list goes to the repository first, then to the DAO.
        repository.deleteCustomContents(customContents)
        customContentDao().deleteAll(customContents)
        return true
    }

    override suspend fun upsertAccount(account: Account): Boolean {
        // A null username is matched as the empty string. A match copies its id and goes to
        // updateAccount; no match inserts through insertAccount.
        val existing = findAccount(
            account.username.orEmpty(),
            account.packageName
        )
        return if (existing != null) {
            account.id = existing.id
            updateAccount(account)
        } else {
            insertAccount(account)
        }
    }

    /**
     * The row to change is found by the account's id, which upsertAccount copies from the match.
     */
    override suspend fun updateAccount(account: Account): Boolean {
        account.updateTime = currentTimeMillis()
        return try {
            val storedAccount = repository.storeAccount(account)
            accountDao().update(storedAccount)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun removeAccounts(accounts: List<Account>): Boolean {
        repository.deleteAccounts(accounts)
        accountDao().deleteAll(accounts)
        return true
    }

    override suspend fun saveWebsiteLogin(url: String, login: WebsiteAccount) {
        // When insertWebsiteLogin inserts a new row, nothing more is done. Otherwise a row with this
        // key exists and its password is replaced.
        if (insertWebsiteLogin(url, login)) {
            return
        }
        // The key is rebuilt here. A row normally exists because insertWebsiteLogin just returned
        // false for this key. If none is found, nothing is written.
        val urlHash = websiteKey(url, login.account)
        val existing = websiteDao().getByUniqueId(urlHash).firstOrNull()

        if (existing != null) {
            // The row is decrypted before the password is overwritten. Unlike
            // updateWebsitePassword, updateTime is left unchanged here.
            repository.decryptWebsite(existing, false)
            existing.apply {
                password = login.password
            }.also { website ->
                websiteDao().update(repository.storeWebsite(website))
            }
        }
    }

    /**
     * This is called once by the repository initializer. Calling it later returns a new
     * DataOperator without replacing the one in use.
     */
    fun createRepository(encryptType: Int): DataOperator {
        return DataOperator(encryptType)
    }

    private fun accountDao(): AccountDao {
        return autoFillDatabase().accountDao()
    }

    private fun websiteDao(): WebsiteDao {
        return autoFillDatabase().websiteDao()
    }

    override suspend fun insertAccount(account: Account): Boolean {
        // Like insertWebsite, and unlike insertLicense and insertBankcard, the id is reset to 0.
        // No duplicate check is made here, so callers use upsertAccount to match an existing row.
        account.id = 0
        account.updateTime = currentTimeMillis()
        return try {
            // What storeAccount returns is inserted. A failure in either call is printed and
            // reported as false.
            accountDao().insert(repository.storeAccount(account))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}

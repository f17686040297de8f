/*
 * Stores and reads encrypted vault entries (accounts, websites, licenses, bankcards and custom
 * content) through store objects from DataPaths, and keeps decrypted values in shared in-memory
 * caches. Each store method encrypts the plaintext fields with this operator's encryptType, writes
 * them to a store for App.saveType, deletes any copy under the entity's previous saveType, fills
 * the cache, and then blanks the plaintext fields on the returned object. Each decrypt method
 * checks the cache first and otherwise reads the store and decrypts with the entity's own
 * encryptType; failures are logged and leave the entity partly or wholly unfilled. Delete methods
 * drop the cache entry before deleting the store.
 */
package app.storage

import android.text.TextUtils
import app.utils.CardInfoHelper
import app.utils.CardNumberUtils
import app.utils.Md5Util
import app.utils.SafeLog
import com.alnovia.safebox.App
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.CustomContent
import com.alnovia.safebox.data.bean.EncryptAccount
import com.alnovia.safebox.data.bean.EncryptBankcard
import com.alnovia.safebox.data.bean.EncryptContent
import com.alnovia.safebox.data.bean.EncryptLicense
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.data.bean.Website
import java.util.concurrent.ConcurrentSkipListMap
import java.util.stream.Collectors

/**
 * encryptType is used only when writing; reads always use the encryptType saved on each entity, so
 * entries written under another type can still be decrypted.
 */
class DataOperator(val encryptType: Int) : SafeBoxRepository {

    /**
     * The caches live in the companion object, so every DataOperator instance shares them whatever
     * its encryptType. They are keyed by the DataPaths file name and hold plaintext values inside
     * the Encrypt* bean types; they are concurrent maps because decryptAccounts fills accountCache
     * from a parallel stream.
     */
    companion object {
        val accountCache = ConcurrentSkipListMap<String, EncryptAccount>()
        val websiteCache = ConcurrentSkipListMap<String, EncryptAccount>()
        val licenseCache = ConcurrentSkipListMap<String, EncryptLicense>()
        val bankcardCache = ConcurrentSkipListMap<String, EncryptBankcard>()
    }

    /**
     * The key is the md5 of the first element returned by encryptValue with type 0, so it depends
     * only on the username and not on this operator's encryptType.
     */
    override suspend fun accountKey(account: Account): String =
        md5(encryptValue(0, account.username).first)

    /**
     * URL and username are normalized separately and then joined, so the key changes when either
     * one changes.
     */
    override suspend fun websiteKey(website: Website): String =
        md5(
            encryptValue(
                0,
                CardNumberUtils.normalize(website.url) + CardNumberUtils.normalize(website.username)
            ).first
        )

    override suspend fun bankcardKey(bankcard: Bankcard): String =
        md5(
            encryptValue(
                0,
                CardNumberUtils.normalize(bankcard.cardNumber)
            ).first
        )

    /**
     * The license name joins the key only when type is 6. For example, number "A1" with name "X"
     * gives normalize("A1X") for type 6, but normalize("A1") for any other type.
     */
    override suspend fun licenseKey(license: License): String =
        md5(
            encryptValue(
                0,
                CardNumberUtils.normalize(license.licenseNum + if (license.type == 6) license.licenseName else "")
            ).first
        )

    /**
     * The first element of the pair is stored as the value and the second as its IV, as the store
     * methods show. An empty first element is logged but still returned.
     */
    override suspend fun encryptValue(type: Int, value: String?): Pair<String, String> =
        AesCipher.encrypt(type, value).apply {
            if (this.first.isEmpty()) warnEmptyEncodedData()
        }

    fun decryptField(type: Int, value: String?, iv: String?): String =
        AesCipher.decrypt(type, value, iv)

    fun warnEmptyEncodedData() {
        SafeLog.e("encodeDataWithAes but return empty")
    }

    override suspend fun md5(text: String?): String = Md5Util.md5(text)

    /**
     * On a cache hit the fields are copied and the method returns at once, skipping the emptiness
     * logs. On a store read, the cache is filled only after both fields are decrypted.
     */
    override fun decryptAccount(item: Account, simple: Boolean): Account {
        val cache = accountCache[DataPaths.getAccountFileName(item)]
        if (cache != null) {
            item.username = cache.username
            item.password = cache.password
            return item
        } else {
            try {
                DataPaths.getAccountStore(item).read()?.let {
                    item.username = decryptField(item.encryptType, it.username, it.usernameIv)
                    item.password = decryptField(item.encryptType, it.password, it.passwordIv)
                    cacheAccount(item)
                } ?: run {
                    // This throw lands in the catch below, so a missing record leaves the item
                    // unchanged apart from the logged stack trace.
                    throwEncryptContentNull()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only whether the fields are empty is logged, never their values.
        SafeLog.e("username is empty: ${TextUtils.isEmpty(item.username)}", true)
        SafeLog.e("password is empty: ${TextUtils.isEmpty(item.password)}", true)
        return item
    }

    /**
     * When simple is true, a store read skips the password, but a cache hit still copies it. A
     * store read does not fill websiteCache; only storeWebsite does.
     */
    override fun decryptWebsite(item: Website, simple: Boolean): Website {
        val cache = websiteCache[DataPaths.getWebsiteFileName(item)]
        if (cache != null) {
            // The cached fields may be null, so empty strings take their place.
            item.username = cache.username ?: ""
            item.password = cache.password ?: ""
        } else {
            try {
                DataPaths.getWebsiteStore(item).read()?.let {
                    item.username = decryptField(item.encryptType, it.username, it.usernameIv)
                    if (!simple) {
                        item.password = decryptField(item.encryptType, it.password, it.passwordIv)
                    }
                } ?: run {
                    throwEncryptContentNull()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return item
    }

    /**
     * Both fields are encrypted before uniqueId is set. If the write returns false, the method
     * throws and the account keeps its plaintext and its old saveType and encryptType.
     */
    override suspend fun storeAccount(account: Account): Account {
        val password = encryptValue(encryptType, account.password)
        val username = encryptValue(encryptType, account.username)
        // uniqueId is assigned inside apply, so the store is created with the new key already on
        // the account.
        val store =
            DataPaths.createAccountStore(account.apply { uniqueId = accountKey(account) },
                App.saveType)

        if (store.write(
                EncryptAccount(
                    username.first,
                    password.first,
                    username.second,
                    password.second
                )
            )
        ) {
            // If the entry was last saved under another saveType, a store for that old type is
            // made and deleted. For example, saveType 1 with App.saveType 2 writes to 2, deletes
            // from 1, then records 2 below.
            if (account.saveType != store.saveType()) DataPaths.createAccountStore(account,
                account.saveType).delete()
            // The cache must be filled before the fields are blanked at the end of the method;
            // otherwise it would hold empty strings.
            cacheAccount(account)
            account.saveType = store.saveType()
            account.encryptType = encryptType
        } else {
            throw Exception("write data to provider failed")
        }
        // The returned account holds no plaintext. Callers get the values back through
        // decryptAccount, which is normally served by the cache entry set above.
        account.password = ""
        account.username = ""
        return account
    }

    /**
     * Follows the same steps as storeAccount, with URL and username making up the key.
     */
    override suspend fun storeWebsite(website: Website): Website {
        val username = encryptValue(encryptType, website.username)
        val password = encryptValue(encryptType, website.password)
        val store =
            DataPaths.createWebsiteStore(website.apply { uniqueId = websiteKey(website) },
                App.saveType)

        if (store.write(
                EncryptAccount(
                    username.first,
                    password.first,
                    username.second,
                    password.second
                )
            )
        ) {
            if (website.saveType != store.saveType()) DataPaths.createWebsiteStore(website,
                website.saveType).delete()
            cacheWebsite(website)
            website.saveType = store.saveType()
            website.encryptType = encryptType
        } else {
            throw Exception("write data to provider failed")
        }
        website.username = ""
        website.password = ""
        return website
    }

    /**
     * Both logs and throws. Every decrypt method calls it inside a try, so the exception never
     * leaves those methods.
     */
    fun throwEncryptContentNull() {
        SafeLog.e("encrypt content null")
        throw Exception("encrypt content null")
    }

    fun cacheAccount(item: Account) {
        accountCache[DataPaths.getAccountFileName(item)] =
            EncryptAccount(item.username, item.password)
    }

    fun cacheWebsite(item: Website) {
        websiteCache[DataPaths.getWebsiteFileName(item)] =
            EncryptAccount(item.username, item.password)
    }

    override suspend fun storeLicense(license: License): License {
        // Inside this apply, licenseNum is uppercased for the license type before name is
        // encrypted. The next line and licenseKey therefore both see the converted number.
        val name = encryptValue(
            encryptType,
            license.apply {
                licenseNum = CardInfoHelper.toUpperCaseForType(licenseNum, type)
            }.name
        )
        val licenseNum = encryptValue(encryptType, license.licenseNum)
        val store =
            DataPaths.createLicenseStore(license.apply { uniqueId = licenseKey(license) },
                App.saveType)

        if (store.write(
                EncryptLicense(
                    licenseNum.first,
                    name.first,
                    licenseNum.second,
                    name.second
                )
            )
        ) {
            // After a successful write, the old saveType copy is removed and the cache is filled,
            // as in storeAccount.
            if (license.saveType != store.saveType()) DataPaths.createLicenseStore(license,
                license.saveType).delete()
            cacheLicense(license)
            license.saveType = store.saveType()
            license.encryptType = encryptType
        } else {
            throw Exception("write data to provider failed")
        }
        license.licenseNum = ""
        license.name = ""
        return license
    }

    /**
     * All three bankcard fields are encrypted, and the key comes only from the normalized card
     * number.
     */
    override suspend fun storeBankcard(bankcard: Bankcard): Bankcard {
        val cardNumber = encryptValue(encryptType, bankcard.cardNumber)
        val name = encryptValue(encryptType, bankcard.name)
        val bankName = encryptValue(encryptType, bankcard.bankName)
        val store =
            DataPaths.createBankcardStore(bankcard.apply { uniqueId = bankcardKey(bankcard) },
                App.saveType)

        if (store.write(
                EncryptBankcard(
                    cardNumber.first,
                    bankName.first,
                    name.first,
                    cardNumber.second,
                    bankName.second,
                    name.second
                )
            )
        ) {
            if (bankcard.saveType != store.saveType()) DataPaths.createBankcardStore(bankcard,
                bankcard.saveType).delete()
            cacheBankcard(bankcard)
            bankcard.saveType = store.saveType()
            bankcard.encryptType = encryptType
        } else {
            throw Exception("write data to provider failed")
        }
        bankcard.cardNumber = ""
        bankcard.bankName = ""
        bankcard.name = ""
        return bankcard
    }

    /**
     * Keyed by file name, like the other caches; it must run before storeBankcard blanks the
     * fields.
     */
    fun cacheBankcard(item: Bankcard) {
        bankcardCache[DataPaths.getBankcardFileName(item)] =
            EncryptBankcard(item.cardNumber, item.bankName, item.name)
    }

    fun cacheLicense(item: License) {
        licenseCache[DataPaths.getLicenseFileName(item)] =
            EncryptLicense(item.licenseNum, item.name)
    }

    /**
     * Cache hits return early; store reads decrypt all three fields with the card's own
     * encryptType and then cache them.
     */
    override suspend fun decryptBankcard(bankcard: Bankcard): Bankcard {
        val cache = bankcardCache[DataPaths.getBankcardFileName(bankcard)]
        if (cache != null) {
            bankcard.name = cache.name
            bankcard.cardNumber = cache.cardNumber
            bankcard.bankName = cache.bankName
            return bankcard
        } else {
            try {
                DataPaths.getBankcardStore(bankcard).read()?.let {
                    bankcard.name = decryptField(bankcard.encryptType, it.name, it.nameIv)
                    bankcard.cardNumber =
                        decryptField(bankcard.encryptType, it.cardNumber, it.cardNumberIv)
                    bankcard.bankName = decryptField(bankcard.encryptType, it.bankName, it.bankNameIv)
                    cacheBankcard(bankcard)
                } ?: run {
                    throwEncryptContentNull()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        SafeLog.e("bankcard num is empty: ${TextUtils.isEmpty(bankcard.cardNumber)}", true)
        return bankcard
    }

    /**
     * Mirrors decryptBankcard for the license name and number.
     */
    override suspend fun decryptLicense(license: License): License {
        val cache = licenseCache[DataPaths.getLicenseFileName(license)]
        if (cache != null) {
            license.name = cache.name
            license.licenseNum = cache.licenseNum
            return license
        } else {
            try {
                DataPaths.getLicenseStore(license).read()?.let {
                    license.name = decryptField(license.encryptType, it.name, it.nameIv)
                    license.licenseNum =
                        decryptField(license.encryptType, it.licenseNum, it.licenseNumIv)
                    cacheLicense(license)
                } ?: run {
                    throwEncryptContentNull()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        SafeLog.e("license num is empty: ${TextUtils.isEmpty(license.licenseNum)}", true)
        return license
    }

    /**
     * Unlike the other entity types, custom content gets no uniqueId and no cache entry; it is
     * only encrypted, written and then blanked.
     */
    override suspend fun storeCustomContent(customContent: CustomContent): CustomContent {
        val content = encryptValue(encryptType, customContent.content)
        val description = encryptValue(encryptType, customContent.description)
        val store = DataPaths.createContentStore(customContent, App.saveType)

        if (store.write(
                EncryptContent(
                    content.first,
                    description.first,
                    content.second,
                    description.second
                )
            )
        ) {
            // Removes the copy stored under the previous saveType, as the other store methods do.
            if (customContent.saveType != store.saveType()) DataPaths.createContentStore(
                customContent,
                customContent.saveType
            ).delete()
            customContent.saveType = store.saveType()
            customContent.encryptType = encryptType
        } else {
            throw Exception("write data to provider failed")
        }
        customContent.content = ""
        customContent.description = ""
        return customContent
    }

    /**
     * There is no cache lookup, so every call reads the store.
     */
    override suspend fun decryptCustomContent(customContent: CustomContent): CustomContent {
        // The read happens outside the try, so an exception from it reaches the caller, while
        // decryption failures below are caught.
        val encryptContent = DataPaths.getContentStore(customContent).read()
        try {
            encryptContent?.let {
                customContent.content =
                    decryptField(customContent.encryptType, it.content, it.contentIv)
                customContent.description =
                    decryptField(customContent.encryptType, it.description, it.descriptionIv)
            } ?: run {
                throwEncryptContentNull()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return customContent
    }

    override suspend fun decryptAccounts(
        accounts: List<Account>,
        simple: Boolean
    ): List<Account> {
        // Each item is changed in place by decryptAccount. The collected list is discarded and
        // the input list, now filled, is returned.
        accounts.parallelStream().map {
            decryptAccount(it, simple)
        }.collect(Collectors.toList())
        return accounts
    }

    /**
     * Cards are decrypted one after another; each one is filled in place, and the same list is
     * returned.
     */
    override suspend fun decryptBankcards(bankcards: List<Bankcard>): List<Bankcard> {
        bankcards.forEach {
            decryptBankcard(it)
        }
        return bankcards
    }

    override suspend fun decryptLicenses(licenses: List<License>): List<License> {
        licenses.forEach {
            decryptLicense(it)
        }
        return licenses
    }

    override suspend fun decryptWebsites(websites: List<Website>): List<Website> {
        websites.forEach {
            decryptWebsite(it, false)
        }
        return websites
    }

    override suspend fun decryptCustomContents(customContents: List<CustomContent>): List<CustomContent> {
        customContents.forEach {
            decryptCustomContent(it)
        }
        return customContents
    }

    /**
     * Deletes each account in list order; an exception from one delete stops the rest.
     */
    override suspend fun deleteAccounts(accounts: List<Account>) {
        accounts.forEach {
            deleteAccount(it)
        }
    }

    override suspend fun deleteWebsites(websites: List<Website>) {
        websites.forEach {
            deleteWebsite(it)
        }
    }

    override suspend fun deleteBankcards(bankcards: List<Bankcard>) {
        bankcards.forEach {
            deleteBankcard(it)
        }
    }

    override suspend fun deleteLicenses(licenses: List<License>) {
        licenses.forEach {
            deleteLicense(it)
        }
    }

    override suspend fun deleteCustomContents(customContents: List<CustomContent>) {
        customContents.forEach {
            deleteCustomContent(it)
        }
    }

    /**
     * The cache entry is removed first, so a later decryptAccount for this account goes to the
     * store instead of returning stale plaintext.
     */
    override suspend fun deleteAccount(account: Account) {
        accountCache.remove(DataPaths.getAccountFileName(account))
        DataPaths.getAccountStore(account).delete()
    }

    /**
     * The cache entry is removed before the store is deleted, for the same reason as in
     * deleteAccount.
     */
    override suspend fun deleteWebsite(website: Website) {
        websiteCache.remove(DataPaths.getWebsiteFileName(website))
        DataPaths.getWebsiteStore(website).delete()
    }

    override suspend fun deleteBankcard(bankcard: Bankcard) {
        bankcardCache.remove(DataPaths.getBankcardFileName(bankcard))
        DataPaths.getBankcardStore(bankcard).delete()
    }

    override suspend fun deleteLicense(license: License) {
        licenseCache.remove(DataPaths.getLicenseFileName(license))
        DataPaths.getLicenseStore(license).delete()
    }

    /**
     * Custom content has no cache, so only the store is deleted.
     */
    override suspend fun deleteCustomContent(customContent: CustomContent) {
        DataPaths.getContentStore(customContent).delete()
    }
}

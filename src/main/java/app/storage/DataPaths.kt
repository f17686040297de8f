/*
 * Builds the key-value stores that hold encrypted copies of accounts, bank cards, licenses,
 * websites and custom content. When the save type equals SAVE_TYPE_EXTERNAL, each create method
 * returns a FileStore under the app data directory. For any other value it returns a TeeFileStore
 * addressed by a relative "safebox/..." key. The get methods pass the item's own saveType, while
 * the create methods let callers choose one. Per-type helpers derive each file name from the
 * record's identity fields, which fixes where the record is stored.
 */
package app.storage

import app.utils.Md5Util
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
import java.io.File

object DataPaths {

    /**
     * Only SAVE_TYPE_EXTERNAL is compared in this object, so every other constant falls through to
     * the TeeFileStore branch of each create method.
     */
    const val SAVE_TYPE_DEFAULT = 0

    const val SAVE_TYPE_INTERNAL = 1
    const val SAVE_TYPE_CACHE = 2
    const val SAVE_TYPE_EXTERNAL = 3

    const val ROOT_DIR = "edata/"

    const val ACCOUNT_NAME = "account"
    const val BANKCARD_NAME = "bankcard"
    const val LICENSE_NAME = "license"
    const val WEBSITE_NAME = "website"
    const val CONTENT_NAME = "content"

    const val ACCOUNT_PATH = ROOT_DIR + ACCOUNT_NAME + "/"
    const val BANKCARD_PATH = ROOT_DIR + BANKCARD_NAME + "/"
    const val LICENSE_PATH = ROOT_DIR + LICENSE_NAME + "/"
    const val WEBSITE_PATH = ROOT_DIR + WEBSITE_NAME + "/"
    const val CONTENT_PATH = ROOT_DIR + CONTENT_NAME + "/"

    /**
     * Resolved on first read through the lazy delegate and cached afterwards.
     */
    val dataDir: File
        get() = dataDirDelegate.value

    fun getAccountStore(item: Account): KeyValueFile<EncryptAccount> =
        createAccountStore(item, item.saveType)

    fun getBankcardStore(item: Bankcard): KeyValueFile<EncryptBankcard> =
        createBankcardStore(item, item.saveType)

    fun getLicenseStore(item: License): KeyValueFile<EncryptLicense> =
        createLicenseStore(item, item.saveType)

    /**
     * Website records are serialized with the same EncryptAccount class used for accounts.
     */
    fun getWebsiteStore(item: Website): KeyValueFile<EncryptAccount> =
        createWebsiteStore(item, item.saveType)

    fun getContentStore(item: CustomContent): KeyValueFile<EncryptContent> =
        createContentStore(item, item.saveType)

    fun createAccountStore(item: Account, saveType: Int): KeyValueFile<EncryptAccount> {
        return if (saveType == SAVE_TYPE_EXTERNAL) {
            FileStore(File(dataDir, "${ROOT_DIR}/$ACCOUNT_PATH${getAccountFileName(item)}"), EncryptAccount::class.java)
        } else {
            TeeFileStore("safebox/data/account//${getAccountFileName(item)}", EncryptAccount::class.java)
        }
    }

    fun createBankcardStore(item: Bankcard, saveType: Int): KeyValueFile<EncryptBankcard> {
        return if (saveType == SAVE_TYPE_EXTERNAL) {
            FileStore(File(dataDir, "${ROOT_DIR}/$BANKCARD_PATH${getBankcardFileName(item)}"), EncryptBankcard::class.java)
        } else {
            TeeFileStore("safebox/data/bankcard/${getBankcardFileName(item)}", EncryptBankcard::class.java)
        }
    }

    fun createLicenseStore(item: License, saveType: Int): KeyValueFile<EncryptLicense> {
        return if (saveType == SAVE_TYPE_EXTERNAL) {
            FileStore(File(dataDir, "${ROOT_DIR}/$LICENSE_PATH${getLicenseFileName(item)}"), EncryptLicense::class.java)
        } else {
            TeeFileStore("safebox/data/license/${getLicenseFileName(item)}", EncryptLicense::class.java)
        }
    }

    fun createWebsiteStore(item: Website, saveType: Int): KeyValueFile<EncryptAccount> {
        return if (saveType == SAVE_TYPE_EXTERNAL) {
            FileStore(File(dataDir, "${ROOT_DIR}/$WEBSITE_PATH${getWebsiteFileName(item)}"), EncryptAccount::class.java)
        } else {
            TeeFileStore("safebox/data/website/${getWebsiteFileName(item)}", EncryptAccount::class.java)
        }
    }

    fun createContentStore(item: CustomContent, saveType: Int): KeyValueFile<EncryptContent> {
        return if (saveType == SAVE_TYPE_EXTERNAL) {
            FileStore(File(dataDir, "${ROOT_DIR}/$CONTENT_PATH${getContentFileName(item)}"), EncryptContent::class.java)
        } else {
            TeeFileStore("safebox/data/content/edata/content/${getContentFileName(item)}", EncryptContent::class.java)
        }
    }

    fun createFileStore(path: String): KeyValueFile<ByteArray> {
        // The choice follows the global App.saveType, not a per-item save type.
        return if (App.saveType == SAVE_TYPE_EXTERNAL) {
            FileStore(File(dataDir, "$ROOT_DIR$path"), ByteArray::class.java)
        } else {
            TeeFileStore("safebox/$path", ByteArray::class.java)
        }
    }

    /**
     * Unlike createFileStore, this ignores every save type and always returns a TeeFileStore under
     * "safebox/".
     */
    fun createRawStore(path: String): KeyValueFile<ByteArray> {
        return TeeFileStore("safebox/$path", ByteArray::class.java)
    }

    /**
     * The package name and unique id are joined before hashing, so the same id under two packages
     * maps to two different files.
     */
    fun getAccountFileName(item: Account) = Md5Util.md5(item.packageName + item.uniqueId)

    /**
     * Bank card names add a ".data" suffix, and the other helpers add none.
     */
    fun getBankcardFileName(item: Bankcard) = "${item.uniqueId}.data"

    fun getContentFileName(item: CustomContent) = item.uniqueId

    /**
     * The type is appended to the id, so one id stored under several license types gets one file
     * per type. For example, uniqueId "abc" with type 2 gives "abc2".
     */
    fun getLicenseFileName(item: License) = item.uniqueId + item.type

    fun getWebsiteFileName(item: Website) = item.uniqueId

    /**
     * Uses lazy's default synchronized mode, so concurrent first reads call getDataDir only once.
     * App.instance must already be set at that point.
     */
    private val dataDirDelegate = lazy(DataDirProvider)

    private object DataDirProvider : () -> File {
        override fun invoke() = App.instance.getDataDir()
    }

}

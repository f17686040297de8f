/*
 * Stores one value per TEE path through TeeManager: byte arrays pass through unchanged, and other
 * types are stored as Gson JSON encoded in UTF-8. write and read catch exceptions, print them, and
 * return false or null. The companion supplies the directory prefixes and key paths used as store
 * paths.
 */
package app.storage

import app.utils.SafeLog
import com.alnovia.safebox.App

class TeeFileStore<T>(
    private val path: String,
    private val type: Class<T>,
) : KeyValueFile<T> {
    companion object {
        const val BASE_DIR = "safebox/"
        const val DATA_DIR = "${BASE_DIR}data/"

        const val ACCOUNT_DIR = "${DATA_DIR}account/"
        const val BANKCARD_DIR = "${DATA_DIR}bankcard/"
        const val LICENSE_DIR = "${DATA_DIR}license/"
        const val WEBSITE_DIR = "${DATA_DIR}website/"
        const val CONTENT_DIR = "${DATA_DIR}content/"
        /**
         * For example, "abc" becomes "enc/website/abc"; unlike the constants, this key is not
         * placed under BASE_DIR.
         */
        fun buildWebsiteKey(uniqueId: String): String {
            return "enc/website/${uniqueId}"
        }

        const val AES_KEY_PATH = "${BASE_DIR}key/aes_key.data"
    }

    override fun saveType(): Int {
        return DataPaths.SAVE_TYPE_INTERNAL
    }

    override fun write(value: T): Boolean {
        try {
            if (type == ByteArray::class.java) {
                TeeManager.writeBytes(path, value as ByteArray)
            } else {
                val json: String = App.gson.toJson(value)
                TeeManager.writeString(path, json)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun read(): T? {
        try {
            if (type == ByteArray::class.java) {
                return TeeManager.readBytes(path) as T
            }
            val json = TeeManager.readString(path)
            // An empty read is treated as no value, and the type name is logged.
            if (json.isEmpty()) {
                SafeLog.logIfEnabled("json is empty: ${type.simpleName}", enabled = true)
                return null
            }
            return App.gson.fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Deletes the entry in the TEE store
    override fun delete(): Boolean {
        // Reports true whatever TeeManager.deleteFile returns.
        TeeManager.deleteFile(path)
        return true
    }

    fun getPath(): String {
        return path
    }
}

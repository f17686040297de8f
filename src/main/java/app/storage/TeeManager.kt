/*
 * Wraps the TEE store service, which is created lazily under synchronized initialization on first
 * use, and converts byte arrays to and from the service's list form. Strings are stored as UTF-8
 * bytes, so writeString and readString share the byte layout used by writeBytes and readBytes.
 * Only writes check the service's return code, and they throw IOException when it is nonzero.
 * readAesKey and readAesIv read fixed paths under safebox/key/.
 */
package app.storage

import app.utils.SafeLog
import hardware.qsee.store.QseeStore
import java.io.IOException

object TeeManager {
    private val teeService: QseeStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        QseeStore.getDefaultServiceRetry(false)
    }

    /**
     * Only writes are serialized; reads run without this lock.
     */
    @Synchronized
    fun writeBytes(path: String, byteArray: ByteArray) {
        // The service takes a list, so each byte becomes one element; for example, a 3-byte array
        // becomes a 3-element list.
        val byteList = ArrayList(byteArray.toList())
        val ret = teeService.writeData(
            0,
            path,
            byteList
        )
        // A nonzero result is logged and thrown, so TeeFileStore.write returns false.
        if (ret != 0) {
            SafeLog.debugLog("teeService write failed: $ret")
            SafeLog.logIfEnabled("path: $path")
            throw IOException("teeService write failed: $ret")
        }
    }

    fun writeString(path: String, string: String) {
        val byteArray = string.toByteArray(Charsets.UTF_8)
        writeBytes(path, byteArray)
    }

    fun readBytes(path: String): ByteArray {
        val datas = teeService.readData(
            1,
            path
        )
        return datas.toByteArray()
    }

    fun readString(path: String): String {
        val datas = teeService.readData(
            1,
            path
        )
        val byteArray = datas.toByteArray()
        // Decodes with UTF-8 to mirror the encoding used by writeString.
        return String(byteArray, Charsets.UTF_8)
    }

    fun readAesKey(): ByteArray {
        val encryptedAesKey = teeService.readData(
            1,
            "safebox/key/aes_key.data"
        )
        return encryptedAesKey.toByteArray()
    }

    fun readAesIv(): ByteArray {
        val iv = teeService.readData(
            1,
            "safebox/key/aes_iv.data"
        )
        return iv.toByteArray()
    }

    /**
     * Removes the same "safebox/data/" prefix that TeeFileStore.DATA_DIR names, which covers the
     * account, bankcard, license, website and content directories.
     */
    fun clearDataDir(){
        teeService.deleteData(
            5,
            "safebox/data/"
        )
    }

    fun deleteFile(filePath: String):Int {
       return teeService.checkData(
            4,
            filePath
        )
    }

    private const val TAG = "TeeManager"
}

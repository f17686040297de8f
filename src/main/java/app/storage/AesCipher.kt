/*
 * Encrypts and decrypts UTF-8 strings with AES, and passes ciphertext and IVs as Base64 without
 * line wraps. Mode 0 uses CFB with a key and IV kept in two raw store files, which initKeys
 * creates on first need. Mode 1 uses GCM with a key fetched lazily from KeyStoreManager. encrypt
 * and decrypt handle the Base64 layer and hand bytes to encryptBytes and getDecryptCipher, which
 * pick or build the cipher. The CFB path is guarded by the object's own monitor, while GCM setup
 * and use are guarded by the separate lock object.
 */
package app.storage

import android.text.TextUtils
import android.util.Base64
import app.utils.SafeLog
import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    private const val ALGORITHM = "AES"
    private const val CFB_TRANSFORMATION = "AES/CFB/PKCS7Padding"
    private const val CHARSET_NAME = "UTF-8"
    private const val KEY_SIZE_256 = 256
    private const val KEY_SIZE_128 = 128
    private const val MODE_CFB = 0
    private const val MODE_GCM = 1

    private var cfbDecryptCipher: Cipher? = null
    private var cfbEncryptCipher: Cipher? = null
    /**
     * Reused for every GCM encryption and re-initialized before each one, so each call gets a
     * newly generated IV.
     */
    private var gcmCipher: Cipher? = null
    private val lock = Any()

    /**
     * Cached GCM key, fetched once from KeyStoreManager by whichever GCM path runs first and then
     * shared by encryption and decryption.
     */
    private var secretKey: SecretKey? = null
    /**
     * Raw CFB key and IV bytes; while either is empty, the CFB cipher getters call initKeys before
     * building a cipher.
     */
    private var keyBytes = ByteArray(0)
    private var ivBytes = ByteArray(0)

    /**
     * Decodes the Base64 data and, for mode 1, a Base64 IV, then returns the plaintext read as
     * UTF-8. Null or empty data returns an empty string without touching any cipher.
     */
    fun decrypt(mode: Int, data: String?, iv: String?): String {
        return if (TextUtils.isEmpty(data)) {
            SafeLog.logIfEnabled("decode data is empty", true)
            ""
        } else {
            val ivBytes = if (mode == MODE_GCM) {
                // Mode 1 needs the IV that encrypt returned. A null iv throws, while an empty iv
                // decodes to an empty array, which getDecryptCipher routes to CFB.
                Base64.decode(iv ?: throw Exception("iv null"), Base64.NO_WRAP)
            } else null
            val encryptedBytes = Base64.decode(data, Base64.NO_WRAP)
            val decryptedBytes = decryptData(mode, encryptedBytes, ivBytes)
            String(decryptedBytes, Charset.forName(CHARSET_NAME))
        }
    }

    private fun decryptData(mode: Int, encryptedData: ByteArray?, iv: ByteArray?): ByteArray {
        return getDecryptCipher(mode, iv).doFinal(encryptedData)
    }

    /**
     * Returns the Base64 ciphertext and the Base64 IV. In mode 0 the IV half is an empty string
     * because the CFB IV is stored, not returned, and null or empty data gives two empty strings.
     */
    fun encrypt(mode: Int, data: String?): Pair<String, String> {
        return try {
            if (TextUtils.isEmpty(data)) {
                SafeLog.logIfEnabled("encode data is empty", true)
                Pair("", "")
            } else {
                val encryptedBytes = encryptBytes(mode, data!!.toByteArray(Charset.forName(CHARSET_NAME)))
                Pair(
                    Base64.encodeToString(encryptedBytes.first, Base64.NO_WRAP),
                    Base64.encodeToString(encryptedBytes.second, Base64.NO_WRAP)
                )
            }
        } catch (cause: Throwable) {
            throw cause
        }
    }

    // Mode 0 uses the stored CFB key and IV; any other mode uses GCM and returns the generated IV.
    // Each shared cipher is used under a lock, from its init to its IV, one caller at a time.
    private fun encryptBytes(mode: Int, bytes: ByteArray?): Pair<ByteArray, ByteArray> {
        return try {
            if (mode == MODE_CFB) {
                // doFinal returns the cached CFB cipher to its initialized state, so the same key
                // and IV serve every later call.
                synchronized(this) { Pair(getCfbEncryptCipher().doFinal(bytes), byteArrayOf()) }
            } else synchronized(lock) {
                val cipher = getGcmCipher()
                Pair(cipher.doFinal(bytes), cipher.iv)
            }
        } catch (exception: Exception) {
            logMessage("encodeDataWithAes")
            exception.printStackTrace()
            throw exception
        }
    }

    /**
     * 128 bits is 16 bytes, the AES block size, so these bytes serve as the CFB IV rather than as
     * a key.
     */
    private fun generateKey128(): ByteArray {
        return try {
            KeyGenerator.getInstance(ALGORITHM).apply {
                init(KEY_SIZE_128)
            }.generateKey().encoded
        } catch (exception: NoSuchAlgorithmException) {
            exception.printStackTrace()
            throw RuntimeException("Can not find this algorithm")
        }
    }

    /**
     * 256 bits gives the 32-byte key used for CFB.
     */
    private fun generateKey256(): ByteArray {
        return try {
            KeyGenerator.getInstance(ALGORITHM).apply {
                init(KEY_SIZE_256)
            }.generateKey().encoded
        } catch (exception: NoSuchAlgorithmException) {
            exception.printStackTrace()
            throw RuntimeException("Can not find this algorithm")
        }
    }

    /**
     * On later calls the existing cipher is re-initialized for encryption with no parameters, so
     * the provider generates a new random IV. The first call fetches the key if needed and creates
     * the instance.
     */
    private fun getGcmCipher(): Cipher = synchronized(lock) {
        gcmCipher?.apply {
            init(Cipher.ENCRYPT_MODE, secretKey)
        } ?: run {
            if (secretKey == null) {
                secretKey = KeyStoreManager.getSecretKey()
            }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            gcmCipher = cipher
            cipher
        }
    }

    /**
     * CFB is chosen for mode 0 and also whenever the IV is null or empty. Otherwise a new GCM
     * decrypt cipher is built on every call with a 128-bit tag and the caller's IV.
     */
    private fun getDecryptCipher(mode: Int, iv: ByteArray?): Cipher {
        return if (mode == MODE_CFB || iv == null || iv.isEmpty()) {
            getCfbDecryptCipher()
        } else {
            val cipher = synchronized(lock) {
                if (secretKey == null) {
                    secretKey = KeyStoreManager.getSecretKey()
                }
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
                cipher
            }
            cipher
        }
    }

    @Synchronized
    private fun getCfbDecryptCipher(): Cipher {
        return cfbDecryptCipher ?: run {
            // initKeys runs only while either the key or the IV array is still empty.
            if (ivBytes.isEmpty() || keyBytes.isEmpty()) {
                SafeLog.logIfEnabled("iv or key is empty,need init.},", true)
                initKeys()
            }
            val secretKey = SecretKeySpec(keyBytes, ALGORITHM)
            val cipher = Cipher.getInstance(CFB_TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(ivBytes))
            cipher
        }
    }

    @Synchronized
    private fun getCfbEncryptCipher(): Cipher {
        return cfbEncryptCipher ?: run {
            if (ivBytes.isEmpty() || keyBytes.isEmpty()) {
                SafeLog.logIfEnabled("iv or key is empty,need init", true)
                initKeys()
            }
            // Storing the cipher in cfbEncryptCipher lets later calls skip key loading and
            // initialization.
            cfbEncryptCipher = Cipher.getInstance(CFB_TRANSFORMATION)
            val secretKey = SecretKeySpec(keyBytes, ALGORITHM)
            cfbEncryptCipher?.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(ivBytes))
            cfbEncryptCipher!!
        }
    }

    // Loads the CFB key and IV from storage, generating and saving new ones when missing.
    @Synchronized
    private fun initKeys() {
        // This runs under the object's monitor, the same one the CFB getters use, so concurrent
        // first calls read or create the files only once.
        if (ivBytes.size == 0 || keyBytes.size == 0) {
            val keyStore = DataPaths.createRawStore("key/aes_key.data")
            keyBytes = keyStore.read() ?: ByteArray(0)
            val ivStore = DataPaths.createRawStore("key/aes_iv.data")
            ivBytes = ivStore.read() ?: ByteArray(0)
            SafeLog.logIfEnabled("read data,iv is empty = ${ivBytes.size == 0},key is empty = ${keyBytes.size == 0},", true)
            // If either file is missing or empty, a new key and a new IV are both generated and
            // written, replacing whatever the other file held.
            if (keyBytes.size == 0 || ivBytes.size == 0) {
                SafeLog.logIfEnabled("iv or key is empty,key is empty = ${keyBytes.size == 0},iv is empty=${ivBytes.size == 0}", true)
                generateKey256().also {
                    keyStore.write(it)
                    keyBytes = it
                }
                generateKey128().also {
                    ivStore.write(it)
                    ivBytes = it
                }
                SafeLog.logIfEnabled("initialized,iv is empty = ${ivBytes.size == 0},key is empty = ${keyBytes.size == 0},", true)
            }
        } else {
            SafeLog.logIfEnabled("IV and key has benn initialized", true)
        }
    }

    fun isAvailable(): Boolean {
        return true
    }

    private fun logMessage(message: String) {
        SafeLog.logIfEnabled(message, true)
    }
}

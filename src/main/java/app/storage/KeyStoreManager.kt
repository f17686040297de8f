/*
 * Creates and looks up one AES-256 GCM key in the Android Keystore, and records its alias in a
 * private "startup" SharedPreferences file so that later launches reuse the same alias. ensureKey
 * is meant to run first: on a fresh install it picks a StrongBox alias when the device reports
 * that feature, then either generates the key or adopts one that already exists, and saves the
 * alias. getSecretKey then reads the saved alias, or recomputes the default, and returns the
 * stored key. Both entry points hold one lock, share a cached KeyStore instance, and append
 * timestamped lines to a log file in the cache directory.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.icu.text.SimpleDateFormat
import android.os.Process
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import com.alnovia.safebox.App
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.security.KeyStore
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlin.system.exitProcess

object KeyStoreManager {
    private const val PROVIDER = "AndroidKeyStore"
    private const val KEY_SIZE = 256
    private const val BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM
    private const val PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
    private const val ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
    /**
     * Resolves to "AES/GCM/NoPadding", the cipher string that matches the block mode and padding
     * the key is generated with.
     */
    private const val TRANSFORMATION = "$ALGORITHM/$BLOCK_MODE/$PADDING"
    private const val LOG_TAG = "AndroidKeyStoreProvider"
    /**
     * Set after the first successful load in getKeyStore and returned as-is by every later call.
     */
    private var keyStore: KeyStore? = null

    // 存储密钥别名的SharedPreferences
    private const val PREFS_NAME = "startup"
    private const val PREF_ALIAS_KEY = "alias"
    /**
     * Serializes ensureKey and getSecretKey, so that reading the alias, generating the key and
     * saving the alias never interleave between threads.
     */
    private val LOCK = Any()

    private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    fun ensureKey(app: App): Boolean {
        synchronized(KeyStoreManager.LOCK) {
            // 获取应用上下文以访问SharedPreferences
            val context = app.applicationContext
            val startPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

            // Captured once per call, so every line logged during one call carries the same
            // timestamp.
            val dateStrEnsure = DATE_FORMAT.format(Date())
            val debugLogger = createLogger(context, dateStrEnsure)
            // 检查last alias
            val lastAlias = startPrefs.getString(PREF_ALIAS_KEY, null)
            // 没有，是first first
            if (lastAlias == null) {
                val isStrongBox = hasStrongBox(context)
                // For example, a device with StrongBox gets "safebox_key_strongbox" and any other
                // device gets "safebox_key".
                val defaultAlias = getAliasName(isStrongBox)
                try {
                    debugLogger("last alias null, do generation")
                    val keystore = getKeyStore(debugLogger)
                    if (keystore == null) {
                        debugLogger("keystore null")
                        return false
                    }
                    // The key can exist without a saved alias, for example when preferences were
                    // cleared, so it is reused rather than generated again under the same alias.
                    if (keystore.containsAlias(defaultAlias)) {
                        // 确保保存了最新的alias
                        saveAlias(startPrefs, defaultAlias)
                        debugLogger("keystore already exists, save to sp: $defaultAlias")
                        return true
                    }
                    val keyGen = KeyGenerator.getInstance(ALGORITHM, PROVIDER)
                    // build spec
                    val builder = KeyGenParameterSpec.Builder(
                        defaultAlias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setKeySize(KEY_SIZE)
                        .setBlockModes(BLOCK_MODE)
                        .setEncryptionPaddings(PADDING)
                        .setIsStrongBoxBacked(isStrongBox)
                        .setMaxUsageCount(-1)

                    // gen key
                    keyGen.init(builder.build())
                    val generatedKey = keyGen.generateKey()
                    debugLogger("generatedKey $defaultAlias:$generatedKey")
                    // The alias is saved only after generation succeeds, so a failed attempt
                    // leaves preferences empty and the next call tries again.
                    saveAlias(startPrefs, defaultAlias)
                    return true
                } catch (e: Throwable) {
                    Log.e(LOG_TAG, "generate key error")
                    e.printStackTrace()
                    debugLogger("generateKey error $defaultAlias:$e")
                    debugLogger(e.printStackTraceString)
                    // Unlike the other failure paths, generation errors are rethrown after
                    // logging, so the caller sees an exception rather than false.
                    throw e
                }
            } else {
                // 不为null 说明以前generate过
                val keystore = getKeyStore(debugLogger)
                if (keystore == null) {
                    debugLogger("keystore null at generateKey")
                } else {
                    // A saved alias whose key is gone yields false; this path never regenerates
                    // the key.
                    if (!keystore.containsAlias(lastAlias)) {
                        debugLogger("lastKeyAlias $lastAlias not in keystore")
                        return false
                    }
                    return true
                }
            }
            // Reached only when the keystore is null on the saved-alias path.
            return false
        }
    }

    fun getLogFile(context: Context): File {
        return File(context.cacheDir, "log.txt")
    }

    /**
     * Throws instead of returning null when the keystore is unavailable, the alias is absent, or
     * the entry is not a secret key; with no saved alias it falls back to the device's default
     * alias.
     */
    fun getSecretKey(): SecretKey {
        synchronized(KeyStoreManager.LOCK) {
            val context = App.instance.applicationContext
            val startPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

            val dateStrEnsure = DATE_FORMAT.format(Date())
            val debugLogger = createLogger(context, dateStrEnsure)
            // 检查last alias
            val lastAlias = startPrefs.getString(PREF_ALIAS_KEY, null)
            val keyAlias = lastAlias ?: getAliasName(hasStrongBox(context))
            val ks = getKeyStore(debugLogger)
            if (ks == null) {
                debugLogger("keystore null")
                throw Exception("keystore null")
            }
            if (ks.containsAlias(keyAlias)) {
                // No protection parameter is passed, so the entry is fetched without a password.
                val keyEntry = ks.getEntry(keyAlias, null)
                if (keyEntry is KeyStore.SecretKeyEntry) {
                    return keyEntry.secretKey
                } else {
                    val msg = "keystore not contains secretKey: $keyAlias"
                    debugLogger(msg)
                    throw Exception(msg)
                }
            } else {
                val msg = "keystore not contains alias: $keyAlias"
                debugLogger(msg)
                throw Exception(msg)
            }
        }
    }

    /**
     * This locks on the object itself, not on LOCK; the public callers already hold LOCK when they
     * reach it.
     */
    @Synchronized
    private fun getKeyStore(debugLogger: (String) -> Unit): KeyStore? {
        if (keyStore != null) {
            return keyStore
        }
        val keystore: KeyStore?
        try {
            keystore = KeyStore.getInstance(PROVIDER)
            keystore.load(null)
            keyStore = keystore
        } catch (e: Throwable) {
            e.printStackTrace()
            debugLogger(e.printStackTraceString)
            // A load failure is treated as fatal: the stack trace is logged and then the process
            // is killed, so no null is returned from this branch.
            Process.killProcess(Process.myPid())
            exitProcess(-1)
        }
        return keystore
    }

    private fun createLogger(context: Context, dateStrEnsure: String): (String) -> Unit {
        val logFile = getLogFile(context)
        // 日志超过512KB时清空
        val maxCacheBytes = 512 * 1024L
        // The log is cleared once it passes 524288 bytes (512 KB) and is then recreated, so it
        // grows until it crosses that limit.
        if (logFile.length() > maxCacheBytes) {
            logFile.delete()
        }
        if (!logFile.exists()) {
            logFile.createNewFile()
        }
        // Each message goes both to the log file and to logcat under LOG_TAG.
        val debugLogger: (String) -> Unit = { msg: String ->
            logFile.appendText("$dateStrEnsure: ${msg}\n")
            Log.i(LOG_TAG, msg)
        }
        return debugLogger
    }

    private fun saveAlias(startPrefs: SharedPreferences, keyAlias: String) {
        // apply() writes to disk in the background, but the in-memory preferences update at once,
        // so a later getString in the same process sees the alias.
        startPrefs.edit().putString(PREF_ALIAS_KEY, keyAlias).apply()
    }

    private fun hasStrongBox(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)
    }

    private fun getAliasName(strongEnough: Boolean) =
        "safebox_key${if (strongEnough) "_strongbox" else ""}"

    /**
     * Captures the full stack trace as text so that it can be written to the log file.
     */
    private val Throwable.printStackTraceString: String
        get() {
            val stringWriter = StringWriter()
            printStackTrace(PrintWriter(stringWriter))
            return stringWriter.toString()
        }
}

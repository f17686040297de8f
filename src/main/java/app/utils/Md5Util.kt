/*
 * Hashes text to a 32-character lowercase hex MD5 digest, and returns an empty string for null or
 * empty input.
 */
package app.utils

import android.text.TextUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Util {
    @JvmStatic
    fun md5(msg: String?): String {
        if (TextUtils.isEmpty(msg)) return ""
        return try {
            val md5 = MessageDigest.getInstance("MD5")
            val bytes = md5.digest(msg!!.toByteArray())
            val sb = StringBuffer()
            for (b in bytes) {
                val hex = Integer.toHexString(b.toInt() and 0xFF)
                // toHexString drops a leading zero, so the byte 0x0A gives a, which is padded to
                // 0a to keep two digits per byte.
                if (hex.length < 2) sb.append(0)
                sb.append(hex)
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }
}

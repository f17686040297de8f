package app.text

import android.text.TextUtils

/**
 * Escapes the HTML special characters, e.g. "a<b&c" becomes "a&lt;b&amp;c".
 */
inline fun String.htmlEncode(): String {
    return TextUtils.htmlEncode(this)
}

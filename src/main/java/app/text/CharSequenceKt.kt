/*
 * Kotlin extension shortcuts that forward character-sequence checks to Android TextUtils.
 */
package app.text

import android.text.TextUtils

fun CharSequence.isDigitsOnly(): Boolean {
    return TextUtils.isDigitsOnly(this)
}

fun CharSequence.getTrimmedLength(): Int {
    return TextUtils.getTrimmedLength(this)
}

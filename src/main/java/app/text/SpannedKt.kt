/*
 * Reified span lookup that covers the whole text by default, and wrapping of any CharSequence as
 * Spanned.
 */
package app.text

import android.text.Spanned
import android.text.SpannedString

inline fun <reified T> Spanned.getSpans(start: Int = 0, end: Int = length): Array<T> {
    return getSpans(start, end, T::class.java)
}

inline fun CharSequence.toSpanned(): Spanned {
    return SpannedString.valueOf(this)
}

/*
 * Extension wrappers around HtmlCompat that convert HTML strings to Spanned text and back, using
 * zero flags and no handlers by default.
 */
package app.text

import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

inline fun String.parseAsHtml(
    flags: Int = 0,
    imageGetter: Html.ImageGetter? = null,
    tagHandler: Html.TagHandler? = null
): Spanned {
    return HtmlCompat.fromHtml(this, flags, imageGetter, tagHandler)
}

inline fun Spanned.toHtml(option: Int = 0): String {
    return HtmlCompat.toHtml(this, option)
}

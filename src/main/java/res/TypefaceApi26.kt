/*
 * Reads a font from a styled attribute array, using a call that needs API 26.
 */
package res

import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.annotation.StyleableRes

@RequiresApi(Build.VERSION_CODES.O)
internal object TypefaceApi26 {
    @JvmStatic
    @DoNotInline
    fun loadFont(
        typedArray: TypedArray,
        @StyleableRes index: Int
    ): Typeface {
        // The `!!` throws if no font is found at index, instead of returning null.
        return typedArray.getFont(index)!!
    }
}

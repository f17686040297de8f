/*
 * Holds the API 21 Bundle calls for Size and SizeF, each passing its arguments straight through in
 * its own non-inlined method, so callers must check the SDK level first.
 */
package app.core.compat

import android.os.Build
import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal object BundleApi21 {
    @JvmStatic
    @DoNotInline
    fun putSize(bundle: Bundle, key: String, size: Size?) {
        bundle.putSize(key, size)
    }

    @JvmStatic
    @DoNotInline
    fun putSizeF(bundle: Bundle, key: String, sizeF: SizeF?) {
        bundle.putSizeF(key, sizeF)
    }
}

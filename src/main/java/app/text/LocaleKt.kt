/*
 * Exposes the TextUtils layout-direction lookup as a Locale extension that requires API level 17.
 */
@file:SuppressLint("ClassVerificationFailure")

package app.text

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.annotation.RequiresApi
import java.util.Locale

@RequiresApi(17)
inline fun Locale.getLayoutDirection(): Int {
    return TextUtils.getLayoutDirectionFromLocale(this)
}

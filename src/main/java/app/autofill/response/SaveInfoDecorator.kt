/*
 * Attaches a custom save prompt view, built from a string resource, to an autofill
 * SaveInfo.Builder. Callers then set flags and build it themselves.
 */
package app.autofill.response

import android.content.Context
import android.service.autofill.CustomDescription
import android.service.autofill.SaveInfo
import androidx.annotation.StringRes
import autofill.RemoteViewBuilder

object SaveInfoDecorator {
    fun applyCustomDescription(
        builder: SaveInfo.Builder, context: Context,
        @StringRes stringResId: Int
    ) {
        val remoteView = RemoteViewBuilder
            .buildSaveDescriptionView(
                context,
                context.packageName,
                stringResId
            )
        builder.setCustomDescription(
            CustomDescription.Builder(remoteView).build()
        )
    }
}

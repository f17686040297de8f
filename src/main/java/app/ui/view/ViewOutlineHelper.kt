/*
 * Clips a view to rounded corners of the given radius. A null view is ignored.
 */
package app.ui.view

import android.view.View

object ViewOutlineHelper {

    fun clipToRoundedOutline(view: View?, radius: Float) {
        view ?: return
        view.clipToOutline = true
        view.outlineProvider = RoundedOutlineProvider(radius)
    }
}

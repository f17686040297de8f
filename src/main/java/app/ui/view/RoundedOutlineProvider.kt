package app.ui.view

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Custom [ViewOutlineProvider] to draw clipped corners on a view.
 *
 * @see [ViewOutlineProvider]
 */
class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    /**
     * Covers the full view bounds from its current width and height, with the radius in pixels.
     */
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(Rect(0, 0, view.width, view.height), radius)
    }
}

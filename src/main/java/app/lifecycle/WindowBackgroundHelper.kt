package app.lifecycle

import android.content.Context
import android.view.View

/**
 * Helper for applying window background to views.
 */
object WindowBackgroundHelper {
    /**
     * Apply the window background from the theme to a view.
     *
     * @param view The view to apply the window background to. If null, nothing happens.
     * @param context The context to get the theme attribute from
     */
    fun applyWindowBackground(view: View?, context: Context) {
        val typedArray = context.obtainStyledAttributes(
            intArrayOf(android.R.attr.windowBackground)
        )
        // Null when the theme has no window background, which clears the view's background.
        val windowBackground = typedArray.getDrawable(0)
        view?.background = windowBackground
        // Recycled only after the drawable is read; the array must not be used past this point.
        typedArray.recycle()
    }
}

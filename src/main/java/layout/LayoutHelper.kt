package layout

import android.view.View

object LayoutHelper {
    /**
     * Fits a page container under the action bar tabs. The AppCompat action bar and its tab row
     * are laid out above the content view, so the container keeps its own layout.
     */
    @JvmStatic
    fun setupLayout(view: View) {
    }
}

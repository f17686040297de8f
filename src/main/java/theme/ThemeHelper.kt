package theme

import androidx.appcompat.app.ActionBar

object ThemeHelper {
    /**
     * Whether the Polestar colour theme is in use. It is a theme of the Flyme system, and this app
     * runs on stock Android, which has no such theme.
     */
    @JvmStatic
    fun isPolestar(): Boolean = false

    /**
     * The Polestar look of an action bar; outside that theme the bar keeps the activity theme's.
     */
    @JvmStatic
    fun applyTheme(actionBar: ActionBar?) {
    }

    @JvmStatic
    fun applyActionBarStyle(actionBar: ActionBar?) {
    }
}

package ui

import flyme.support.v7.app.ActionBar

/**
 * The look every screen's action bar starts with: the page title, without the app icon.
 */
object ActionBarUtils {
    @JvmStatic
    fun setupStyle(actionBar: ActionBar?) {
        actionBar?.z0(false)
    }

    @JvmStatic
    fun setupDisplay(actionBar: ActionBar?) {
        actionBar?.A0(true)
    }
}

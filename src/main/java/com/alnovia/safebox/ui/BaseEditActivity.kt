/*
 * Base for popup edit screens. It picks the theme from ThemeHelper.isPolestar() and builds an
 * action bar with cancel and confirm buttons, sending confirm to onConfirm. It hides the soft
 * keyboard on finish and the first time the popup slides past halfway.
 */
package com.alnovia.safebox.ui

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.core.BaseViewModel
import com.alnovia.safebox.R
import com.alnovia.safebox.core.BasePopupActivity
import theme.ThemeHelper
import flyme.support.v7.app.ActionBar
import androidx.viewbinding.ViewBinding

open class BaseEditActivity<VM: BaseViewModel<*>, VB: ViewBinding>: BasePopupActivity<VM, VB>() {
    /**
     * Set by the setupActionBar callback for button index 1. It stays null until that callback
     * runs, so subclasses must handle null.
     */
    var confirmButton: ActionBar.ActionButton? = null
    /**
     * Limits the slide-triggered keyboard hide to once per activity instance.
     */
    private var keyboardHidden = false

    override fun getThemeRes(): Int {
        return if (ThemeHelper.isPolestar()) {
            R.style.AppTheme_Polestar
        } else {
            R.style.AppTheme
        }
    }

    protected open fun onConfirm() {}

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    protected fun setupActionBar(editLabel: String) {
        supportActionBar?.setDisplayHomeAsUp(false)
        supportActionBar?.setDisplayShowTitle(false)
        // Index 0 becomes cancel under android.R.id.home. Index 1 becomes confirm under action_ok,
        // which onOptionsItemSelected turns into onConfirm.
        supportActionBar?.setButtonCallback(true) { index, button ->
            when (index) {
                0 -> {
                    button.setButtonId(android.R.id.home)
                    button.setButtonText(getString(android.R.string.cancel))
                }
                1 -> {
                    confirmButton = button
                    confirmButton?.setButtonId(com.alnovia.safebox.core.R.id.action_ok)
                    confirmButton?.setButtonText(editLabel)
                }
            }
        }
    }


    override fun finish() {
        super.finish()
        // Every finish() call also hides the soft keyboard, whichever path ended the screen.
        hideKeyboard()
    }

    protected open fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The decor view's token covers the whole window, so the keyboard is hidden whichever view
        // holds focus; flag 0 adds no conditions.
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Shows the keyboard for the focused field, if any.
     */
    protected fun showKeyboard() {
        val focused = currentFocus ?: return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks this as a request the user did not make directly.
        imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Lets the popup window take the whole screen.
     */
    protected fun pageFullscreen() {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onSlide(percent: Float) {
        super.onSlide(percent)
        // Example: 0.3 does nothing. The first call at 0.6 hides the keyboard and sets the flag,
        // so later slides past 0.5 never hide it again.
        if (percent > 0.5 && !keyboardHidden) {
            hideKeyboard()
            keyboardHidden = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            com.alnovia.safebox.core.R.id.action_ok -> {
                onConfirm()
                // Returning true consumes action_ok, so the base handler never sees it.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}

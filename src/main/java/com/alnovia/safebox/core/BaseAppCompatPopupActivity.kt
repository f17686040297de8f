/*
 * Popup-style counterpart built on BaseLiteActivity. It sets FLAG_SECURE, defaults the
 * style_full_lite extra to false, routes the home item to e().f() and titles to H0(), and finishes
 * 200 ms after finishDelayed. showLoading and onAfterLoad do nothing here, and subclasses may
 * override them.
 */
package com.alnovia.safebox.core

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.WindowManager
import androidx.annotation.StringRes
import com.meizu.common.activity.BaseLiteActivity
import com.meizu.statsapp.v3.h_2
import java.util.Locale

open class BaseAppCompatPopupActivity : BaseLiteActivity() {
    companion object {
        private const val PAGE_PREFIX: String = "page_"
        private const val FINISH_DELAY_MS: Long = 200L
    }

    val statsInstance: h_2
        get() {
            return h_2.g()
        }

    open fun showLoading(user: String? = null) = Unit

    protected val pageName: String
        get() {
            // Same naming as the non-popup base, for example "page_mainactivity".
            return PAGE_PREFIX + javaClass.simpleName.lowercase(Locale.getDefault())
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is set before super.onCreate so it is present when the superclass runs. A
        // value already supplied by the caller is left unchanged.
        if (!intent.hasExtra("style_full_lite")) intent.putExtra("style_full_lite", false)
        super.onCreate(savedInstanceState)
        // keeps screen contents out of screenshots and recordings
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    open fun isFullLiteStyle(): Boolean {
        return false
    }

    open fun shouldShowActionBar(): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            e().f()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun setTitle(@StringRes titleId: Int) {
        H0()?.q1(titleId)
    }

    override fun setTitle(title: CharSequence?) {
        H0()?.r1(title)
    }

    protected fun finishDelayed() {
        // Posted to the main looper, so finish runs on the UI thread after 200 ms.
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, FINISH_DELAY_MS)
    }

    protected open fun onAfterLoad() {

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}

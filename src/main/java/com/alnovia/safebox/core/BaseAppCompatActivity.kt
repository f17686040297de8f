/*
 * Base activity that sets FLAG_SECURE on its window and offers one shared loading dialog. The
 * dialog is reference-counted by caller-supplied user keys: showLoading adds a key and creates the
 * dialog only if none exists, and hideLoading removes a key and dismisses only once no keys
 * remain. The home menu item routes to e().f(), titles go to the action bar from H0(), and
 * finishDelayed finishes after 400 ms.
 */
package com.alnovia.safebox.core

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.WindowManager
import androidx.annotation.StringRes
import com.meizu.statsapp.v3.h_2
import dialog.LoadingDialog
import flyme.support.v7.app.AppCompatActivity
import java.util.Locale

open class BaseAppCompatActivity : AppCompatActivity() {
    companion object {
        private const val PAGE_PREFIX: String = "page_"
        private const val FINISH_DELAY_MS: Long = 400L
    }

    private var loadingDialog: LoadingDialog? = null
    /**
     * Keys of callers currently wanting the loading dialog; as a set, showing twice under the same
     * key counts only once.
     */
    private val users: MutableSet<String> = LinkedHashSet()

    /**
     * Example: showLoading("a") creates and shows the dialog, and showLoading("b") only adds "b".
     * hideLoading("a") keeps the dialog up, and hideLoading("b") dismisses it.
     */
    open fun showLoading(user: String): LoadingDialog {
        users.add(user)
        var dialog = loadingDialog
        if (null == dialog) {
            dialog = LoadingDialog(this)
            dialog.setMessage(com.meizu.common.R.string.mc_loading_view_text)
            dialog.setCancelable(false)
            // Both listeners capture the key of the call that created the dialog. A dismissal or
            // cancel therefore removes only that key from users and clears the shared reference.
            dialog.setOnDismissListener {
                loadingDialog = null
                users.remove(user)
            }
            dialog.setOnCancelListener {
                loadingDialog = null
                users.remove(user)
            }
            loadingDialog = dialog
            // The dialog has its own window, so it needs FLAG_SECURE separately from the activity
            // window.
            dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            dialog.show()
        }

        return dialog
    }

    open fun hideLoading(user: String) {
        users.remove(user)
        if (users.isEmpty()) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    val statsInstance: h_2
        get() {
            return h_2.g()
        }

    protected val pageName: String
        get() {
            // Example: a class named MainActivity yields "page_mainactivity".
            return PAGE_PREFIX + javaClass.simpleName.lowercase(Locale.getDefault())
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // keeps screen contents out of screenshots and recordings
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    protected open fun shouldShowActionBar(): Boolean {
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
        // Posted to the main looper, so finish runs on the UI thread 400 ms later.
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, FINISH_DELAY_MS)
    }

    fun getLoadingDialog(): LoadingDialog? {
        return loadingDialog
    }

    /**
     * Replaces the reference only; it does not dismiss a dialog already showing and does not
     * change users.
     */
    fun setLoadingDialog(loadingDialog: LoadingDialog?) {
        this.loadingDialog = loadingDialog
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}

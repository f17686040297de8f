/*
 * Shows a page in a web view under a theme chosen from the system night setting and the Polestar
 * check, and reports page start and stop to PageTracker. Callers open it through start, which
 * packs the title, URL and the JavaScript and forced-dark switches into the intent extras.
 */
package com.alnovia.safebox.ui.policy

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import utils.PageTracker
import com.alnovia.safebox.R
import com.alnovia.safebox.ui.ActivityMarker.FullScreenMarker
import theme.ThemeHelper
import flyme.support.v7.app.WebViewActivity

class PrivacyPolicyActivity : WebViewActivity(), FullScreenMarker {

    private var darkMode = false

    companion object {
        fun start(
            context: Context, title: String?, url: String,
            enableJavaScript: Boolean, enableForceDark: Boolean
        ) {
            val intent = Intent(context, PrivacyPolicyActivity::class.java).apply {
                putExtra("KEY_TITLE", title)
                putExtra("KEY_URL", url)
                putExtra("KEY_ENABLE_JAVA_SCRIPT", enableJavaScript)
                putExtra("key_enable_force_dark", enableForceDark)
            }
            context.startActivity(intent)
        }
    }

    fun isNightMode(config: Configuration): Boolean {
        // Masking uiMode down to its night bits means only UI_MODE_NIGHT_YES counts; NO and
        // UNDEFINED both give false.
        return (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        darkMode = isNightMode(newConfig)
        // Only a night configuration changes the theme here, and the dark style is set before the
        // super call handles the change.
        if (darkMode) {
            setTheme(R.style.WebViewDark)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val configuration = resources.configuration
        darkMode = isNightMode(configuration)
        // The theme must be set before super.onCreate so the views built there use it; for
        // example, Polestar in night mode gives WebViewDark_Polestar, while neither gives
        // AppTheme.
        setTheme(
            if (ThemeHelper.isPolestar()) {
                if (darkMode) R.style.WebViewDark_Polestar else R.style.AppTheme_Polestar
            } else {
                if (darkMode) R.style.WebViewDark else R.style.AppTheme
            },
        )
        ThemeHelper.applyTheme(supportActionBar)
        ThemeHelper.applyActionBarStyle(supportActionBar)
        PageTracker.register(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        PageTracker.report(PageTracker.PAGE_START)
        super.onStart()
    }

    override fun onStop() {
        PageTracker.report(PageTracker.PAGE_STOP)
        super.onStop()
    }
}

/*
 * Runs the home screen of the app: it builds an intro text with a tappable privacy-policy link,
 * sets up the list rows for autofill, passwords, secret info, app management and debug, and starts
 * the matching activity when a row is tapped. The autofill switch is synced with the system
 * setting on every resume, and real changes are written back and tracked. EventBus registration
 * happens in initView and is undone in onDestroy. App-change events reload the app list through
 * the view model, whose count decides whether the app-management row is enabled.
 */
package com.alnovia.safebox.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import app.storage.KeyStoreManager
import app.storage.SafeBoxDao
import app.storage.StoreFactory
import autofill.AutofillSettings
import com.alnovia.safebox.App
import com.alnovia.safebox.R
import com.alnovia.safebox.core.BaseActivity
import com.alnovia.safebox.databinding.ActivityMainBinding
import com.alnovia.safebox.databinding.MainItemCommonBinding
import com.alnovia.safebox.ui.ActivityMarker
import com.alnovia.safebox.ui.appmanage.AppManageActivity
import com.alnovia.safebox.ui.pass.PasswordActivity
import com.alnovia.safebox.ui.policy.PrivacyPolicyActivity
import com.alnovia.safebox.ui.secretinfo.SecretInfoActivity
import events.AppInfoChangedEvent
import main.MainViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import theme.ThemeHelper
import java.io.File

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(),
    ActivityMarker.FullScreenMarker {
    lateinit var dataSource: SafeBoxDao

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so that it applies before any views are
        // inflated.
        if (ThemeHelper.isPolestar()) {
            setTheme(R.style.AppTheme_Polestar)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so that a destroyed activity gets no more
        // events.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // The value is re-read on each resume because the setting can change outside this screen.
        // Setting isChecked fires the switch listener, but onAutofillSwitchChanged returns early
        // when the state already matches, so this sync writes nothing and tracks nothing.
        val enabled = AutofillSettings.isEnabled(this)
        binding.mainItemSwitch.switch1.isChecked = enabled
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        dataSource = StoreFactory.create(this)

        val intro = binding.homeIntroduce
        val colorVal = getColor(
            if (ThemeHelper.isPolestar()) com.meizu.colortheme_polestar.R.color.PoleStar_6
            else R.color.privacy_click
        )
        val policyText = getString(R.string.home_introduce_content_privacy_policy)
        val text = getString(R.string.home_introduce_content, policyText)
        val clickText = SpannableString(text)
        // The formatted string must contain policyText exactly (case-sensitive); otherwise
        // policyStart is -1 and setSpan gets an invalid range.
        val policyStart = text.indexOf(policyText, 0, false)
        clickText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyPolicyActivity.start(
                    this@MainActivity,
                    this@MainActivity.getString(com.meizu.colortheme_polestar.R.string.mz_privacy_policy),
                    "file:///android_asset/privacy_policy.html",
                    false,
                    true
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline and draws only the policy words in the
                // theme-dependent color.
                ds.isUnderlineText = false
                ds.color = colorVal
            }
        }, policyStart, policyStart + policyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        intro.text = clickText
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        intro.movementMethod = LinkMovementMethod.getInstance()
        //-- 填充item实例
        val switchItem = binding.mainItemSwitch
        switchItem.switch1.setOnCheckedChangeListener { buttonView, isChecked ->
            onAutofillSwitchChanged(buttonView, isChecked)
        }
        switchItem.switch1.visibility = View.VISIBLE
        switchItem.ivNext.visibility = View.GONE
        switchItem.tvTitle.setText(R.string.autofill_service)
        switchItem.tvDescription.setText(R.string.autofill_service_description)
        // A tap on the whole row calls performClick on the switch, which flips it and so goes
        // through the same listener as a direct toggle.
        switchItem.root.setOnClickListener {
            onAutofillItemClick(switchItem, it)
        }

        val passItem = binding.mainItemPass
        passItem.tvTitle.setText(R.string.pass)
        passItem.tvDescription.setText(R.string.main_item_pass_description)
        passItem.root.setOnClickListener {
            onPasswordItemClick(it)
        }

        val infoItem = binding.mainItemInfo
        infoItem.tvTitle.setText(R.string.secret_info)
        infoItem.tvDescription.setText(R.string.main_item_info_description)
        infoItem.root.setOnClickListener {
            onSecretInfoClick(it)
        }

        val appItem = binding.mainItemApp
        // The app-management row is shown only when licensed and the debug row only when unlocked.
        // The rows are only hidden, and their listeners are still attached.
        if (!App.isLicensed) appItem.root.visibility = View.GONE
        appItem.tvTitle.setText(R.string.manage_autofill)
        appItem.tvDescription.setText(R.string.manage_autofill)
        appItem.root.setOnClickListener {
            onAppManageClick(it)
        }

        val debugItem = binding.mainItemDebug
        if (!App.isUnlocked) debugItem.root.visibility = View.GONE
        debugItem.tvTitle.setText("debug")
        debugItem.tvDescription.setText("only for test")
        debugItem.root.setOnClickListener {
            onDebugClick(it)
        }

        // appCount is observed after loadApps starts. The row is enabled only when the count is
        // above 0 and the switch is on at the time the count is emitted. For example, a count of 3
        // with the switch off disables it. Toggling the switch later does not re-run this check.
        viewModel.loadApps(this)
        viewModel.appCount().observe(this) {
            binding.mainItemApp.root.isEnabled = it > 0 && binding.mainItemSwitch.switch1.isChecked
        }
        // 应用列表变化时暂不处理
        viewModel.apps().observe(this) { }
    }

    private fun openPassword() {
        val intent = Intent(this, PasswordActivity::class.java)
        startActivity(intent)
    }

    private fun openSecretInfo() {
        val intent = Intent(this, SecretInfoActivity::class.java)
        startActivity(intent)
    }

    private fun onSecretInfoClick(view: View) {
        openSecretInfo()
    }

    private fun onAppManageClick(view: View) {
        val intent = Intent(this, AppManageActivity::class.java)
        startActivity(intent)
    }

    private fun onDebugClick(view: View) {
        val intent = Intent(this, AppManageActivity::class.java)
        startActivity(intent)
    }

    private fun onAutofillItemClick(item: MainItemCommonBinding, view: View) {
        item.switch1.performClick()
    }

    private fun onPasswordItemClick(view: View) {
        openPassword()
    }

    /**
     * The guard skips the work when the system state already equals the requested one, as after
     * the onResume sync. Otherwise it writes the setting and tracks status "1" for on or "0" for
     * off.
     */
    private fun onAutofillSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val enabled = AutofillSettings.isEnabled(this)
        if (enabled == isChecked) return
        AutofillSettings.setEnabled(this, isChecked)

        val keys = hashMapOf(
            "status" to (if (isChecked) "1" else "0")
        )
        statsInstance.trackEvent("click_autofill_switch", pageName, keys)
    }

    /**
     * Returns true so the long click counts as handled. The file copy runs on App.executor to keep
     * I/O off the main thread.
     */
    private fun onExportLogLongClick(view: View): Boolean {
        val logFile = KeyStoreManager.getLogFile(this)
        if (logFile.isFile) {
            App.executor.submit {
                exportLogFile(logFile)
            }
        } else {
            Toast.makeText(this, "还没有日志文件！", Toast.LENGTH_LONG).show()
        }
        return true
    }

    private fun exportLogFile(logFile: File) {
        val download =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val toFile = File(download, "私密保险箱日志.txt")
        // Overwrites any earlier export with the same name in the public Downloads folder; this
        // runs on the executor thread.
        logFile.copyTo(toFile, true)

        // Toasts must be shown from the UI thread, so the message is posted back to it.
        runOnUiThread {
            showLogSavedToast()
        }
    }

    private fun showLogSavedToast() {
        val toast = Toast.makeText(this, "日志已保存到请到Download文件夹！", Toast.LENGTH_LONG)
        toast.show()
    }

    /**
     * Delivered on the main thread. Reloading feeds the appCount observer, which re-evaluates the
     * app-management row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppManageDataUpdate(event: AppInfoChangedEvent) {
        viewModel.loadApps(this)
    }
}

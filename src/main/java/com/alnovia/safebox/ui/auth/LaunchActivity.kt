/*
 * Entry screen that puts the app behind the device credential check. On a fresh start it runs
 * authentication if a password lock exists, deferred until the window has drawn when verifyOnDraw
 * is set. Without a lock it offers the system new-password screen instead, and that screen's
 * result feeds the same success and cancel handlers. Success marks the app unlocked and opens
 * either the website manager or the main screen. Cancel marks it locked and finishes all tracked
 * activities.
 */
package com.alnovia.safebox.ui.auth

import android.app.admin.DevicePolicyManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import app.lifecycle.AppLifecycleManager
import app.utils.LockPatternChecker
import com.alnovia.safebox.App
import com.alnovia.safebox.R
import com.alnovia.safebox.ui.ActivityMarker
import com.alnovia.safebox.ui.main.MainActivity
import com.alnovia.safebox.ui.pass.WebsiteActivity
import dialog.buildAlertDialog
import androidx.activity.result.contract.ActivityResultContracts

open class LaunchActivity : BaseAuthActivity(),
    ActivityMarker.CreatableMarker {
    /**
     * Assigned in onCreate; until then launchPasswordEntry does nothing because of the safe call.
     */
    private var passwordEntryLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * When true, verifyOnStart posts the check to the decor view so it runs after the view is
     * attached; when false it authenticates at once.
     */
    var verifyOnDraw = true
    /**
     * Set when the user confirms the set-password dialog, so the dismiss handler does not close
     * this screen while the password screen is open.
     */
    var passwordRequested = false
    override fun onAuthCancelled() {
        // 认证取消 退出应用
        AppLifecycleManager.instance.apply {
            setUnlocked(false)
            finishAll()
        }
        finish()
    }

    /**
     * 认证成功 打开主页
     */
    override fun onAuthSucceeded() {
        AppLifecycleManager.instance.setUnlocked(true)
        // Only the "com.alnovia.safebox.ManageWebsite" action leads to WebsiteActivity, passed on
        // with the same action; any other or a null action opens the main screen.
        intent.action?.let {
            if (it == "com.alnovia.safebox.ManageWebsite") {
                val managerIntent = Intent(this, WebsiteActivity::class.java).apply {
                    action = it
                }
                startActivity(managerIntent)
            } else {
                openMainActivity()
            }
        } ?: openMainActivity()

        // Finishing in both branches removes this screen, so it is not left behind the screen just
        // opened.
        finish()

    }

    override fun onAuthHelp() {
        super.onAuthHelp()
        // After the base handling, a help event shows the fingerprint prompt again.
        showFingerprintPrompt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        App.prepareKeys(this)
        if (intent.action == Intent.ACTION_VIEW){
            // 收起系统对话框
            sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        }
        // Registered on every creation, so the answer of a password screen opened before the
        // activity was recreated still arrives.
        passwordEntryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleEnterResult(it) }
        // Only a fresh creation authenticates or asks for a password; after recreation this block
        // is skipped and any password-screen answer comes through the launcher.
        if (savedInstanceState == null) {
            if (LockPatternChecker.isPasswordLockEnabled(this)) {
                verifyOnStart()
            } else {
                showSetPasswordDialog()
            }
            // 统计数据
            val statsMap = HashMap<String, String>()
            // Without a "source_from" extra the method returns here, so the call below only runs
            // for launches that carry one.
            intent.getStringExtra("source_from")?.let {
                statsMap["source_name"] = it
            }?: return
            statsInstance.r("click_enter_safebox",
                pageName,
                statsMap
            )
        }
    }

    /**
     * 显示设置密码对话框
     */
    private fun showSetPasswordDialog() {
        // Confirming sets passwordRequested and opens the system password screen; the cancel
        // handler finishes after 200 ms, and dismissal does too unless the password screen was
        // requested.
        buildAlertDialog(this).X(R.string.set_lock_password).y(R.string.set_password_message)
            .L { onSetPasswordDialogDismissed(it) }
            .O(R.string.setting) { dialog, which ->
                onSetPasswordConfirmed(dialog, which)
            }.E(R.string.cancel) { dialog: DialogInterface?, which: Int ->
                onSetPasswordCancelled(dialog, which)
            }.c0()
    }

    /**
     * 确认认证操作
     */
    private fun verifyOnStart() {
        if (verifyOnDraw) {
            // 延迟到视图绘制后再认证
            window.decorView.post { resumeAuthCheck() }
        } else {
            authenticateAll()
        }
    }

    /**
     * RESULT_OK from the password screen counts as a successful unlock; any other code, including
     * backing out, takes the cancel path and closes every activity.
     */
    private fun handleEnterResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            onAuthSucceeded()
        } else {
            onAuthCancelled()
        }
    }

    private fun onSetPasswordDialogDismissed(dialog: DialogInterface) {
        // 如果没有启动过密码设置界面 退出界面
        if (!passwordRequested) {
            Handler(mainLooper).postDelayed({ finishActivity() }, 200)
        }
    }

    private fun onSetPasswordConfirmed(dialog: DialogInterface, which: Int) {
        passwordRequested = true
        launchPasswordEntry()
    }

    private fun onSetPasswordCancelled(dialog: DialogInterface?, which: Int) {
        Handler(mainLooper).postDelayed(
            { finishFromCancel() },
            200
        )
    }

    private fun finishActivity() {
        finish()
    }

    private fun resumeAuthCheck() {
        authenticateAll()
    }

    private fun finishFromCancel() {
        finish()
    }

    fun launchPasswordEntry() {
        val intent = Intent()
        // This action asks the system to let the user set a new screen lock; the outcome returns
        // to handleEnterResult.
        intent.action = DevicePolicyManager.ACTION_SET_NEW_PASSWORD
        passwordEntryLauncher?.launch(intent)
    }

    fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // The new-task flag is added to the intent that starts MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

}

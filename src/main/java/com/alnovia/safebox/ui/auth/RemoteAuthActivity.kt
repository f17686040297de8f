/*
 * Authentication screen for callers that wait for RESULT_OK or RESULT_CANCELED, after which it
 * closes itself. Without a password lock it cancels at once. Otherwise, when biometrics are
 * available, fingerprint or face checking starts each time the window gains focus and stops when
 * it loses focus, with progress shown in a VerityDialogView. An error or the dialog's use-password
 * button switches to password-only authentication. Cancel, close and back while the dialog shows
 * all end as cancelled.
 */
package com.alnovia.safebox.ui.auth

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.utils.LockPatternChecker
import com.alnovia.safebox.R
import com.alnovia.safebox.ui.ActivityMarker
import com.alnovia.safebox.view.VerityDialogView

/**
 * 对外的认证页面
 */
class RemoteAuthActivity : BaseAuthActivity(), ActivityMarker.CreatableMarker {
    private lateinit var dialogView: VerityDialogView
    /**
     * While false, focus changes start and cancel biometric authentication; once true they are
     * ignored.
     */
    private var passwordOnly = true

    override fun onAuthCancelled() {
        dismissDialog()

        // 认证取消，设置结果代码为 RESULT_CANCELED
        setResult(RESULT_CANCELED)

        // 延迟结束该 activity
        finishDelayed()
    }

    /**
     * An error moves to the password path rather than ending the request.
     */
    override fun onAuthError(errorCode: Int) {
        super.onAuthError(errorCode)
        switchToPassword()
    }

    /**
     * A non-matching finger keeps the dialog open with a shaken message so the user can try again.
     */
    override fun onAuthFailed() {
        dialogView.setVerifyText(getString(R.string.fingerprint_not_matched))
        dialogView.shakeVerifyText()
    }

    override fun onAuthSucceeded() {
        // 身份验证成功，设置结果代码为 OK
        setResult(RESULT_OK)
        dismissDialog()

        // 延迟结束该 activity
        finishDelayed()
    }

    override fun onAuthHelp() {
        super.onAuthHelp()
        showFingerprintPrompt()
    }

    /**
     * 改用密码认证
     */
    fun switchToPassword() {
        // Setting passwordOnly stops later focus changes from restarting biometrics; the dialog is
        // then hidden and the running biometric check cancelled.
        authenticatePasswordOnly()
        passwordOnly = true
        dismissDialog()
        cancelAuth()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        dialogView = VerityDialogView(this)
            .setCancelClickListener { v -> onDialogCancel(v) }
            .setTopClickListener { v -> onDialogClose(v) }
            .setUsePasswordClickListener { v -> onDialogRetry(v) }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is always enabled, so back is consumed even when the dialog is
                // hidden, and in that case nothing happens.
                if (dialogView.isShowing()) {
                    onAuthCancelled()
                }
            }
        })

        // 检查密码保护
        if (!LockPatternChecker.isPasswordLockEnabled(this)) {
            // 目前尚未设置密码保护
            setResult(RESULT_CANCELED)
            finish()
        } else {
            // 密码保护已设置，处理凭证请求

            // 检查是否支持指纹或面孔
            if (canAuthenticate()) {
                // 等窗口获得焦点后再认证
                passwordOnly = false
            } else {
                // Without biometrics, password authentication starts here directly and focus
                // changes are ignored.
                passwordOnly = true
                authenticatePasswordOnly()
            }
            val statsMap: MutableMap<String, String> = HashMap()
            statsMap["source_name"] = "Browser"
            statsInstance.r(
                "display_fill_verifier",
                pageName,
                statsMap
            )
        }
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!passwordOnly) {
            if (hasFocus) {
                authenticateFingerprintAndFace()
            } else {
                cancelAuth()
            }
        }
    }

    private fun onDialogCancel(v: View) {
        onAuthCancelled()
    }

    private fun onDialogClose(v: View) {
        onAuthCancelled()
    }

    private fun onDialogRetry(v: View) {
        switchToPassword()
    }

    /**
     * Overridden so onAuthHelp, and any other caller, shows the custom dialog.
     */
    override fun showFingerprintPrompt() {
        dialogView.show(this)
    }

    /**
     * Forwards the fingerprint and face flags to the dialog so it can update its state.
     */
    override fun showAuthModes(fingerprint: Boolean, face: Boolean) {
        dialogView.onStateChanged(fingerprint, face)
    }

    fun dismissDialog() {
        dialogView.hideWithAnimation()
    }
}

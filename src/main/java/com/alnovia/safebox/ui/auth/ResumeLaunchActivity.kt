/*
 * Launch screen variant that marks the app locked, authenticates immediately instead of after
 * drawing, and intercepts back as a cancel. On success it opens the next screen through the parent
 * only when it is the last tracked activity. Otherwise it just finishes and reveals the previous
 * one.
 */
package com.alnovia.safebox.ui.auth

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.lifecycle.AppLifecycleManager
import app.utils.LockPatternChecker
import com.alnovia.safebox.ui.ActivityMarker

class ResumeLaunchActivity : LaunchActivity(), ActivityMarker.CreatableMarker {

    override fun onAuthCancelled() {
        // 认证取消 退出应用
        AppLifecycleManager.instance.apply {
            setUnlocked(false)
            finishAll()
        }
        finish()
    }

    override fun onAuthSucceeded() {
        val lifecycleManager = AppLifecycleManager.instance
        lifecycleManager.setUnlocked(true)
        // 只剩当前界面时打开主页，否则直接回到原界面
        if (lifecycleManager.activityCount == 1) {
            super.onAuthSucceeded()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLifecycleManager.instance.setUnlocked(false)
        // Set before super.onCreate because the parent reads it there through verifyOnStart.
        verifyOnDraw = false
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackInvoked()
            }
        )
        // Passing an empty Bundle makes the parent see a restored state, so it skips both
        // authentication and the set-password dialog before this screen finishes.
        if (savedInstanceState == null && !LockPatternChecker.isPasswordLockEnabled(this)) {
            // 未设置密码保护，直接结束
            super.onCreate(Bundle())
            finish()
        } else {
            super.onCreate(savedInstanceState)
        }
    }

    private fun onBackInvoked() {
        onAuthCancelled()
    }
}

/*
 * Verifies the user before autofill data is released. It reads autofill ids and matching text
 * values from the intent, and on success returns a Dataset that fills each id with its value. If
 * biometrics are usable it shows a dialog and runs sensor authentication while the window has
 * focus. Otherwise, or after the user switches or a lockout occurs, it launches password
 * verification. Every cancel path dismisses the dialog and returns RESULT_CANCELED.
 */
package com.alnovia.safebox.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.service.autofill.Dataset
import android.service.autofill.Field
import android.view.View
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue
import androidx.activity.OnBackPressedCallback
import com.alnovia.safebox.R
import com.alnovia.safebox.ui.ActivityMarker
import com.alnovia.safebox.view.VerityDialogView
import java.util.HashMap

class FillAuthActivity : BaseAuthActivity(), ActivityMarker.CreatableMarker {
    private lateinit var dialogView: VerityDialogView
    private var autofillIds: ArrayList<AutofillId>? = null
    private var autofillValues: ArrayList<String>? = null
    private var passwordOnly = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.G()
        autofillIds = intent.getParcelableArrayListExtra("auto_fill_id")
        autofillValues = intent.getStringArrayListExtra("auto_fill_value")
        // Both the cancel button and a tap on the top area end the flow as cancelled.
        dialogView = VerityDialogView(this)
            .setCancelClickListener(::onCancelClick)
            .setTopClickListener(::onTopClick)
            .setUsePasswordClickListener(::onSwitchClick)
        // The callback is always enabled, so back never closes the activity directly. It cancels
        // the flow only while the dialog is showing and is ignored otherwise.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (dialogView.isShowing()) {
                    onAuthCancelled()
                }
            }
        })
        // Missing, empty or mismatched lists end the activity at once with no result set. The
        // equal-size check is what lets onAuthSucceeded index the values by each id's position.
        if (autofillIds.isNullOrEmpty() || autofillValues.isNullOrEmpty() || autofillIds!!.size != autofillValues!!.size) {
            finish()
            return
        }
        // When sensors are available, authentication starts later from onWindowFocusChanged rather
        // than here.
        if (canAuthenticate()) {
            passwordOnly = false
        } else {
            passwordOnly = true
            authenticatePasswordOnly()
        }
        val params = HashMap<String, String>()
        params["source_name"] = "App"
        statsInstance.trackEvent("display_fill_verifier", pageName, params)
    }

    /**
     * Sensor authentication restarts each time focus returns and is cancelled when focus leaves,
     * for example when another window covers this one. All of this is skipped once passwordOnly is
     * set.
     */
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

    override fun onAuthCancelled() {
        dismissDialog()
        setResult(Activity.RESULT_CANCELED)
        finishDelayed()
    }

    override fun onAuthError(errorCode: Int) {
        super.onAuthError(errorCode)
        switchToPassword()
    }

    override fun onAuthFailed() {
        dialogView.setVerifyText(getString(R.string.fingerprint_not_matched))
        dialogView.shakeVerifyText()
    }

    override fun onAuthHelp() {
        super.onAuthHelp()
        showFingerprintPrompt()
    }

    /**
     * Reached both from a sensor match and from a RESULT_OK returned by the password screen.
     */
    override fun onAuthSucceeded() {
        val ids = autofillIds
        val values = autofillValues
        if (ids.isNullOrEmpty() || values.isNullOrEmpty()) {
            onAuthCancelled()
            return
        }
        val builder = Dataset.Builder()
        var index = 0
        // Ids and values pair up by position: ids [a, b] with values ["x", "y"] give fields a =
        // "x" and b = "y".
        for (autofillId in ids) {
            val value = values[index]
            builder.setField(autofillId, Field.Builder().setValue(AutofillValue.forText(value)).build())
            index++
        }
        val dataset = builder.build()
        val data = Intent()
        data.putExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, dataset)
        setResult(Activity.RESULT_OK, data)
        dismissDialog()
        finishDelayed()
    }

    private fun onCancelClick(v: View) {
        onAuthCancelled()
    }

    private fun onTopClick(v: View) {
        onAuthCancelled()
    }

    private fun onSwitchClick(v: View) {
        switchToPassword()
    }

    /**
     * Setting passwordOnly stops onWindowFocusChanged from restarting the sensors when the
     * password screen takes focus and later gives it back.
     */
    fun switchToPassword() {
        authenticatePasswordOnly()
        passwordOnly = true
        cancelAuth()
        dismissDialog()
    }

    override fun showFingerprintPrompt() {
        dialogView.show(this)
    }

    override fun showAuthModes(fingerprint: Boolean, face: Boolean) {
        dialogView.onStateChanged(fingerprint, face)
    }

    fun dismissDialog() {
        dialogView.hideWithAnimation()
    }
}

/*
 * Routes an external "insert" request to the license or bank-card creation screen, but only after
 * autofill is enabled and a device lock password is set. onCreate reads "insert_type" (2 means
 * license, 3 means bank card, anything else means neither), then runs the checks in order:
 * autofill dialog, then set-password dialog, then startInsert. The password launcher carries the
 * flow on after the system password screen returns: RESULT_OK enables autofill and inserts, and
 * any other result finishes. Both insert paths start the target activity with the data taken from
 * the extras and then finish this one.
 */
package com.alnovia.safebox.ui

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import app.utils.PasswordUtils
import autofill.AutofillSettings
import com.alnovia.safebox.R
import com.alnovia.safebox.core.BaseAppCompatActivity
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.ui.bankcard.NewBankCardActivity
import com.alnovia.safebox.ui.license.NewLicenseActivity
import dialogs.AlertDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DispatcherActivity : BaseAppCompatActivity(), ActivityMarker.CreatableMarker {
    /**
     * Defaults to 0 when the extra is missing, which gives an empty title and makes startInsert do
     * nothing.
     */
    var insertType: Int = 0
    var passwordLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dispatcher)
        insertType = intent.getIntExtra("insert_type", 0)
        title = getTitleText()
        // Registration must happen in onCreate, because AndroidX rejects registerForActivityResult
        // once the activity is STARTED.
        registerPasswordLauncher()
        setupActionBar()
        // A missing autofill setting is checked first; its dialog goes on to the password check
        // itself, so only one dialog shows at a time.
        if (!AutofillSettings.isEnabled(this)) {
            showAutofillDialog()
        } else if (!PasswordUtils.isPasswordSet(this)) {
            showSetPasswordDialog()
        } else {
            startInsert()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        passwordLauncher?.unregister()
    }

    fun getTitleText(): String {
        return when (insertType) {
            2 -> getString(R.string.new_license)
            3 -> getString(R.string.new_bank_card)
            else -> ""
        }
    }

    fun setupActionBar() {
        H0()?.A0(false)
        H0()?.s0(false)
        // The callback labels the button at position 0 with the platform cancel text and the one
        // at position 1 with the save text; other positions are left alone.
        H0()?.w0(true) { position, button ->
            when (position) {
                0 -> {
                    button.g(getString(android.R.string.cancel))
                }
                1 -> {
                    button.g(getString(R.string.action_save))
                }
                else -> {}
            }
        }
    }

    fun showSetPasswordDialog() {
        AlertDialogs.builder(this).X(R.string.set_lock_password).y(R.string.set_password_message)
            .g(false)
            .O(R.string.setting) { _, _ ->
                launchPasswordEntry()
            }
            .E(R.string.cancel) { _, _ ->
                finishDelayed()
            }
            .c0()
    }

    fun showAutofillDialog() {
        // The dialog cannot be cancelled, so the user has to agree or reject; rejecting closes the
        // activity.
        val message = AlertDialogs.builder(this).X(R.string.confirm_autofill_service).y(R.string.alert_enable_autofill_description)
            .g(false)
            .O(R.string.alert_dialog_agree) { _, _ ->
                if (!PasswordUtils.isPasswordSet(this)) {
                    showSetPasswordDialog()
                } else {
                    AutofillSettings.setEnabled(this, true)
                    startInsert()
                }
            }
            .E(R.string.alert_dialog_reject) { _, _ -> finishDelayed() }
            .c0().findViewById<View>(android.R.id.message)
        (message?.parent?.parent as NestedScrollView).overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun startInsert() {
        // Any other type starts nothing, and the activity stays open.
        when (insertType) {
            2 -> toInsertLicense()
            3 -> toInsertBankcard()
        }
    }

    fun toInsertBankcard() {
        val extraNumber = intent.getStringExtra("bankcard_number")
        val name = intent.getStringExtra("name")
        val bankName = intent.getStringExtra("bank_name")
        val cardType = intent.getStringExtra("bankcard_type")
        // Without a card number, no card is built and nothing is launched.
        if (!TextUtils.isEmpty(extraNumber)) {
            CoroutineScope(Dispatchers.IO).launch {
                // The number is treated as sensitive when either the bank name or the card type
                // was not supplied.
                val isNumberSensitive = TextUtils.isEmpty(bankName) || TextUtils.isEmpty(cardType)
                val bankcard = Bankcard.create(
                    this@DispatcherActivity,
                    extraNumber!!,
                    name,
                    isNumberSensitive
                )
                if (!TextUtils.isEmpty(bankName)) {
                    bankcard.bankName = bankName
                }
                if (!TextUtils.isEmpty(cardType)) {
                    bankcard.cardType = cardType
                } else {
                    // A missing card type falls back to "1".
                    bankcard.cardType = "1"
                }
                val intent = Intent(this@DispatcherActivity, NewBankCardActivity::class.java)
                intent.putExtra("isInsert", true)
                intent.putExtra("bank_card", bankcard)
                // The new screen stays out of recents and opens without a transition, and the
                // following finish() keeps this activity out of the back stack.
                intent.flags = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(intent)
                finish()
            }
        }
    }

    fun toInsertLicense() {
        val extraNumber = intent.getStringExtra("license_number")
        val name = intent.getStringExtra("name")
        // Defaults to 6; a value of 0 or below keeps whatever type License.create assigned.
        val type = intent.getIntExtra("license_type", 6)
        val license = License.create(extraNumber, name)
        if (type > 0) {
            license.type = type
        }
        val intent = Intent(this, NewLicenseActivity::class.java)
        intent.putExtra("license", license)
        intent.putExtra("isInsert", true)
        intent.flags = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
        finish()
    }

    fun launchPasswordEntry() {
        val intent = Intent().apply {
            // This is the system's standard screen for setting a new device lock password.
            action = DevicePolicyManager.ACTION_SET_NEW_PASSWORD
        }
        passwordLauncher?.launch(intent)
    }

    fun enableAutofillAndInsert() {
        // Only writes the setting when it is off, then starts the insert, so repeated calls are
        // harmless.
        if (!AutofillSettings.isEnabled(this)) {
            AutofillSettings.setEnabled(this, true)
        }
        startInsert()
    }

    fun registerPasswordLauncher() {
        passwordLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    enableAutofillAndInsert()
                } else {
                    finish()
                }
            }
    }
}

/*
 * Shows a stored account in view mode and lets it be edited, while the editing state machine is
 * inherited from MultiStateEditActivity. refreshActionBar switches between the view layout and the
 * edit layout. In edit mode it fills the two fields and caps their length; in view mode it shows
 * the name and a masked password with a visibility toggle. canSave gates saving on field rules and
 * real changes, findCurrentItem writes the edited text back into currentItem, and doSave hands the
 * result to the view model. The title comes from the launching intent's account package, resolved
 * to an app label when possible.
 */
package com.alnovia.safebox.ui.accounts

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.utils.PackageUtils
import com.alnovia.safebox.R
import com.alnovia.safebox.core.view.MEditText
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.database.DBHelper
import com.alnovia.safebox.databinding.ActivityEditAccountBinding
import com.alnovia.safebox.ui.base.MultiStateEditActivity
import extensions.DialogExtensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.AccountViewModel

open class UpdateAccountActivity : MultiStateEditActivity<Account, AccountViewModel, ActivityEditAccountBinding>() {

    /**
     * Shared between updatePasswordView and onViewPassToggle, and true by default, so the password
     * starts out masked.
     */
    var passwordHidden = true

    override fun canSave(): Boolean {
        val name = binding.metName.text.toString()
        val password = binding.metPassowrd.text.toString()
        // Both fields are required and limited to 50 characters. A new item can then always be
        // saved, but an existing one only if the name or the password differs from the current
        // item.
        if (anyEmpty(name, password)) return false
        if (name.length > 50) return false
        if (password.length > 50) return false
        return isInserting()
                || (currentItem != null && currentItem!!.isDifferent(name, password))
    }

    override fun initView(savedInstanceState: Bundle?) {
        setEditingTitle(getString(R.string.edit_account))
        setInsertTitle(getString(R.string.create_account))
        super.initView(savedInstanceState)
        watchEditTexts(binding.metName, binding.metPassowrd)
    }

    override fun refreshActionBar() {
        val account = currentItem ?: return
        super.refreshActionBar()
        animateVisibility(binding.editLayout, isEditingOrInserting(), true)
        animateVisibility(binding.viewLayout, !isEditingOrInserting(), false)
        val name = account.username
        val password = account.password
        if (isEditingOrInserting()) {
            binding.metName.setText(name)
            binding.metPassowrd.setText(password)
            // A stored value over 50 characters passes its own length as the first limit; for
            // example, 60 characters gives (60, 50). Shorter or empty values give (50, 50).
            applyLengthLimit(binding.metName, name)
            applyLengthLimit(binding.metPassowrd, password)
            binding.metName.focusAndShowKeyboard(this)
        } else {
            hideKeyboard()
            binding.tvName.text = name
            updatePasswordView(this, account)
            binding.ivViewPass.setOnClickListener {

                onViewPassToggle(this, account, it)
            }
        }
        super.refreshActionBar()
    }

    fun applyLengthLimit(editText: MEditText, value: String?) {
        if (!TextUtils.isEmpty(value)) {
            if (value!!.length > 50) {
                editText.setLengthLimit(value.length, 50)
                return
            }
        }
        editText.setLengthLimit(50, 50)
    }

    /**
     * The app's name is the title of the viewing mode.
     */
    fun setAppName(name: String) = setNormalTitle(name)

    override fun doSave() {
        val name = binding.metName.text.toString()
        viewModel.saveAccount(dataSource, name, currentItem?.packageName)
    }

    override fun getItemFromIntent(intent: Intent): Account? {
        // The package name is set as the title first, so a title is in place even if the label
        // lookup fails.
        val account = intent.getSerializableExtra("account", Account::class.java)
        if (account != null) {
            setAppName(account.packageName)
            try {
                setAppName(
                    PackageUtils.getApplicationInfo(applicationContext, account.packageName)
                        ?.loadLabel(packageManager)
                        ?.toString() ?: account.packageName
                )
            } catch (ignore: Exception) {
                // Falls back to the app name stored in the database
                lifecycleScope.launch(Dispatchers.IO) {
                    val appInfo = DBHelper.getInstance().getAppInfo(applicationContext, account.packageName)
                    appInfo?.appName?.let {
                        setAppName(it)
                        runOnUiThread { super@UpdateAccountActivity.refreshActionBar() }
                    }
                }
            }
        }
        return account
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.metName.refreshTheme()
        binding.metPassowrd.refreshTheme()
    }

    override fun findCurrentItem(): Account? {
        // The edited text is written into the current item itself, not into a copy; the method
        // returns null when nothing is loaded.
        val account = currentItem ?: return null
        val newName = binding.metName.text.toString()
        val newPassword = binding.metPassowrd.text.toString()
        account.username = newName
        account.password = newPassword
        return account
    }

    fun updatePasswordView(activity: UpdateAccountActivity, account: Account) {
        val maskedPassword: String?
        if (activity.passwordHidden) {
            // The mask has one asterisk per character, so "abc" shows as "***" with the toggle
            // visible. An empty password, or one that is already all asterisks, equals its mask,
            // so the toggle is hidden.
            maskedPassword = "*".repeat(account.password?.length ?: 0)
            activity.binding.ivViewPass.visibility =
                if (maskedPassword == account.password) View.GONE else View.VISIBLE
        } else {
            maskedPassword = account.password
        }
        activity.binding.tvPassowrd.text = maskedPassword
        // Text can be selected only while the password is shown in plain form.
        activity.binding.tvPassowrd.setTextIsSelectable(!activity.passwordHidden)
    }

    fun onViewPassToggle(activity: UpdateAccountActivity, account: Account, v: View) {
        activity.passwordHidden = !activity.passwordHidden
        activity.binding.ivViewPass.setImageResource(
            if (activity.passwordHidden)
                R.drawable.password_invisibile
            else R.drawable.password_visibile
        )
        updatePasswordView(activity, account)
    }

    override fun onItemChanged(oldData: Account) {
        // Confirming the dialog passes the old item's id to setItemFlag; cancelling does nothing.
        val dialog = flyme.support.v7.app.b_2.a_2(this)
            .X(R.string.account_override_tips)
            .E(R.string.cancel) { _: DialogInterface, _: Int -> }
            .O(R.string.alert_dialog_update)
            { _: DialogInterface, _: Int ->
                setItemFlag(oldData.id)
            }
        DialogExtensions.show(dialog)
    }

    open fun onAccountLoaded(data: Account) {}

    override fun onDataLoaded(item: Account) = onAccountLoaded(item)

    override fun getItemId(data: Account): Int {
        return data.id
    }

    /**
     * The same item has the same username and password.
     */
    override fun isSameItem(first: Account, second: Account): Boolean {
        // Two accounts count as the same item when isDifferent finds neither the username nor the
        // password changed.
        return !first.isDifferent(second.username, second.password)
    }

    override fun createNewItem(): Account {
        return Account()
    }
}

/*
 * Edits the username and password stored for one website, switching between a read-only view
 * layout and an edit layout according to the state kept by MultiStateEditActivity.
 * getItemFromIntent supplies the Website: it takes the url as the title and runs the decrypt step.
 * refreshActionBar then fills whichever layout is active, and canSave decides whether saving is
 * allowed. doSave does not write anything itself. It asks the view model to look for an existing
 * entry with the same url and username, and onItemChanged lets the user confirm overriding that
 * entry. mPasswordHidden is shared between the eye-icon click handler and refreshPasswordDisplay.
 */
package com.alnovia.safebox.ui.website

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import lifecycle.showSecure
import app.storage.DataOperator
import viewmodel.WebsiteViewModel
import com.alnovia.safebox.R
import com.alnovia.safebox.core.view.MEditText
import com.alnovia.safebox.data.bean.Website
import com.alnovia.safebox.databinding.ActivityEditWebsiteBinding
import com.alnovia.safebox.ui.base.MultiStateEditActivity
import flyme.support.v7.app.b_2

/**
 * 修改编辑页，具体的布局会从其父类中实现
 */
open class UpdateWebsiteActivity : MultiStateEditActivity<Website, WebsiteViewModel, ActivityEditWebsiteBinding>() {
    /**
     * Starts true, so a password always opens masked. It is flipped only by the eye icon in view
     * mode.
     */
    private var mPasswordHidden = true


    override fun canSave(): Boolean {
        val userName = binding.metName.getText().toString()
        val password = binding.metPassowrd.getText().toString()
        // Blank fields or either value over 50 characters block saving. In insert mode any valid
        // pair may be saved. In edit mode the pair must differ from the current item, and a
        // missing current item gives false.
        if (anyEmpty(userName, password)) {
            return false
        }
        if (userName.length > 50) {
            return false
        }
        if (password.length > 50) {
            return false
        }
        return isInserting() ||
                getCurrentItem()?.isDifferent(userName, password) ?: false
    }

    override fun refreshActionBar() {
        // With no current item, the method returns before calling super, so the action bar is left
        // untouched.
        val website = getCurrentItem() ?: return
        super.refreshActionBar()
        animateVisibility(binding.editLayout, isEditingOrInserting(), true)
        animateVisibility(binding.viewLayout, !isEditingOrInserting(), false)

        val username = website.username
        val password = website.password
        if (isEditingOrInserting()) {
            binding.metName.setText(username)
            binding.metPassowrd.setText(password)
            // The limits come from the loaded values, so a stored value longer than 50 characters
            // is not rejected when it is shown for editing.
            applyLengthLimit(binding.metName, username)
            applyLengthLimit(binding.metPassowrd, password)
            binding.metName.focusAndShowKeyboard(this)
        } else {
            hideKeyboard()
            binding.tvName.setText(username)
            refreshPasswordDisplay(website)
            // The listener is set again on each refresh and captures the website from that
            // refresh. Each click flips the mask, swaps the icon and redraws the password.
            binding.ivViewPass.setOnClickListener { view ->
                mPasswordHidden = !mPasswordHidden
                binding.ivViewPass.setImageResource(if (mPasswordHidden) R.drawable.password_invisibile else R.drawable.password_visibile)
                refreshPasswordDisplay(website)
            }
        }
        super.refreshActionBar()
    }

    /**
     * 根据是否显示密码，控制password的表现
     *
     */
    private fun refreshPasswordDisplay(website: Website) {
        val password: String
        if (mPasswordHidden) {
            // Masking keeps the length. For example, "abc" is shown as "***".
            password = "*".repeat(website.password.length)
            binding.tvPassowrd.text = password
            // The eye icon is hidden when the masked text equals the real password. That happens
            // for an empty password ("" repeated gives "") or for a password made only of
            // asterisks, such as "***".
            binding.ivViewPass.visibility = if (password == website.password) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            binding.tvPassowrd.text = website.password
        }
        // The text is selectable only while revealed, so the asterisk placeholder cannot be
        // selected.
        binding.tvPassowrd.setTextIsSelectable(!mPasswordHidden)
    }

    /**
     * For a value within 50 characters, both limits are (50, 50). For a longer value the first
     * limit is its own length, so a 70-character value gets (70, 50).
     */
    private fun applyLengthLimit(editText: MEditText, value: String?) {
        val maxLength = 50
        if (value.isNullOrEmpty() || value.length <= maxLength) {
            editText.setLengthLimit(maxLength, maxLength)
        } else {
            editText.setLengthLimit(value.length, maxLength)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setEditingTitle(getString(R.string.edit_account))
        setInsertTitle(getString(R.string.create_account))
        super.initView(savedInstanceState)
        watchEditTexts(binding.metName, binding.metPassowrd)
    }

    override fun getItemFromIntent(intent: Intent): Website? {
        // Reads the "website" extra with the typed API 33 overload. If it is absent, null is
        // returned and no title or decrypt step runs.
        val website = intent.getSerializableExtra("website", Website::class.java)
        if (website != null) {
            setNormalTitle(website.url)
            // The decrypt call's result is not assigned. The same Website instance is returned to
            // the caller.
            DataOperator(website.encryptType).decryptWebsite(website, false)
        }
        return website
    }

    override fun doSave() {
        val website = getCurrentItem() ?: return
        val userName = binding.metName.getText().toString()
        // The lookup uses the url of the current item and the username typed in the field.
        // Handling of the result lies outside this method.
        viewModel.findExisting(dataSource, website.url, userName)
    }

    /**
     * Copies the field text into the current item itself rather than into a copy, then returns
     * that same instance.
     */
    override fun findCurrentItem(): Website? {
        val website = getCurrentItem() ?: return null
        val username = binding.metName.getText().toString()
        val password = binding.metPassowrd.getText().toString()
        website.username = username
        website.password = password
        return website
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both custom edit fields refresh their theme after a configuration change.
        binding.metName.refreshTheme()
        binding.metPassowrd.refreshTheme()
    }

    override fun onItemChanged(oldData: Website) {
        // Shows a confirmation for overriding an entry. Cancel leaves everything as it is, while
        // the update button passes the old item's id to setItemFlag.
        showSecure(
                b_2.a_2(this)
                .X(R.string.account_override_tips)
                .E(R.string.cancel) { dialog, which -> onCancelClick(dialog, which) }
                .O(R.string.alert_dialog_update) { dialog, which ->
                    onOverrideConfirmClick(oldData, dialog, which)
                }
        )
    }

    private fun onCancelClick(
		dialog: DialogInterface?,
		which: Int
	) {
        // do nothing
    }

    private fun onOverrideConfirmClick(
		oldData: Website,
		dialog: DialogInterface?,
		which: Int
	) {
        setItemFlag(oldData.id)
    }

    override fun getItemId(data: Website) = data.id

    /**
     * Two items count as the same exactly when isDifferent reports no difference.
     */
    override fun isSameItem(first: Website, second: Website) = !first.isDifferent(second)

    override fun createNewItem(): Website {
        // Insert mode starts from a blank Website.
        return Website()
    }

    /**
     * Intentionally empty here; NewWebsiteActivity overrides it to show a toast first.
     */
    override fun onDataLoaded(data: Website) {

    }
}

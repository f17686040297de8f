/*
 * Shows one License record in a read view or an edit/insert form, and refreshActionBar switches
 * between them based on the base class's editing state. The type code held in licenseType (1 ID
 * card, 4 passport, 6 custom) decides which characters and lengths the number field accepts,
 * whether a custom type name is required, and which format check canSubmit runs. A type choice
 * flows from showLicenseTypePicker through showTypeDialog to selectLicenseType, with an extra text
 * dialog for custom names. canSave gates on required fields and changes, findCurrentItem copies
 * the form back into currentItem, and doSave hands the values to EditLicenseViewModel. In view
 * mode the number stays masked until the eye icon toggles passwordHidden.
 */
package com.alnovia.safebox.ui.license

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.license.EditLicenseViewModel
import lifecycle.showSecure
import lifecycle.showSecureDialog
import app.ui.view.EditTextOnly
import app.ui.view.ViewOutlineHelper
import app.utils.CardInfoHelper
import app.utils.CardNumberUtils
import app.utils.CardTypeChecker
import app.utils.KeyboardUtils
import com.alnovia.safebox.R
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.databinding.ActivityEditLicenseBinding
import com.alnovia.safebox.ui.base.MultiStateEditActivity
import flyme.support.v7.app.b_2
import pass.PassMasker

/**
 * Open base for the new and full-screen variants, which override the factories and, in the new
 * variant, onDataLoaded.
 */
open class UpdateLicenseActivity : MultiStateEditActivity<License, EditLicenseViewModel, ActivityEditLicenseBinding>() {
    // 1: 身份证, 4: 护照, 6: 自定义
    private var licenseType: Int = 1
    override fun createBinding(): ActivityEditLicenseBinding {
        return ActivityEditLicenseBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): EditLicenseViewModel {
        return EditLicenseViewModel()
    }

    /**
     * Titles for the view, edit and insert modes are set before super.initView runs.
     */
    override fun initView(bundle: Bundle?) {
        setNormalTitle(getString(R.string.license_card_detail))
        setEditingTitle(getString(R.string.edit_license))
        setInsertTitle(getString(R.string.new_license))
        super.initView(bundle)

        ViewOutlineHelper.clipToRoundedOutline(binding.clTypeEdit, resources.getDimension(R.dimen.card_corner_radius))
        binding.clTypeEdit.setOnClickListener { v: View? ->
            KeyboardUtils.hide(v!!)
            hideKeyboard()
            showLicenseTypePicker()
        }

        watchEditTexts(binding.metLicenseNum, binding.metName)
    }

    override fun refreshActionBar() {
        // Re-read from the item on every refresh, falling back to 1 when there is no item or its
        // type is null.
        licenseType = currentItem?.type ?: 1

        // 切换 View 和 Edit
        binding.editLayout.animateVisibility(isEditingOrInserting(), true)
        binding.viewLayout.animateVisibility(!isEditingOrInserting(), false)
        if (isEditingOrInserting()) {
            // The stored number is passed in so the limits can be widened to its length before
            // setText fills the field.
            setupNumberInput(licenseType, currentItem?.licenseNum)
            binding.metName.setLengthLimit(currentItem?.name.maxLengthOf(), maxLength)
            binding.metName.setText(currentItem?.name)
            // Both branches dereference currentItem with !!, so a refresh requires an item to be
            // present.
            binding.tvLicenseTypeEdit.setText(CardInfoHelper.getLicenseDisplayName(this, currentItem!!))
            binding.metLicenseNum.setText(currentItem?.licenseNum)

            // Editing focuses the number, while inserting starts at the name.
            if (isEditing()) {
                binding.metLicenseNum.focusAndShowKeyboard(this)
            } else {
                binding.metName.focusAndShowKeyboard(this)
            }

            binding.privateNotice.visibility = if (isInserting()) View.VISIBLE else View.GONE
        } else {
            hideKeyboard()

            binding.tvName.text = currentItem?.name.orPlaceholder()
            binding.tvLicenseType.text = CardInfoHelper.getLicenseDisplayName(this, currentItem!!)
            // If the number normalizes to empty there is nothing to mask, so passwordHidden is
            // cleared and the eye icon is hidden.
            binding.ivViewPass.visibility = if (CardNumberUtils.normalize(currentItem?.licenseNum).isEmpty()) {
                passwordHidden = false
                View.GONE
            } else {
                View.VISIBLE
            }
            refreshLicenseNumView(this)

            // The listener is attached again on each view-mode refresh, and each tap flips
            // passwordHidden, swaps the icon and redraws the number.
            binding.ivViewPass.setOnClickListener {
                passwordHidden = !passwordHidden
                binding.ivViewPass.setImageResource(
                    if (passwordHidden) R.drawable.password_invisibile else R.drawable.password_visibile
                )
                refreshLicenseNumView(this)
            }
        }
        super.refreshActionBar()
    }

    /**
     * For example, a custom type (6) with a number but a blank type name fails, and an existing
     * item passes only when isDifferent reports a change in name, number, type or type name.
     */
    override fun canSave(): Boolean {
        val name = binding.metName.text.toString()
        val licenseNum = binding.metLicenseNum.text.toString()
        val licenseName = binding.tvLicenseTypeEdit.text.toString()

        if (anyEmpty(licenseNum)) return false
        if (licenseType == 6 && anyEmpty(licenseName)) return false
        if (name.length > maxLength) return false

        // Inserting skips the change check; a null currentItem yields false.
        return isInserting() || currentItem?.isDifferent(name, licenseNum, licenseType, licenseName) == true
    }

    /**
     * Unlike canSave, this checks the number's format and may show an alert as a side effect.
     */
    override fun canSubmit(): Boolean {
        val licenseNum = binding.metLicenseNum.text.toString()

        return validateLicenseNumber(licenseNum)
    }

    override fun doSave() {
        val licenseNum = binding.metLicenseNum.text.toString()
        val licenseName = binding.tvLicenseTypeEdit.text.toString()
        viewModel.updateLicense(dataSource, licenseNum, licenseType, licenseName)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.metName.refreshTheme()
        binding.metLicenseNum.refreshTheme()
        // Clearing the background first forces the shape drawable to be applied again under the
        // new configuration.
        binding.clTypeEdit.setBackgroundResource(0)
        binding.clTypeEdit.setBackgroundResource(R.drawable.license_card_shape)
    }

    override fun getItemFromIntent(intent: Intent): License? {
        // The type defaults to 1, and the custom name is applied only for type 6, becoming empty
        // when the extra is missing.
        licenseType = intent.getIntExtra("license_type", 1)
        if (licenseType == 6) {
            binding.tvLicenseTypeEdit.text = intent.getStringExtra("license_name") ?: ""
        }

        return intent.getSerializableExtra("license", License::class.java)
    }

    /**
     * Mutates currentItem in place; for types other than 6, the item keeps whatever licenseName it
     * already had.
     */
    override fun findCurrentItem(): License? {
        val item = currentItem ?: return null

        val name = binding.metName.text.toString()
        val licenseNum = binding.metLicenseNum.text.toString()
        item.type = licenseType
        item.name = name
        item.licenseNum = licenseNum
        if (licenseType == 6) item.licenseName = binding.tvLicenseTypeEdit.text.toString()
        return item
    }

    override fun createNewItem(): License {
        // A new record starts empty with type 1, so the form opens configured for an ID card.
        val license = License.create("", "")
        license.type = 1
        return license
    }

    override fun getItemId(data: License): Int {
        return data.id
    }

    override fun isSameItem(first: License, second: License): Boolean {
        return !first.isDifferent(second)
    }

    /**
     * Intentionally empty here; NewLicenseActivity overrides it.
     */
    override fun onDataLoaded(data: License) {}

    override fun onItemChanged(oldData: License) {
        // Of the two button handlers, one is empty and the other passes oldData.id to setItemFlag.
        showSecure(
            b_2.a_2(this)
                .X(R.string.license_override_tips)
                .E(R.string.cancel) { dialog: DialogInterface?, which: Int -> }
                .O(R.string.alert_dialog_update) { dialog: DialogInterface?, which: Int -> setItemFlag(oldData.id) }
        )
    }

    private fun showAlert(msg: String) {
        val builder = b_2.a_2(this)
            .Y(msg)
            .P(
                getString(R.string.alert_dialog_ok)
            ) { dialog: DialogInterface?, which: Int ->
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
        showSecure(builder)
    }

    /**
     * Only types 1 and 4 have format checks, so any other code, including 6, passes; a failure
     * shows an alert and returns false.
     */
    private fun validateLicenseNumber(licenseNum: String): Boolean {
        if (licenseType == 1) {
            if (!CardTypeChecker.isValidIdCard(licenseNum)) {
                showAlert(getString(R.string.illegal_id_card))
                return false
            }
        } else if (licenseType == 4) {
            if (!CardTypeChecker.isValidPassport(licenseNum)) {
                showAlert(getString(R.string.illegal_passport_num))
                return false
            }
        }

        return true
    }

    /**
     * For type 1 with a stored 20-character number, setLengthLimit receives (20, 18); with 15
     * characters or none, it receives (18, 18). Type 4 works the same way with 9.
     */
    private fun setupNumberInput(licenseType: Int, num: String?) {
        when (licenseType) {
            1 -> {
                // 类型为身份证, 数字长度为18位
                binding.metLicenseNum.setDigits("0123456789Xx")
                if (TextUtils.isEmpty(num) || num!!.length <= 18) {
                    binding.metLicenseNum.setLengthLimit(18, 18)
                } else {
                    binding.metLicenseNum.setLengthLimit(num.length, 18)
                }
            }

            4 -> {
                // 类型为护照, 数字长度为9位
                binding.metLicenseNum.setDigits("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789")
                if (TextUtils.isEmpty(num) || num!!.length <= 9) {
                    binding.metLicenseNum.setLengthLimit(9, 9)
                } else {
                    binding.metLicenseNum.setLengthLimit(num.length, 9)
                }
            }

            else -> {
                // 类型为自定义, 数字长度最多50位
                val maxInputLen: Int = 50
                // Same rule with 50: an empty or short number gives (50, 50), and a 60-character
                // one gives (60, 50).
                binding.metLicenseNum.setLengthLimit(if (TextUtils.isEmpty(num)) maxInputLen else (if (num!!.length > maxInputLen) num.length else maxInputLen), maxInputLen)
                binding.metLicenseNum.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    /**
     * which indexes R.array.license_type for the label, while whichLicense is the type code.
     */
    private fun selectLicenseType(which: Int, whichLicense: Int) {
        val licenseArray = resources.getStringArray(R.array.license_type)
        val licenseName: String = licenseArray[which]
        binding.tvLicenseTypeEdit.setText(licenseName)

        val num: String = binding.metLicenseNum.text.toString()
        setupNumberInput(whichLicense, num)

        binding.metLicenseNum.refreshLengthLimit()
        // Compared against the old licenseType before it is overwritten below, a non-empty number
        // with a changed type enables confirmButton.
        if (!TextUtils.isEmpty(num) && licenseType != whichLicense) {
            if (confirmButton != null) confirmButton!!.setEnabled(true)
        }

        // Updated before refreshOnTextChange so the refresh sees the new type.
        licenseType = whichLicense
        refreshOnTextChange()
    }

    private fun showLicenseTypePicker() {
        val builder = b_2.a_2(this)
            .X(R.string.license)
            .S(R.array.license_type, licenseTypeToIndex(licenseType)) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                showTypeDialog(which)
            }
        showSecure(builder)
    }

    /**
     * Picker position for a type code; any other code gives -1.
     */
    private fun licenseTypeToIndex(type: Int): Int {
        when (type) {
            1 -> return 0
            4 -> return 1
            6 -> return 2
            else -> return -1
        }
    }

    private fun showTypeDialog(which: Int) {
        // Inverse of licenseTypeToIndex, where every position of 2 or more maps to 6.
        val whichLicense = when (which) {
            0 -> 1
            1 -> 4
            else -> 6
        }

        if (whichLicense == 6) {
            val editTextOnly = EditTextOnly()
            editTextOnly.inflate(layoutInflater)
            // Prefilled only when the current type is already custom.
            if (licenseType == 6) {
                editTextOnly.editText.setText(binding.tvLicenseTypeEdit.text)
            }

            val dialog = b_2.a_2(this)
                .X(R.string.custom_license)
                .a0(editTextOnly.root)
                .E(android.R.string.cancel) { _: DialogInterface?, _: Int ->  hideKeyboard()}
                .O(android.R.string.ok) { _: DialogInterface?, _: Int ->
                    selectLicenseType(2, 6)
                    binding.tvLicenseTypeEdit.text = editTextOnly.text
                    refreshOnTextChange()
                }
                .c()
            // The object fetched with BUTTON_POSITIVE starts disabled, so an empty name cannot be
            // confirmed until ConfirmButtonWatcher sees text.
            dialog.setOnShowListener { _: DialogInterface? ->
                val confirmButton = dialog.h(DialogInterface.BUTTON_POSITIVE)
                confirmButton.isEnabled = false
            }
            editTextOnly.editText.addTextChangedListener(ConfirmButtonWatcher(dialog))
            showSecureDialog(dialog)
        } else {
            selectLicenseType(which, whichLicense)
        }
    }

    /**
     * Defaults to true, so view mode opens with the number masked.
     */
    private var passwordHidden: Boolean = true

    /**
     * Every call shown passes this as activity.
     */
    private fun refreshLicenseNumView(activity: UpdateLicenseActivity) {
        val item = activity.currentItem ?: return

        var licenseNum = if (passwordHidden) {
            // The eye icon is hidden when masking leaves the number unchanged, so there is nothing
            // to reveal.
            PassMasker.maskedNumber(item)
                .also { binding.ivViewPass.visibility = if (it == (item.licenseNum ?: "")) View.GONE else View.VISIBLE }
        } else item.licenseNum

        binding.metLicenseNumViewValue.text = licenseNum
        // The text is selectable only while the number is revealed.
        binding.metLicenseNumViewValue.setTextIsSelectable(!passwordHidden)
    }

    private class ConfirmButtonWatcher(private val dialog: b_2) : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(text: Editable?) {
            val ok = dialog.h(DialogInterface.BUTTON_POSITIVE)
            val textLen: Int = (text ?: "").length

            // Enabled only for non-blank text shorter than 50, so 49 characters pass and 50 do
            // not.
            ok.isEnabled = text != null && !text.isBlank() && textLen < 50
        }
    }
}

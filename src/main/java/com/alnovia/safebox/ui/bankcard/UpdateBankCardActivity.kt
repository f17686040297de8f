/*
 * Shows one bank card either as read-only text or as edit fields, switching between them when the
 * base class's mode changes. refreshActionBar fills whichever layout is visible from currentItem
 * and sets the input limits. canSave gates saving on the field contents, and findCurrentItem
 * writes the fields back into currentItem. The cardType field is shared state: each refresh resets
 * it from the item, and the type picker overwrites it using the position-to-code mapping that
 * cardTypeIndex reverses. doSave only passes the typed number to the view model for checking.
 */
package com.alnovia.safebox.ui.bankcard

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.alnovia.safebox.R
import com.alnovia.safebox.core.view.MEditText
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.databinding.ActivityEditBankCardBinding
import com.alnovia.safebox.ui.base.MultiStateEditActivity
import flyme.support.v7.app.b_2
import dialog.showSecure
import app.ui.view.ViewOutlineHelper
import app.utils.CardNumberFormatter
import app.utils.CardNumberUtils
import app.utils.KeyboardUtils
import presenter.BankcardViewModel

open class UpdateBankCardActivity :
        MultiStateEditActivity<Bankcard, BankcardViewModel, ActivityEditBankCardBinding>() {

    /**
     * Stored type code of the card. refreshActionBar resets it from currentItem, or to "0" when
     * there is no item; the picker sets "1", "2" or "0".
     */
    var cardType: String = "1"

    /**
     * When true, the read-only number is masked and cannot be selected. The eye icon flips it.
     */
    var passwordHidden: Boolean = true


    /**
     * Default bank name input limit. A stored name longer than this keeps its own length as the
     * first limit in refreshActionBar.
     */
    val bankNameMaxLength: Int = 40

    fun showCardTypeDialog() {
        val options = resources.getStringArray(R.array.bank_card_type)

        b_2.a_2(this).X(R.string.bank_card).S(
                R.array.bank_card_type,
                cardTypeIndex(cardType),
                { dialog, position ->
                    val option = options[position]
                    binding.tvBankCardTypeEdit.text = option
                    // The confirm button is enabled only when a card number is already typed,
                    // because canSave rejects an empty number anyway.
                    if (!TextUtils.isEmpty(binding.metCardNum.text.toString())) {
                        confirmButton?.setEnabled(true)
                    }
                    // list position -> stored card type code
                    cardType =
                            when (position) {
                                0 -> "1"
                                1 -> "2"
                                else -> "0"
                            }
                    refreshOnTextChange()
                    dialog.dismiss()
                }
        ).showSecure()
    }

    override fun canSave(): Boolean {
        val name = binding.metName.text.toString()
        val bankName = binding.metBankName.text.toString()
        val cardNumber = binding.metCardNum.text.toString()
        // Bank name and card number are required. The holder name may be empty but must not exceed
        // maxLength.
        if (anyEmpty(bankName, cardNumber)) return false
        if (name.length > maxLength) return false
        if (bankName.length > 50) return false

        // 19 characters is the same ceiling that setCardNumberLimit applies to input.
        if (cardNumber.length > 19) return false

        val item = currentItem
        // A new card passes once the checks above hold. An existing card passes only if a field or
        // cardType differs from currentItem, and never when currentItem is null.
        return isInserting() || (item?.isDifferent(name, bankName, cardNumber, cardType) == true)
    }

    override fun initView(bundle: Bundle?) {
        setNormalTitle(getString(R.string.bank_card_detail))
        setEditingTitle(getString(R.string.edit_bank_card))
        setInsertTitle(getString(R.string.new_bank_card))
        super.initView(bundle)

        ViewOutlineHelper.clipToRoundedOutline(
                binding.clTypeEdit, resources.getDimension(com.alnovia.safebox.R.dimen.card_type_rect_corner)
        )
        // The keyboard is hidden through the tapped view and through the activity before the type
        // picker opens.
        binding.clTypeEdit.setOnClickListener { v ->
            KeyboardUtils.hideSoftInput(v); hideKeyboard(); showCardTypeDialog()
        }
        watchEditTexts(binding.metBankName, binding.metCardNum, binding.metName)
    }

    override fun refreshActionBar() {
        // cardTypeIndex maps the fallback "0" to -1, so the picker opens with that index.
        cardType = currentItem?.cardType ?: "0"
        animateVisibility(
                binding.editLayout,
                isEditingOrInserting(),
                true
        )
        animateVisibility(
                binding.viewLayout,
                !isEditingOrInserting(),
                false
        )
        if (isEditingOrInserting()) {
            binding.metName.setText(currentItem?.name)
            // A stored number longer than 19 keeps its full length here; otherwise the limit is
            // 19.
            setCardNumberLimit(binding.metCardNum, currentItem?.cardNumber)
            val nameLength = maxLengthOf(currentItem?.name)
            // The second argument is capped at maxLength, so a stored name longer than maxLength
            // still fits the first limit.
            binding.metName.setLengthLimit(nameLength, if (nameLength > maxLength) maxLength else nameLength)
            // Example: a 45-character stored bank name gives setLengthLimit(45, 40). An empty,
            // null or shorter name gives (40, 40).
            val bankNameLength = currentItem?.bankName?.let {
                if (!TextUtils.isEmpty(it)) {
                    if (it.length > bankNameMaxLength) {
                        it.length
                    } else {
                        bankNameMaxLength
                    }
                } else {
                    bankNameMaxLength
                }
            }?:bankNameMaxLength

            binding.metBankName.setLengthLimit(bankNameLength, if (bankNameLength > bankNameMaxLength) bankNameMaxLength else bankNameLength)
            binding.metName.setText(currentItem?.name)
            binding.metBankName.setText(currentItem?.bankName)
            binding.metCardNum.setText(currentItem?.cardNumber)
            binding.tvBankCardTypeEdit.text =
                    Bankcard.getCardTypeString(this, cardType)
            binding.metCardNum.inputType = InputType.TYPE_CLASS_NUMBER
            // Editing an existing card focuses the holder name; inserting a new card focuses the
            // bank name.
            if (isEditing()) {
                binding.metName.focusAndShowKeyboard(this)
            } else {
                binding.metBankName.focusAndShowKeyboard(this)
            }
            binding.privateNotice.visibility =
                if (isInserting()) View.VISIBLE
                else View.GONE
            // applyData runs after every edit field and the type label are filled.
            currentItem?.let { applyData(it) }
        } else {
            hideKeyboard()
            binding.tvName.text = orPlaceholder(currentItem?.name)
            binding.tvBankName.text = orPlaceholder(currentItem?.bankName)
            binding.tvBankcardType.text =
                orPlaceholder(
                    Bankcard.getCardTypeString(
                        this,
                        cardType
                    )
                )

            refreshCardNumber(this)
            // This listener is reattached on every read-only refresh. It flips passwordHidden,
            // swaps the icon and redraws the number.
            binding.ivViewPass.setOnClickListener { v ->
                passwordHidden = !passwordHidden
                binding.ivViewPass.setImageResource(
                    if (passwordHidden) R.drawable.password_invisibile else R.drawable.password_visibile
                )
                refreshCardNumber(this)
            }
        }

        super.refreshActionBar()

    }

    /**
     * Called once the edit fields show the card's data.
     */
    open fun applyData(data: Bankcard) {}

    override fun doSave() {
        val cardNumber = binding.metCardNum.text.toString()
        // Nothing is stored here. The view model checks the typed number against dataSource.
        viewModel.checkCardNumber(dataSource, cardNumber)
    }

    /**
     * Example: a 21-character stored number gives (21, 19), while a null, empty or short number
     * gives (19, 19).
     */
    fun setCardNumberLimit(mEditText: MEditText, cardNumber: String?) {
        if (!TextUtils.isEmpty(cardNumber)) {
            if (cardNumber!!.length > 19) {
                mEditText.setLengthLimit(cardNumber.length, 19)
                return
            }
        }
        mEditText.setLengthLimit(19, 19)
    }

    /**
     * Reverses the picker mapping: "1" gives 0, "2" gives 1, and "0" or any other code gives -1.
     */
    fun cardTypeIndex(cardType: String): Int {
        return when (cardType) {
            "1" -> 0
            "2" -> 1
            else -> -1
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.metBankName.refreshTheme()
        binding.metName.refreshTheme()
        binding.metCardNum.refreshTheme()
        // The background is cleared first so the drawable is applied again under the new
        // configuration.
        binding.clTypeEdit.setBackgroundResource(0)
        binding.clTypeEdit.setBackgroundResource(com.alnovia.safebox.R.drawable.card_type_edit_normal_bg)
    }

    /**
     * Mutates currentItem in place with the field texts and cardType, then returns that same
     * object. Returns null when there is no current item.
     */
    override fun findCurrentItem(): Bankcard? {
        val item = currentItem
        if (item == null) {
            return null
        }

        val name = binding.metName.text.toString()
        val bankName = binding.metBankName.text.toString()
        val cardNumber = binding.metCardNum.text.toString()

        item.cardType = cardType
        item.name = name
        item.cardNumber = cardNumber
        item.bankName = bankName


        return item
    }

    /**
     * The update action calls setItemFlag with the old item's id. The cancel action's handler does
     * nothing.
     */
    override fun onItemChanged(oldData: Bankcard) {
        b_2.a_2(this)
            .X(R.string.bank_card_override_tips).E(R.string.cancel) { _, _ -> }
            .O(R.string.alert_dialog_update) { _, _ ->
                setItemFlag(oldData.id)
            }.showSecure()
    }

    override fun getItemFromIntent(intent: Intent): Bankcard? {
        // Returns null when the intent has no "bank_card" extra.
        return intent.getSerializableExtra("bank_card", Bankcard::class.java)
    }

    override fun getItemId(data: Bankcard): Int {
        return data.id
    }

    override fun isSameItem(first: Bankcard, second: Bankcard): Boolean {
        // Two cards count as the same item when isDifferent reports no difference.
        return !first.isDifferent(second)
    }

    override fun createNewItem(): Bankcard {
        return Bankcard()
    }

    override fun onDataLoaded(data: Bankcard) {

    }

    companion object {

        /**
         * Formats the stored number, then shows it masked or unmasked according to passwordHidden.
         * Returns early when there is no current item.
         */
        @JvmStatic
        fun refreshCardNumber(updateBankCardActivity: UpdateBankCardActivity) {
            val item = updateBankCardActivity.currentItem
            if (item == null) {
                return
            }
            val cardNumber = CardNumberUtils.format(item.cardNumber)
            val tvBankCardNum = updateBankCardActivity.binding.tvBankCardNum
            val shownNumber: String
            if (updateBankCardActivity.passwordHidden) {
                shownNumber = CardNumberFormatter.mask(cardNumber)
                // nothing to hide, so no visibility toggle
                updateBankCardActivity.binding.ivViewPass.visibility =
                    if (shownNumber == cardNumber) View.GONE else View.VISIBLE
            } else {
                shownNumber = CardNumberFormatter.unmask(cardNumber)
            }
            tvBankCardNum.text = shownNumber
            // Only the unmasked number is selectable, so the masked form cannot be selected for
            // copying.
            updateBankCardActivity.binding.tvBankCardNum.setTextIsSelectable(!updateBankCardActivity.passwordHidden)
        }
    }

}

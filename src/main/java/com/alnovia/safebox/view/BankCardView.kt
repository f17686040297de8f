/*
 * Card view that shows a bank card's holder name, bank name, card type and number from the
 * layout_bank_card layout. setBankCard fills all four fields from a Bankcard. updateCardNumber can
 * then replace the number with a masked or formatted form. The checkBox is public so callers can
 * attach the show-number toggle.
 */
package com.alnovia.safebox.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.utils.CardNumberFormatter
import app.utils.CardNumberUtils
import com.alnovia.safebox.R
import com.alnovia.safebox.data.bean.Bankcard

class BankCardView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : CardView(
	context, attrs, defStyleAttr
) {

	private lateinit var nameView: TextView
	private lateinit var bankNameView: TextView
	private lateinit var cardTypeView: TextView
	private lateinit var cardNumberView: TextView
	/**
	 * Public so callers can listen for the show-number checkbox, unlike the private text fields.
	 */
	lateinit var checkBox: CheckBox

	init {
		inflate(context, R.layout.layout_bank_card, this)
		nameView = findViewById(R.id.tv_name)
		bankNameView = findViewById(R.id.tv_bank_name)
		cardTypeView = findViewById(R.id.tv_card_type)
		cardNumberView = findViewById(R.id.tv_bank_card_num)
		checkBox = findViewById(R.id.cb_password_show)
	}

	/**
	 * Formats a card number for display; an empty number gives an empty string.
	 */
	fun formatNumber(cardNumber: String?): String {
		// TextUtils.isEmpty is true for null, so the !! is reached only with a non-empty string.
		// Null and "" both give "".
		return if (TextUtils.isEmpty(cardNumber)) {
			""
		} else CardNumberFormatter.format(cardNumber!!)
	}

	/**
	 * Shows the card number either masked or formatted.
	 */
	fun updateCardNumber(maskNumber: Boolean, number: String?) {
		// The number is normalized first, so masking and formatting both start from the same text.
		val unmasked = CardNumberUtils.normalize(number)
		cardNumberView.text =
			if (maskNumber) CardNumberFormatter.mask(unmasked) else formatNumber(unmasked)
	}

	fun setBankCard(bankcard: Bankcard?) {
		// This shows the normalized number with neither masking nor formatting; updateCardNumber
		// applies those.
		cardNumberView.text = CardNumberUtils.normalize(
			bankcard?.cardNumber
		)
		cardTypeView.text = Bankcard.getCardType(context, bankcard?.cardType)
		// A null card, or an empty bank name or holder name, shows the dash string instead.
		bankNameView.text = if (TextUtils.isEmpty(bankcard?.bankName)) resources.getString(
			R.string.dash
		) else bankcard?.bankName
		nameView.text =
			if (TextUtils.isEmpty(bankcard?.name)) resources.getString(R.string.dash) else bankcard?.name
	}

	fun setNameMaxLines(maxLines: Int) {
		nameView.maxLines = maxLines
	}
}

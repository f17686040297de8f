/*
 * Maps card numbers to bank bin records from DBHelper, and maps the integer license type codes 1,
 * 4 and 6 to labels and display names. Bin lookup starts with the first nine digits and shortens
 * the prefix one digit at a time until the database returns a match. getCardType produces the code
 * that the label methods and toUpperCaseForType switch on.
 */
package app.utils

import android.content.Context
import androidx.annotation.StringRes
import com.alnovia.safebox.R
import com.alnovia.safebox.data.bean.BankCardBin
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.database.DBHelper

object CardInfoHelper {

    const val MAX_BIN_LENGTH = 9
    const val MIN_BIN_LENGTH = 5

    /**
     * The recursion tries prefixes of length 9, 8 and so on down to 4. After a miss at length 5
     * the check still passes, so length 4 is tried, and only then does the search return null. For
     * example, a number starting 622202123 is looked up as 622202123, then 62220212, and so on
     * down to 6222.
     */
    private fun findBankCardBin(context: Context, cardNumber: String, length: Int): BankCardBin? {
        val db = DBHelper.getInstance()
        val bankCardBin = db.getBankCardBin(
            context,
            cardNumber.substring(startIndex = 0, endIndex = length)
        )
        if (bankCardBin != null) return bankCardBin

        // Retry with a shorter prefix of the card number.
        if (length >= MIN_BIN_LENGTH) {
            return findBankCardBin(context, cardNumber, length - 1)
        }
        return null
    }

    fun getBankCardBin(context: Context, cardNumber: String?): BankCardBin? {
        // Numbers shorter than nine characters return null before any query, because substring(0,
        // 9) would throw on them.
        if (cardNumber == null || cardNumber.length < MAX_BIN_LENGTH) return null

        return findBankCardBin(context, cardNumber, MAX_BIN_LENGTH)
    }

    /**
     * Bank and card type for the bin part of a number (CardNumberUtils.getBin), with the same
     * prefix search as getBankCardBin.
     */
    fun findBankCardBin(context: Context, bin: String?): BankCardBin? = getBankCardBin(context, bin)

    fun getCardType(value: String?): Int {
        return when {
            CardTypeChecker.isIdCard(value) -> 1
            CardTypeChecker.isPassport(value) -> 4
            else -> 6
        }
    }

    fun toUpperCaseForType(value: String?, type: Int): String? {
        return if (type == 1 || type == 4) value?.uppercase()
        else value
    }

    fun getIdLabel(context: Context?, type: Int): String? {
        return when (type) {
            1 -> getStringRes(context, R.string.id_card_num)
            4 -> getStringRes(context, R.string.passport_num)
            else -> getStringRes(context, R.string.license_number)
        }
    }

    fun getTypeLabel(context: Context?, type: Int): String? {
        return when (type) {
            1 -> getStringRes(context, R.string.id_card)
            4 -> getStringRes(context, R.string.passport)
            6 -> getStringRes(context, R.string.custom_license)
            else -> ""
        }
    }

    fun getLicenseDisplayName(context: Context?, license: License): String? {
        return when (license.type) {
            1 -> getStringRes(context, R.string.id_card)
            4 -> getStringRes(context, R.string.passport)
            6 -> {
                val name = license.licenseName
                // A type 6 license shows its own name and falls back to the generic others label
                // when that name is null or empty.
                if (name.isNullOrEmpty()) getStringRes(context, R.string.others) else name
            }
            else -> ""
        }
    }

    private fun getStringRes(context: Context?, @StringRes resId: Int): String? {
        return context?.getString(resId)
    }
}

/*
 * Decides what kind of data an autofill view node asks for, using the node's visibility, class
 * name, input type, autofill hints, hint text and resource ID. The plain functions each test one
 * signal: keyword matchers look for localized strings from resources inside hint text, and
 * isPasswordInputType checks raw input-type bits. The ViewNode extensions combine these signals
 * into one field category each. They only read the node and keep no state, so they can be called
 * in any order.
 */
package autofill

import android.app.assist.AssistStructure
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.alnovia.safebox.R

/**
 * Only VISIBLE counts, so INVISIBLE and GONE nodes both give false.
 */
fun isVisible(node: AssistStructure.ViewNode): Boolean {
    return node.visibility == View.VISIBLE
}

fun isEditText(node: AssistStructure.ViewNode): Boolean {
    // Matches any class name that contains the text, with case ignored, so a name ending in
    // AppCompatEditText also matches. A null class name gives false.
    return node.className?.contains("edittext", ignoreCase = true) ?: false
}

fun isPasswordInputType(inputType: Int): Boolean {
    var valueType: Int = inputType
    // keep the input class and variation bits
    valueType = valueType and 0xfff
    // Masking drops every bit above the low twelve before comparing, so 0x1081 becomes 0x081,
    // which is 129 and matches. The masked value must equal one of the eight listed values
    // exactly.
    return valueType == 128 ||
            valueType == 129 ||
            valueType == 224 ||
            valueType == 225 ||
            valueType == 144 ||
            valueType == 145 ||
            valueType == 16 ||
            valueType == 18
}

fun isPassword(context: Context, text: String?): Boolean {
    // TextUtils.isEmpty is true for both null and empty text, so the text!! below only runs on a
    // non-null string.
    if (TextUtils.isEmpty(text)) {
        return false
    }

    val passwordZh = context.getString(R.string.password_zh)
    val passwordEn = context.getString(R.string.password_en)
    val passwordHk = context.getString(R.string.password_hk)
    // Only the English keyword is matched with case ignored. The other two must appear with exact
    // case.
    return text!!.contains(passwordZh) || text.contains(passwordEn, true)||text.contains(passwordHk)
}

fun isUsername(context: Context, text: String?): Boolean {
    if (TextUtils.isEmpty(text)) {
        return false
    }

    val usernameZh = context.getString(R.string.username_zh)
    val usernameEn = context.getString(R.string.username_en)
    val usernameHk = context.getString(R.string.username_hk)

    return text!!.contains(usernameZh) || text.contains(usernameEn, true) || text.contains(usernameHk)
}


fun isPassport(context: Context, text: String?): Boolean {
    if (TextUtils.isEmpty(text)) {
        return false
    }

    val passportZh = context.getString(R.string.passport_zh)
    val passportEn = context.getString(R.string.passport_en)
    val passportHk = context.getString(R.string.passport_hk)

    return text!!.contains(passportZh) || text.contains(passportEn, true)|| text.contains(passportHk)
}

fun isPhoneNumber(context: Context, text: String?): Boolean {
    if (TextUtils.isEmpty(text)) {
        return false
    }

    val phoneNumberZh = context.getString(R.string.phone_number_zh)
    val phoneNumberEn = context.getString(R.string.phone_number_en)
    val phoneNumberHk = context.getString(R.string.phone_number_hk)
    val mobileNumber = context.getString(R.string.mobile_number)

    // Unlike the other keyword matchers, this one compares every keyword with case ignored.
    return text!!.contains(phoneNumberZh, true)
            || text.contains(phoneNumberEn, true)
            || text.contains(phoneNumberHk, true)
            || text.contains(mobileNumber, true)
}

fun isEmail(context: Context, text: String?): Boolean {
    if (TextUtils.isEmpty(text)) {
        return false
    }

    val emailZh = context.getString(R.string.email_zh)
    val emailEn = context.getString(R.string.email_en)
    val labelEmailEn = context.getString(R.string.e_mail)
    val emailHk = context.getString(R.string.email_hk)

    return text!!.contains(emailZh)
            || text.contains(emailEn, true)
            || text.contains(labelEmailEn, true)
            || text.contains(emailHk)
}

fun isBankCard(context: Context, text: String?): Boolean {
    if (TextUtils.isEmpty(text)) {
        return false
    }

    val bankCardZh = context.getString(R.string.bank_card_zh)
    val bankCardEn = context.getString(R.string.bank_card_en)
    val bankCardHk = context.getString(R.string.bank_card_hk)
    val creditCardZh = context.getString(R.string.credit_card_zh)
    val creditCardEn = context.getString(R.string.credit_card_en)
    val cardNoTranslate = context.getString(R.string.bankcard_no_translate)
    val bankNo = context.getString(R.string.bank_no)

    // Seven keywords are tried. The English bank-card and credit-card keywords, the untranslated
    // card keyword and the bank-number keyword ignore case. The remaining three must match
    // exactly.
    return text!!.contains(bankCardZh) || text.contains(creditCardZh)
            || text.contains(bankCardEn, true)
            || text.contains(creditCardEn, true)
            || text.contains(cardNoTranslate, true)
            || text.contains(bankCardHk)
            || text.contains(bankNo, true)
}

fun AssistStructure.ViewNode.isCreditCardField(context: Context): Boolean {
    // A visible node is a card field when its autofill hints include the exact string
    // creditCardNumber, or when its hint text holds a bank-card keyword.
    return isVisible(this)
            && (autofillHints?.contains("creditCardNumber") == true
            || isBankCard(context, hint))
}

fun AssistStructure.ViewNode.isNameField(context: Context): Boolean {
    val accountTxt = context.getString(R.string.name)
    // Name matching is a case-sensitive containment test of the hint text against a single
    // resource string.
    return isVisible(this) && ((autofillHints?.contains("name") == true)|| hint?.contains(accountTxt) == true)// Chinese or English
}

fun AssistStructure.ViewNode.isPasswordField(context: Context): Boolean {
    // Visibility only gates the autofill-hint test. A hidden node can still be classed as a
    // password field through its input type or its hint text.
    if (isVisible(this)) {
        if (autofillHints?.contains("password") == true) return true
    }
    return (isPasswordInputType(inputType) || isPassword(context, hint))
}

fun AssistStructure.ViewNode.isUsernameField(context: Context): Boolean {
    // Any one signal is enough: username or phone autofill hints, a username, phone or email
    // keyword in the hint, or an EditText whose resource ID contains username with case ignored. A
    // hint that mentions email therefore makes the node a username field.
    return isVisible(this)
            && (autofillHints?.contains("username") == true
            || autofillHints?.contains("phone") == true
            || isUsername(context, hint)
            || isPhoneNumber(context, hint)
            || isEmail(context, hint)
            || (isEditText(this) && idEntry?.contains("username", true) == true))
}

fun AssistStructure.ViewNode.isIdCardField(context: Context): Boolean {

    return run {
        val idcardBank = context.getString(R.string.id_card_not_translate)
        val cardNumberZh = context.getString(R.string.license_number_chinese)
        // run only scopes the two resource lookups, and its last expression is the result. Of the
        // three hint tests, only the license-number keyword ignores case.
        isVisible(this) && ((hint?.contains(idcardBank) == true) || isPassport(context, hint) || hint?.contains(cardNumberZh, true) == true)// Chinese or English
    }
}

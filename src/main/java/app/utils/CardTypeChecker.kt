package app.utils

/**
 * Checks of licence numbers: the 18-character resident ID card (17 digits and a check digit, 0-9 or X)
 * and the 9-character passport number (a letter, then letters or digits).
 */
object CardTypeChecker {
    private val idCardPattern = Regex("\\d{17}[\\dXx]")
    private val passportPattern = Regex("[A-Za-z][A-Za-z0-9]{8}")
    private val idCardWeights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val ID_CARD_CHECK_CODES = "10X98765432"

    /**
     * The form and the check digit (ISO 7064 MOD 11-2 over the first 17 digits) must match.
     */
    fun isValidIdCard(number: String): Boolean {
        if (!idCardPattern.matches(number)) return false
        val sum = idCardWeights.indices.sumOf { (number[it] - '0') * idCardWeights[it] }
        return ID_CARD_CHECK_CODES[sum % 11] == number[17].uppercaseChar()
    }

    fun isValidPassport(number: String): Boolean = passportPattern.matches(number)

    fun isIdCard(value: String?): Boolean = value != null && isValidIdCard(value)

    fun isPassport(value: String?): Boolean = value != null && isValidPassport(value)
}

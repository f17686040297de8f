package app.utils

object CardNumberUtils {

    /**
     * Drops the spaces a formatted number carries, so "6222 0200" and "62220200" give the same
     * text. A null number gives "".
     */
    fun normalize(number: String?): String {
        return number?.filterNot { it.isWhitespace() } ?: ""
    }

    /**
     * The first CardInfoHelper.MAX_BIN_LENGTH characters of the normalized number; a shorter
     * number is returned whole.
     */
    fun getBin(number: String?): String {
        return normalize(number).take(CardInfoHelper.MAX_BIN_LENGTH)
    }

    /**
     * The number in the form the ID card and passport checks read: normalized and uppercased,
     * so a trailing "x" of an ID card reads as "X".
     */
    fun identify(number: String?): String {
        return normalize(number).uppercase()
    }

    /**
     * Groups the normalized number by four, e.g. "6222020012345678" gives "6222 0200 1234 5678".
     */
    fun format(number: String?): String {
        return normalize(number).chunked(4).joinToString(" ")
    }
}

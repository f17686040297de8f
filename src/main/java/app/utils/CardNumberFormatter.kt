package app.utils

/**
 * Display forms of card and licence numbers.
 */
object CardNumberFormatter {
    private const val GROUP_SIZE = 4
    private const val VISIBLE_TAIL = 4
    private const val MASK_CHAR = '*'

    /**
     * The number in groups of four, e.g. "6222 0212 3456 789".
     */
    fun format(number: String): String = number.filter { it != ' ' }.chunked(GROUP_SIZE).joinToString(" ")

    /**
     * A licence number for reading: an ID card number (type 1) as 6, 8 and 4 characters (region, birth date,
     * sequence and check digit); other types as they are. Null gives "".
     */
    fun format(number: String?, type: Int): String {
        val plain = number?.filter { it != ' ' } ?: return ""
        if (type != 1 || plain.length != 18) return plain
        return "${plain.substring(0, 6)} ${plain.substring(6, 14)} ${plain.substring(14)}"
    }

    /**
     * Every character but the spaces and the last four is shown as '*', so the layout of [number] stays.
     */
    fun mask(number: String): String {
        var visible = VISIBLE_TAIL
        val masked = StringBuilder(number)
        for (i in masked.indices.reversed()) {
            if (masked[i] == ' ') continue
            if (visible > 0) visible-- else masked.setCharAt(i, MASK_CHAR)
        }
        return masked.toString()
    }

    /**
     * The number shown in full.
     */
    fun unmask(number: String): String = number
}

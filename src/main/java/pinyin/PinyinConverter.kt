package pinyin

import android.icu.text.Transliterator

/**
 * Spells Chinese characters in upper-case pinyin without tones. Every other character is kept as
 * it is.
 */
object PinyinConverter {

    private val hanToLatin: Transliterator by lazy {
        Transliterator.getInstance("Han-Latin; Latin-ASCII")
    }

    /**
     * Converts [str] character by character and puts [separator] between the pieces, e.g.
     * ("招商A", "") gives "ZHAOSHANGA".
     */
    @JvmStatic
    fun toPinyin(str: String, separator: String): String {
        val builder = StringBuilder()
        var i = 0
        while (i < str.length) {
            val codePoint = str.codePointAt(i)
            val text = String(Character.toChars(codePoint))
            if (i > 0) {
                builder.append(separator)
            }
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                builder.append(hanToLatin.transliterate(text).uppercase())
            } else {
                builder.append(text)
            }
            i += Character.charCount(codePoint)
        }
        return builder.toString()
    }
}

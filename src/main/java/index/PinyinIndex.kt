package index

/**
 * Letter index keys: A to Z, and "#" for everything that does not start with a letter.
 */
object PinyinIndex {

    const val OTHERS = "#"

    /**
     * An item shown under a letter of the fast-scroll index.
     */
    interface FirstLetterItem {
        fun getFirstLetter(): String
    }

    /**
     * The key of a pinyin spelling such as "ZHANGSAN" ("Z"). Digits, symbols and an empty
     * spelling give "#".
     */
    @JvmStatic
    fun getInitialsForPinyin(pinyin: String): String {
        val first = pinyin.firstOrNull()?.uppercaseChar() ?: return OTHERS
        return if (first in 'A'..'Z') first.toString() else OTHERS
    }
}

package app.utils

import index.PinyinIndex
import pinyin.PinyinConverter

/**
 * First-letter key of an app name, the same key the lists index their rows by.
 */
class PinyinHelper private constructor() {

    fun getPinyinInitial(name: String): String =
        PinyinIndex.getInitialsForPinyin(PinyinConverter.toPinyin(name.uppercase(), ""))

    companion object {
        private val instance = PinyinHelper()

        @JvmStatic
        fun getInstance(): PinyinHelper = instance
    }
}

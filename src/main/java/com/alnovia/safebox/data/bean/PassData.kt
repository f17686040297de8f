/*
 * List item wrapping one stored record (Account, Website, Bankcard, CustomContent or License) with
 * a display title and a type code. The companion from factories choose the title per record kind.
 * For accounts and websites they append the username's pinyin to the label. labelPinYin, derived
 * from the uppercased title, feeds both getFirstChar and the index letter that PinyinIndex uses
 * for grouping. setUpIcon binds a row's icon or letter view according to the type, and it casts
 * data to the record class that the type implies.
 */
package com.alnovia.safebox.data.bean

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alnovia.safebox.App
import com.alnovia.safebox.R
import com.bumptech.glide.Glide
import icon.AppIconModel
import index.PinyinIndex
import pinyin.PinyinConverter

data class PassData constructor(
    val id: Int,
    val updateTime: Long,
    var data: Any? = null, //password data
    val title: String,
    val type: Int = TYPE_APP,

    var selected: Boolean = false,
    var multiLine: Int = -1
) : PinyinIndex.FirstLetterItem {
    /**
     * Computed once at construction from the title. It is a var because the Account and Website
     * factories extend it afterwards, and later title changes are not reflected.
     */
    var labelPinYin = PinyinConverter.toPinyin(title.uppercase(), "")

    /**
     * Returns an empty string when the pinyin label is empty, so callers never index an empty
     * string.
     */
    fun getFirstChar(): String {
        if (labelPinYin.isEmpty()) {
            return ""
        } else {
            return labelPinYin.first().toString()
        }
    }

    /**
     * The layout must contain android.R.id.icon, plus R.id.icon_text for app and URL rows. Types
     * without a branch leave the views untouched.
     */
    fun setUpIcon(layout: View) {
        val typeView: ImageView = layout.findViewById(android.R.id.icon)
        when (type) {
            TYPE_APP -> {
                val textView: TextView = layout.findViewById(R.id.icon_text)
                // Swaps the visibility only when the icon is hidden, which restores the icon view
                // on a reused row previously set up as a URL row.
                if (typeView.visibility != View.VISIBLE) {
                    textView.visibility = View.GONE
                    typeView.visibility = View.VISIBLE
                }
                (data as Account).packageName.let { pkgName ->
                    val rawData = AppIconModel(pkgName)
                    // While Glide resolves the AppIconModel for this package, it shows ic_app as a
                    // placeholder.
                    Glide.with(typeView).load(rawData)
                        .placeholder(R.drawable.ic_app).into(typeView)
                }
            }
            TYPE_URL -> {
                val textView: TextView = layout.findViewById(R.id.icon_text)
                if (textView.visibility != View.VISIBLE) {
                    typeView.visibility = View.GONE
                    textView.visibility = View.VISIBLE
                }
                // URL rows show the first pinyin character as a text badge instead of an image.
                textView.text = getFirstChar().uppercase()
            }
            TYPE_LICENSE -> {
                // Shadows the property with a License cast, then picks a drawable by code: 1 is an
                // ID card, 4 is a passport, and any other code uses the generic icon.
                val data = data as License
                typeView.setImageResource(
                    when (data.type) {
                        1 -> R.drawable.license_idcard
                        4 -> R.drawable.license_passport
                        else -> R.drawable.license_other
                    }
                )
            }
        }
    }

    /**
     * Includes the UI flags selected and multiLine, so toggling selection changes both equality
     * and hashCode. hashCode must be kept in step with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PassData) return false

        if (id != other.id) return false
        if (updateTime != other.updateTime) return false
        if (data != other.data) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (selected != other.selected) return false
        if (multiLine != other.multiLine) return false

        return true
    }

    /**
     * Derived from the full labelPinYin, including any appended username part.
     */
    override fun getFirstLetter(): String = PinyinIndex.getInitialsForPinyin(labelPinYin)

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + multiLine.hashCode()
        return result
    }

    override fun toString(): String {
        return "PassData(id=$id, updateTime=$updateTime, data=$data, title=$title, type=$type, selected=$selected, multiLine=$multiLine)"
    }

    companion object {
        /**
         * Stored in type and switched on by setUpIcon. Each factory below fixes one of these
         * values.
         */
        const val TYPE_APP = 0
        const val TYPE_URL = 1
        const val TYPE_APP_AND_URL = 2
        const val TYPE_LICENSE = 3
        const val TYPE_BANK_CARD = 4
        const val TYPE_CUSTOM = 5

        @JvmStatic
        fun from(item: Account, appLabel: String): PassData {
            val passData =
                PassData(
                    item.id,
                    item.updateTime,
                    item,
                    appLabel,
                    TYPE_APP
                )
            // A null username appends nothing, so the label then reflects only the app label.
            passData.labelPinYin += PinyinConverter.toPinyin(item.username?.uppercase() ?: "", "")
            return passData
        }

        @JvmStatic
        fun from(item: Website): PassData {
            val passData =
                PassData(
                    item.id,
                    item.updateTime,
                    item,
                    item.url,
                    TYPE_URL
                )
            // Unlike the Account case, the username here is uppercased without a null fallback.
            passData.labelPinYin += PinyinConverter.toPinyin(item.username.uppercase(), "")
            return passData
        }

        @JvmStatic
        fun from(item: Bankcard): PassData {
            return PassData(
                item.id,
                item.updateTime,
                item,
                StringBuilder().also {
                    // An absent or empty bank name gives the title "-". No extra pinyin is
                    // appended for bank cards.
                    if (item.bankName.isNullOrEmpty()) {
                        it.append("-")
                    } else {
                        it.append(item.bankName)
                    }
                }.toString(),
                TYPE_BANK_CARD
            )
        }

        @JvmStatic
        fun from(item: CustomContent): PassData {
            return PassData(
                item.id,
                item.updateTime,
                item,
                item.content,
                TYPE_CUSTOM
            )
        }

        @JvmStatic
        fun from(item: License): PassData {
            // The title depends on the license type code. Types 1 and 4 use localised names. Type
            // 6 uses licenseName, or "others" when that is null or empty. Any other code gives a
            // literal title, for example "unknow type 2".
            val content =
                App.instance.applicationContext.run {
                    when (item.type) {
                        1 -> getString(R.string.id_card)
                        4 -> getString(R.string.passport)
                        6 -> item.licenseName.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.others)
                        else -> "unknow type ${item.type}"
                    }
                }
            return PassData(
                item.id,
                item.updateTime,
                item,
                content,
                TYPE_LICENSE
            )
        }
    }
}

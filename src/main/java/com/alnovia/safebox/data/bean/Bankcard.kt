/*
 * Room entity and Serializable record for a stored bank card. New cards are built by the
 * companion's create, which can fill in the bank name and card type from a bin lookup and stamps
 * the current App.encryptType. equals and hashCode cover every column. isDifferent compares only
 * name, bank name, card number and card type. The two companion helpers turn the stored type code
 * into display text.
 */
package com.alnovia.safebox.data.bean

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.utils.CardInfoHelper
import app.utils.CardNumberUtils
import com.alnovia.safebox.App
import com.alnovia.safebox.R
import java.io.Serializable

/**
 * @description 银行卡
 */
@Entity(tableName = "bank_card")
class Bankcard : Serializable {

    /**
     * With autoGenerate, Room treats the default 0 as unset and assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id = 0

    @ColumnInfo(name = "name")
    var name: String? = ""

    @ColumnInfo(name = "card_number")
    var cardNumber: String? = ""

    @ColumnInfo(name = "bank_name")
    var bankName: String? = ""

    /**
     * Starts as the debit code, but create with withBin replaces it with the lookup result, which
     * is null when no bin row is found.
     */
    @ColumnInfo(name = "card_type")
    var cardType: String? = TYPE_DEBIT_CARD

    @ColumnInfo(name = "unique_id")
    var uniqueId = ""

    @ColumnInfo(name = "update_time")
    var updateTime = 0L

    @ColumnInfo(name = "save_type")
    var saveType = 0

    /**
     * The SQL default of 0 applies to rows inserted without a value for this column.
     */
    @ColumnInfo(name = "encrypt_type", defaultValue = "0")
    var encryptType = 0

    /**
     * Compares every column, including id and updateTime, so two cards with identical details but
     * different update times are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Bankcard

        if (id != other.id) return false
        if (name != other.name) return false
        if (cardNumber != other.cardNumber) return false
        if (bankName != other.bankName) return false
        if (cardType != other.cardType) return false
        if (updateTime != other.updateTime) return false
        if (uniqueId != other.uniqueId) return false
        if (saveType != other.saveType) return false
        if (encryptType != other.encryptType) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, keeping the equals/hashCode contract; a null
     * string contributes 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (cardNumber?.hashCode() ?: 0)
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + uniqueId.hashCode()
        result = 31 * result + saveType
        result = 31 * result + encryptType
        return result
    }

    fun isDifferent(data: Bankcard): Boolean {
        return isDifferent(data.name, data.bankName, data.cardNumber, data.cardType)
    }

    /**
     * Ignores id, uniqueId, updateTime, saveType and encryptType. For example, two cards that
     * differ only in updateTime return false here, even though equals also returns false for them.
     */
    fun isDifferent(
        newName: String?,
        newBankName: String?,
        newCardNumber: String?,
        newCardType: String?
    ): Boolean {
        if (this.name != newName) return true
        if (this.bankName != newBankName) return true
        if (this.cardNumber != newCardNumber) return true
        if (this.cardType != newCardType) return true
        return false
    }

    companion object {

        /**
         * Card types are stored as string codes, not as integers or an enum.
         */
        const val TYPE_UNKNOWN = "0"
        const val TYPE_DEBIT_CARD = "1"
        const val TYPE_CREDIT_CARD = "2"

        /**
         * When withBin is false, bankName stays "" and cardType stays the debit code. When it is
         * true and the lookup finds nothing, both become null.
         */
        fun create(
            context: Context,
            cardNumber: String,
            name: String?,
            withBin: Boolean = true
        ): Bankcard {
            return Bankcard().apply {
                if (withBin) {
                    val bankCardBin =
                        CardInfoHelper.findBankCardBin(context, CardNumberUtils.getBin(cardNumber))
                    bankName = bankCardBin?.bankName
                    cardType = bankCardBin?.cardType
                }
                this.cardNumber = cardNumber
                this.name = name
                // Stores whatever App.encryptType holds when the card is created.
                encryptType = App.encryptType
            }
        }

        /**
         * Any code other than debit or credit, including TYPE_UNKNOWN and null, shows as the dash
         * resource.
         */
        fun getCardType(context: Context, type: String?): String {
            return when (type) {
                TYPE_DEBIT_CARD -> context.getString(R.string.debit_card)
                TYPE_CREDIT_CARD -> context.getString(R.string.credit_card)
                else -> context.getString(R.string.dash)
            }
        }

        /**
         * Same mapping as getCardType, but unknown or null codes give an empty string instead of
         * the dash.
         */
        fun getCardTypeString(context: Context, type: String?): String {
            return when (type) {
                TYPE_DEBIT_CARD -> context.getString(R.string.debit_card)
                TYPE_CREDIT_CARD -> context.getString(R.string.credit_card)
                else -> ""
            }
        }
    }
}

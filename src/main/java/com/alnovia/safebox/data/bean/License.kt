/*
 * Room entity for the "license" table that stores one identity document record. The create factory
 * builds a new record from a raw number and holder name: it classifies the number's shape, maps
 * that to a type code, normalises the number's case and stamps the current App.encryptType.
 * isDifferent checks only the fields a user edits, so callers can tell whether an edit changed
 * anything. equals and hashCode cover every column.
 */
package com.alnovia.safebox.data.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.utils.CardInfoHelper
import app.utils.CardNumberUtils
import com.alnovia.safebox.App
import com.alnovia.safebox.R
import java.io.Serializable

@Entity(tableName = "license")
class License : Serializable {

    /**
     * Room treats an id of 0 as unset on insert and generates a new key, so fresh instances start
     * at 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id = 0

    /**
     * 1->身份证
     * 4->护照
     * 6->其他证件
     */
    @ColumnInfo(name = "license_type")
    var type = 0

    @ColumnInfo(name = "license_num")
    var licenseNum: String? = ""

    @ColumnInfo(name = "license_name")
    var licenseName: String? = ""

    @ColumnInfo(name = "name")
    var name: String? = ""

    @ColumnInfo(name = "update_time")
    var updateTime: Long = 0

    @ColumnInfo(name = "save_type")
    var saveType = 0

    @ColumnInfo(name = "unique_id")
    var uniqueId: String = ""

    /**
     * The SQL column default is 0, matching the Kotlin initial value.
     */
    @ColumnInfo(name = "encrypt_type", defaultValue = "0")
    var encryptType = 0

    fun isDifferent(data: License): Boolean {
        return isDifferent(data.name, data.licenseNum, data.type, data.licenseName)
    }

    /**
     * Ignores id, times, saveType, uniqueId and encryptType. licenseName counts only for type 6:
     * two type-1 records that differ only in licenseName return false.
     */
    fun isDifferent(name: String?, licenseNum: String?, type: Int, licenseName: String?): Boolean {
        if (this.name != name) {
            return true
        }
        if (this.licenseNum != licenseNum) {
            return true
        }
        if (this.type != type) {
            return true
        }
        // The earlier type check has already returned if the types differ, so the argument type
        // here equals this.type.
        if (type == 6 && this.licenseName != licenseName) {
            return true
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false

        other as License

        if (id != other.id) return false
        if (licenseNum != other.licenseNum) return false
        if (licenseName != other.licenseName) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (updateTime != other.updateTime) return false
        if (saveType != other.saveType) return false
        if (uniqueId != other.uniqueId) return false
        if (encryptType != other.encryptType) return false

        return true
    }

    /**
     * Folds the same fields that equals compares, using a multiplier of 31, so equal licenses
     * always hash equally.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (licenseNum?.hashCode() ?: 0)
        result = 31 * result + (licenseName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + saveType
        result = 31 * result + uniqueId.hashCode()
        result = 31 * result + encryptType
        return result
    }

    override fun toString(): String {
        // Defers to Object's default of class name plus hex hashCode, so no field values are
        // printed.
        return super.toString()
    }

    companion object {

        /**
         * The type is derived from the shape of the number. The number's case is normalised for
         * that type, and encryptType is taken from App.encryptType.
         */
        fun create(cardNumber: String?, name: String?): License {
            val license = License()

            // 进行身份证类型的简单区分
            val cardType = CardNumberUtils.identify(cardNumber)
            // The detected shape is mapped to one of the stored type codes listed on the type
            // field.
            license.type = CardInfoHelper.getCardType(cardType)
            license.licenseNum = CardInfoHelper.toUpperCaseForType(cardNumber, license.type)
            // Only type 6 gets a display name, the localised "others" string; every other type
            // gets an empty licenseName.
            if (license.type == 6) {
                App.instance.getString(
                    R.string.others
                ).apply {
                    license.licenseName = this
                }
            }
            else license.licenseName = ""
            license.name = name
            license.encryptType = App.encryptType
            return license
        }

    }
}

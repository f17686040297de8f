package com.alnovia.safebox.data.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alnovia.safebox.App
import java.io.Serializable

/**
 * @description 自定义内容
 */
@Entity(tableName = "content")
class CustomContent : Serializable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id = 0

    @ColumnInfo(name = "content")
    var content = ""

    @ColumnInfo(name = "description")
    var description: String? = ""

    @ColumnInfo(name = "unique_id")
    var uniqueId = ""

    @ColumnInfo(name = "update_time")
    var updateTime = 0L

    @ColumnInfo(name = "save_type")
    var saveType = 0

    /**
     * The SQL default of 0 applies to rows inserted without this column set.
     */
    @ColumnInfo(name = "encrypt_type", defaultValue = "0")
    var encryptType = 0

    /**
     * Every column, including id and updateTime, must match for two entries to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomContent

        if (id != other.id) return false
        if (content != other.content) return false
        if (description != other.description) return false
        if (updateTime != other.updateTime) return false
        if (saveType != other.saveType) return false
        if (uniqueId != other.uniqueId) return false
        if (encryptType != other.encryptType) return false

        return true
    }

    /**
     * Uses the same fields as equals; a null description contributes 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + content.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + saveType
        result = 31 * result + uniqueId.hashCode()
        result = 31 * result + encryptType
        return result
    }

    companion object {

        /**
         * Sets only the content, the description and the encryption type. The id stays 0 so Room
         * assigns one on insert, and uniqueId, updateTime and saveType keep their defaults.
         */
        fun create(content: String, description: String?): CustomContent {
            return CustomContent().apply {
                this.content = content
                this.description = description
                // Stores whatever App.encryptType holds when the content is created.
                encryptType = App.encryptType
            }
        }
    }
}

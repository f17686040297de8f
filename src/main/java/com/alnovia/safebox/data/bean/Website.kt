/*
 * Room entity for the website table, holding a url, username, password, save and encrypt types and
 * an update time per row, and Serializable as a whole. New rows come from create, which fills only
 * the url and the encryption type and leaves id at 0 so Room's autoGenerate assigns the key on
 * insert. isDifferent compares only the username and password, while equals and hashCode cover
 * every column. So two rows that differ only in url or update time are unequal yet not different
 * by isDifferent.
 */
package com.alnovia.safebox.data.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alnovia.safebox.App
import java.io.Serializable

@Entity(tableName = "website")
class Website: Serializable {
    /**
     * id
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Int = 0

    /**
     * 唯一标识
     */
    @ColumnInfo(name = "unique_id")
    var uniqueId: String = ""

    /**
     * 网页地址
     */
    @ColumnInfo(name = "url")
    var url: String = ""

    /**
     * 用户名
     */
    @ColumnInfo(name = "username")
    var username: String = ""

    /**
     * 网页对应用户的密码
     */
    @ColumnInfo(name = "password")
    var password: String = ""

    /**
     * 保存模式
     */
    @ColumnInfo(name = "save_type")
    var saveType: Int = 0

    /**
     * 更新时间
     */
    @ColumnInfo(name = "update_time")
    var updateTime: Long = 0

    /**
     * 加密类型
     */
    @ColumnInfo(name = "encrypt_type", defaultValue = "0")
    var encryptType: Int = 0

    /**
     * Delegates to the two-argument form, so ids, url, types and time are ignored; e.g. the same
     * username and password under a new url gives false.
     */
    fun isDifferent(data: Website): Boolean {
        return isDifferent(data.username, data.password)
    }

    /**
     * True when either field differs, by case-sensitive String comparison.
     */
    fun isDifferent(username: String, password: String): Boolean {
        return this.username != username || this.password != password
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and subclasses alike.
        if (javaClass != other?.javaClass) return false

        other as Website

        if (id != other.id) return false
        if (uniqueId != other.uniqueId) return false
        if (url != other.url) return false
        if (username != other.username) return false
        if (password != other.password) return false
        if (saveType != other.saveType) return false
        if (updateTime != other.updateTime) return false
        return encryptType == other.encryptType
    }

    /**
     * Mixes the same eight fields as equals with the 31 multiplier, so equal objects hash equally;
     * all fields are mutable, so changing one after the object is used as a hash key changes its
     * hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + uniqueId.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + saveType
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + encryptType
        return result
    }

    companion object {
        /**
         * Returns an unsaved instance: uniqueId, username, password, saveType and updateTime keep
         * their defaults for the caller to fill.
         */
        fun create(url: String): Website {
            val website = Website()
            website.url = url
            // Copies App.encryptType as it is at creation; later changes to it don't reach this
            // object.
            website.encryptType = App.encryptType
            return website
        }
    }

}

/*
 * Holds one saved account row: its credentials, owning package, save and encryption settings, and
 * value equality over every stored column. create fills in the package and the current
 * App.encryptType and leaves id at 0 for Room to generate. isDifferent compares only the
 * credentials, while equals and hashCode cover all nine columns. Two rows with the same username
 * and password can therefore still be unequal.
 */
package com.alnovia.safebox.data.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alnovia.safebox.App
import java.io.Serializable

/**
 * Room entity for a saved account. Kotlin callers and Room use the fields; the getters and setters
 * below serve Java callers.
 */
@Entity(tableName = "account")
class Account : Serializable {

    companion object {
        /**
         * Reads App.encryptType once at creation, so later changes to it do not affect accounts
         * already made.
         */
        fun create(packageName: String): Account {
            val account = Account()
            account.packageName = packageName
            account.encryptType = App.encryptType
            return account
        }
    }

    /**
     * 密钥MD5
     */
    @ColumnInfo(name = "key_md5")
    private var keyMd5 = ""

    /**
     * 自增长ID
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    @JvmField var id: Int = 0

    /**
     * 保存方式
     */
    @ColumnInfo(name = "save_type")
    @JvmField var saveType: Int = 0

    /**
     * 唯一标识
     */
    @ColumnInfo(name = "unique_id")
    @JvmField var uniqueId = ""

    /**
     * 应用包名
     */
    @ColumnInfo(name = "package_name")
    @JvmField var packageName = ""

    /**
     * 更新时间戳
     */
    @ColumnInfo(name = "update_time")
    @JvmField var updateTime: Long = 0

    /**
     * 用户名
     */
    @ColumnInfo(name = "username")
    @JvmField var username: String? = null

    /**
     * 密码
     */
    @ColumnInfo(name = "password")
    @JvmField var password: String? = null

    /**
     * 加密方案
     */
    @ColumnInfo(name = "encrypt_type", defaultValue = "0")
    @JvmField var encryptType: Int = 0

    fun getEncryptType(): Int {
        return this.encryptType
    }

    fun getId(): Int {
        return this.id
    }

    /**
     * keyMd5 is private, so this getter and setKeyMd5 are the only way to reach it from outside
     * the class.
     */
    fun getKeyMd5(): String {
        return this.keyMd5
    }

    fun getPackageName(): String {
        return this.packageName
    }

    fun getPassword(): String? {
        return this.password
    }

    fun getSaveType(): Int {
        return this.saveType
    }

    fun getUniqueId(): String {
        return this.uniqueId
    }

    fun getUpdateTime(): Long {
        return this.updateTime
    }

    fun getUsername(): String? {
        return this.username
    }

    fun setEncryptType(encryptType: Int) {
        this.encryptType = encryptType
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun setKeyMd5(md5: String) {
        this.keyMd5 = md5
    }

    fun setPackageName(packageName: String) {
        this.packageName = packageName
    }

    fun setPassword(password: String?) {
        this.password = password
    }

    fun setSaveType(saveType: Int) {
        this.saveType = saveType
    }

    fun setUniqueId(uniqueId: String) {
        this.uniqueId = uniqueId
    }

    fun setUpdateTime(updateTime: Long) {
        this.updateTime = updateTime
    }

    fun setUsername(username: String?) {
        this.username = username
    }

    fun isDifferent(data: Account): Boolean {
        return isDifferent(data.username, data.password)
    }

    /**
     * Compares only username and password, using null-aware equality. For example, stored ("a",
     * "x") against ("a", "y") gives true, and null against null counts as equal.
     */
    fun isDifferent(user: String?, pwd: String?): Boolean {
        return username != user || password != pwd
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Requires exactly the Account class, so an instance of a subclass never equals an
        // Account.
        if (other?.javaClass != Account::class.java)
            return false
        val account = other as Account
        if (id != account.id)
            return false
        if (packageName != account.packageName)
            return false
        if (username != account.username)
            return false
        if (password != account.password)
            return false
        if (updateTime != account.updateTime)
            return false
        if (keyMd5 != account.keyMd5)
            return false
        if (saveType != account.saveType)
            return false
        if (uniqueId != account.uniqueId)
            return false
        if (encryptType != account.encryptType)
            return false
        return true
    }

    /**
     * Mixes the same fields that equals checks, multiplying by 31 and then adding at each step, so
     * equal accounts get equal hashes. With id 1, the second step gives 31 plus the package name's
     * hash. A null username or password adds 0, and updateTime uses Long's hash of its high and
     * low halves.
     */
    override fun hashCode(): Int {
        var result = id
        result = result * 31 + packageName.hashCode()
        result = result * 31 + (username?.hashCode() ?: 0)
        result = result * 31 + (password?.hashCode() ?: 0)
        result = result * 31 + updateTime.hashCode()
        result = result * 31 + keyMd5.hashCode()
        result = result * 31 + saveType
        result = result * 31 + uniqueId.hashCode()
        result = result * 31 + encryptType
        return result
    }
}

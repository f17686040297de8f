/*
 * Room entity for an app, keyed by package name, storing its display name, logo path, pinyin
 * initials and the autofill and uninstall flags.
 */
package com.alnovia.safebox.data.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_info")
class AppInfo {

    /**
     * 应用包名
     */
    @PrimaryKey
    @ColumnInfo(name = "package_name")
    var packageName: String = ""

    /**
     * 应用名称
     */
    @ColumnInfo(name = "app_name")
    var appName = ""

    /**
     * 应用logo地址
     */
    @ColumnInfo(name = "app_logo")
    var appLogo = ""

    /**
     * 拼音首字母
     */
    @ColumnInfo(name = "pinyin_initial")
    var pinyinInitial = ""

    /**
     * 是否自动填写
     */
    @ColumnInfo(name = "autofill_enable")
    var autoFillEnable = true

    /**
     * 是否已卸载
     */
    @ColumnInfo(name = "uninstalled")
    var uninstalled: Boolean = false

    /**
     * Returns Object's default class-and-hash text, not the field values.
     */
    override fun toString(): String {
        return super.toString()
    }

}

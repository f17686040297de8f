/*
 * Room entity for the bank_card_bin table, where the bin string is the primary key, so each bin
 * maps to one bank name and card type.
 */
package com.alnovia.safebox.data.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 银行卡Bin(识别银行及卡片类型)
 */
@Entity(tableName = "bank_card_bin")
class BankCardBin {

    @PrimaryKey
    @ColumnInfo(name = "card_number_bin")
    var bin = ""

    @ColumnInfo(name = "bank_name")
    var bankName = ""

    @ColumnInfo(name = "card_type")
    var cardType = ""
}

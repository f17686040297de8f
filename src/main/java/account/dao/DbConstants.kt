/*
 * Table names, column names and the database file name shared by the DAO query strings. The SQL is
 * built from these constants, so changing a value renames what every query using it addresses.
 */
package account.dao

object DbConstants {
    /**表名*/
    const val ACCOUNT_TABLE = "account"
    const val BANK_CARD_TABLE = "bank_card"
    const val BANK_CARD_BIN_TABLE = "bank_card_bin"
    /**
     * Has the same value as CONTENT_COLUMN; one names the table, the other a column.
     */
    const val CONTENT_TABLE = "content"
    const val LICENSE_TABLE = "license"
    const val WEBSITE_TABLE = "website"

    /**列名*/
    const val ID_COLUMN = "_id"                         // 数据库id
    const val ENCRYPT_TYPE_COLUMN = "encrypt_type"      // 加密方式
    /**
     * Account usernames, bank card numbers, license numbers and website ids are all matched
     * against this column in the DAO queries.
     */
    const val UNIQUE_ID_COLUMN = "unique_id"            // 唯一标识
    const val SAVE_TYPE_COLUMN = "save_type"            // 信息类型
    const val KEY_MD5_COLUMN = "key_md5"                // key的MD5
    const val UPDATE_TIME_COLUMN = "update_time"        // 更新时间

    /**Account*/
    const val USERNAME_COLUMN = "username"
    const val PASSWORD_COLUMN = "password"
    const val PACKAGE_NAME_COLUMN = "package_name"

    /**Bankcard*/
    const val CARD_NUMBER_COLUMN = "card_number"
    const val CARD_TYPE_COLUMN = "card_type"
    const val BANK_NAME_COLUMN = "bank_name"
    /**
     * Filtered on by LicenseDao's type queries.
     */
    const val LICENSE_TYPE_COLUMN = "license_type"
    const val NAME_COLUMN = "name"

    /**License*/
    const val LICENSE_NAME_COLUMN = "license_name"
    const val LICENSE_NUM_COLUMN = "license_num"

    /**CustomContent*/
    const val CONTENT_COLUMN = "content"

    /**BankCardBin*/
    const val CARD_NUMBER_BIN_COLUMN = "card_number_bin"

    /**Website*/
    const val URL_COLUMN = "url"
    const val DESCRIPTION_COLUMN = "description"

    /**db名*/
    const val DATABASE_NAME = "safe_box.db"
}

/*
 * Room access to the card BIN table. It finds one row by BIN code, and its bulk insert skips any
 * row that hits a constraint conflict.
 */
package account.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alnovia.safebox.data.bean.BankCardBin

@Dao
interface BankCardBinDao {

    @Query("SELECT * FROM ${DbConstants.BANK_CARD_BIN_TABLE} WHERE ${DbConstants.CARD_NUMBER_BIN_COLUMN} = :binCode")
    fun getByBinCode(binCode: String): BankCardBin?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(bankCardBins: List<BankCardBin>)
}

/*
 * Room access to the bank card table. It lists rows newest update first, counts them, finds them
 * by id or by card number, and inserts, updates or deletes them.
 */
package account.dao

import androidx.room.Delete
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.alnovia.safebox.data.bean.Bankcard

@Dao
interface BankCardDao {

    @Query("SELECT * FROM ${DbConstants.BANK_CARD_TABLE} ORDER BY ${DbConstants.UPDATE_TIME_COLUMN} DESC")
    fun getAll(): List<Bankcard>

    @Update
    fun update(bankcard: Bankcard)

    /**
     * The card number is compared with the unique id column. A null cardNum matches nothing, so
     * the result is null.
     */
    @Query("SELECT * FROM ${DbConstants.BANK_CARD_TABLE} WHERE ${DbConstants.UNIQUE_ID_COLUMN} = :cardNum")
    fun getByCardNumber(cardNum: String?): Bankcard?

    @Query("SELECT COUNT(*) FROM ${DbConstants.BANK_CARD_TABLE}")
    fun count(): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(bankcard: Bankcard)

    @Query("SELECT * FROM ${DbConstants.BANK_CARD_TABLE} WHERE ${DbConstants.ID_COLUMN} = :id ")
    fun getById(id: Int?): Bankcard?

    @Delete
    fun deleteAll(bankcard: List<Bankcard>)

    @Query("DELETE FROM ${DbConstants.BANK_CARD_TABLE} WHERE ${DbConstants.ID_COLUMN} = :id")
    fun deleteById(id: Int)

}

/*
 * Room data access for the account table. It lists and counts rows, finds them by id, by package
 * name (newest update first) or by unique id plus package name, and inserts, updates or deletes
 * them. An insert that hits a constraint conflict is skipped without error.
 */
package account.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.alnovia.safebox.data.bean.Account

@Dao
interface AccountDao {

    @Query("SELECT * FROM ${DbConstants.ACCOUNT_TABLE}")
    fun getAll(): List<Account>

    @Update
    fun update(account: Account)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(account: Account)

    @Query("SELECT COUNT(*) FROM ${DbConstants.ACCOUNT_TABLE}")
    fun count(): Int

    @Query("SELECT * FROM ${DbConstants.ACCOUNT_TABLE} WHERE ${DbConstants.PACKAGE_NAME_COLUMN} = :packageName ORDER BY ${DbConstants.UPDATE_TIME_COLUMN} DESC")
    fun getByPackageName(packageName: String?): List<Account>

    /**
     * The username argument is compared with the unique id column. A null packageName matches no
     * row, because SQL `= NULL` is never true.
     */
    @Query("SELECT * FROM ${DbConstants.ACCOUNT_TABLE} WHERE ${DbConstants.UNIQUE_ID_COLUMN} = :username AND ${DbConstants.PACKAGE_NAME_COLUMN} = :packageName")
    fun getByUsernameAndPackage(username: String, packageName: String?): Account?

    @Delete
    fun deleteAll(account: List<Account>)

    @Query("SELECT * FROM ${DbConstants.ACCOUNT_TABLE} WHERE ${DbConstants.ID_COLUMN} = :id")
    fun getById(id: Int): Account?

    @Query("DELETE FROM ${DbConstants.ACCOUNT_TABLE} WHERE ${DbConstants.ID_COLUMN} = :id")
    fun deleteById(id: Int)
}

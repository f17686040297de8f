/*
 * Room access to the license table. It lists rows newest update first, either all of them or those
 * of one license type, counts them, and finds a row by id or by license number plus type. It also
 * inserts, updates single rows or lists, and deletes rows.
 */
package account.dao

import androidx.room.Delete
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.alnovia.safebox.data.bean.License

@Dao
interface LicenseDao {

    @Query("SELECT * FROM ${DbConstants.LICENSE_TABLE} ORDER BY ${DbConstants.UPDATE_TIME_COLUMN} DESC")
    fun getAll(): List<License>

    @Update
    fun updateAll(licenseDb: List<License>)

    @Query("SELECT * FROM ${DbConstants.LICENSE_TABLE} WHERE ${DbConstants.ID_COLUMN} = :id ")
    fun getById(id: Int?): License?

    @Query("SELECT COUNT(*) FROM ${DbConstants.LICENSE_TABLE}")
    fun count(): Int

    /**
     * Rows of one type, for example every license whose type column equals 2, ordered newest
     * first.
     */
    @Query("SELECT * FROM ${DbConstants.LICENSE_TABLE} WHERE ${DbConstants.LICENSE_TYPE_COLUMN} = :type ORDER BY ${DbConstants.UPDATE_TIME_COLUMN} DESC")
    fun getByType(type: Int): List<License>

    @Query("DELETE FROM ${DbConstants.LICENSE_TABLE} WHERE ${DbConstants.ID_COLUMN} = :id")
    fun deleteById(id: Int)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(licenseDb: License)

    @Delete
    fun deleteAll(licenseDb: List<License>)

    @Update
    fun update(licenseDb: License)

    /**
     * The license number is compared with the unique id column. A null licenseNum therefore finds
     * nothing.
     */
    @Query("SELECT * FROM ${DbConstants.LICENSE_TABLE} WHERE ${DbConstants.UNIQUE_ID_COLUMN} = :licenseNum AND ${DbConstants.LICENSE_TYPE_COLUMN} = :type")
    fun getByLicenseNumAndType(licenseNum: String?, type: Int): License?
}

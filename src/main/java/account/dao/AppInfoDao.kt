/*
 * Room access to the app_info table, using literal table and column names instead of DbConstants.
 * It can look up a row by package name, list all rows by pinyin initial, and insert, update or
 * delete rows.
 */
package account.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.alnovia.safebox.data.bean.AppInfo

@Dao
interface AppInfoDao {

    @Query("SELECT * FROM app_info WHERE package_name = :packageName")
    fun getByPackageName(packageName: String): AppInfo?

    @Update
    fun update(vararg appInfoDb: AppInfo)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(appInfoDb: AppInfo)

    @Delete
    fun delete(appInfoDb: AppInfo)

    @Query("SELECT * FROM app_info ORDER BY pinyin_initial ASC")
    fun getAll(): List<AppInfo>
}

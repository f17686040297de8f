/*
 * Room access to the custom content table. It lists rows newest update first, finds one by id, and
 * inserts, updates, deletes or deletes by id.
 */
package account.dao

import androidx.room.Delete
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.alnovia.safebox.data.bean.CustomContent

@Dao
interface CustomContentDao {

    @Query("SELECT * FROM ${DbConstants.CONTENT_TABLE} ORDER BY ${DbConstants.UPDATE_TIME_COLUMN} DESC")
    fun getAll(): List<CustomContent>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(customContent: CustomContent)

    @Delete
    fun deleteAll(customContent: List<CustomContent>)

    @Update
    fun update(customContent: CustomContent)

    /**
     * A null id binds SQL NULL, which `_id = NULL` never matches, so the result is null.
     */
    @Query("SELECT * FROM ${DbConstants.CONTENT_TABLE} WHERE ${DbConstants.ID_COLUMN} = :id ")
    fun getById(id: Int?): CustomContent?

    @Query("DELETE FROM ${DbConstants.CONTENT_TABLE} WHERE ${DbConstants.ID_COLUMN} = :id")
    fun deleteById(id: Int)

}

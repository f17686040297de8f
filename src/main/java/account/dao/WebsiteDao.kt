/*
 * Room access to the website table. Rows are read, counted and deleted by internal id, by URL or
 * by unique id. The URL and unique id queries return lists, so each may yield several rows.
 */
package account.dao

import androidx.room.Delete
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.alnovia.safebox.data.bean.Website

@Dao
interface WebsiteDao {

    /**
     * There is no ORDER BY, so SQLite gives no row order guarantee.
     */
    @Query("SELECT * FROM ${DbConstants.WEBSITE_TABLE}")
    fun getAll(): List<Website>

    @Update
    fun update(websiteDb: Website)

    @Delete
    fun deleteAll(websiteDb: List<Website>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(websiteDb: Website)

    @Query("SELECT COUNT(*) FROM ${DbConstants.WEBSITE_TABLE}")
    fun count(): Int

    @Query("SELECT * FROM ${DbConstants.WEBSITE_TABLE} WHERE ${DbConstants.URL_COLUMN} = :url")
    fun getByUrl(url: String): List<Website>

    @Query("SELECT * FROM ${DbConstants.WEBSITE_TABLE} WHERE ${DbConstants.UNIQUE_ID_COLUMN} = :id")
    fun getByUniqueId(id: String): List<Website>

    @Query("SELECT * FROM ${DbConstants.WEBSITE_TABLE} WHERE ${DbConstants.ID_COLUMN} = :id")
    fun getById(id: Int): Website?

    @Query("DELETE FROM ${DbConstants.WEBSITE_TABLE} WHERE ${DbConstants.ID_COLUMN} = :id")
    fun deleteById(id: Int)

    /**
     * Removes every row whose URL matches, not just the first.
     */
    @Query("DELETE FROM ${DbConstants.WEBSITE_TABLE} WHERE ${DbConstants.URL_COLUMN} = :url")
    fun deleteByUrl(url: String)

    @Query("DELETE FROM ${DbConstants.WEBSITE_TABLE} WHERE ${DbConstants.UNIQUE_ID_COLUMN} = :id")
    fun deleteByUniqueId(id: String)
}

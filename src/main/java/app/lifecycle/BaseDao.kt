/*
 * Abstract repository contract for storing one item type D through a SafeBoxDao: insert, look up a
 * saved copy, update, and delete by integer id.
 */
package app.lifecycle

import app.core.BaseRepository
import app.storage.SafeBoxDao

abstract class BaseDao<D: Any> : BaseRepository(){
    abstract suspend fun insert(dao: SafeBoxDao, item: D) : Boolean
    abstract suspend fun findSaved(dao: SafeBoxDao, item: D) : D ?
    abstract suspend fun update(dao: SafeBoxDao, item: D) : Boolean
    abstract suspend fun deleteAt(dao: SafeBoxDao, id: Int) : Boolean


}

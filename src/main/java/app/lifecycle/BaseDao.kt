package app.lifecycle

import app.core.BaseRepository
import app.storage.SafeBoxDao

/**
 * Subclasses get the dao with each call instead of keeping one.
 */
abstract class BaseDao<D: Any> : BaseRepository(){
    abstract suspend fun insert(dao: SafeBoxDao, items: D) : Boolean
    abstract suspend fun upsertReturning(dao: SafeBoxDao,items: D) : D ?
    abstract suspend fun update(dao: SafeBoxDao, items: D) : Boolean
    abstract suspend fun deleteAt(dao: SafeBoxDao, pos: Int) : Boolean


}

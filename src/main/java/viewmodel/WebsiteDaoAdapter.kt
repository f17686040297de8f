/*
 * Maps BaseDao's update, insert, delete and lookup onto SafeBoxDao's website calls, and a null
 * result becomes false. A stored login is identified by its url together with its user name.
 */
package viewmodel

import app.lifecycle.BaseDao
import app.storage.SafeBoxDao
import com.alnovia.safebox.data.bean.Website

class WebsiteDaoAdapter : BaseDao<Website>() {
    override suspend fun update(dao: SafeBoxDao, item: Website): Boolean {
        return dao.updateWebsite(item)
    }

    /**
     * Inserts the login unless one with the same url and user name is stored.
     */
    override suspend fun insert(dao: SafeBoxDao, item: Website): Boolean {
        return dao.insertWebsite(item) ?: false
    }

    override suspend fun deleteAt(dao: SafeBoxDao, id: Int): Boolean {
        return dao.removeWebsiteById(id) ?: false
    }

    override suspend fun findSaved(dao: SafeBoxDao, item: Website): Website? {
        // findSaved and find use the same key, so an item gives the same row as its url and user
        // name passed to find.
        return dao.findWebsite(item.url, item.username)
    }

    suspend fun find(dao: SafeBoxDao, url: String, userName: String): Website? {
        return dao.findWebsite(url, userName)
    }
}

/*
 * Maps the BaseDao calls that BaseEditViewModel drives onto SafeBoxDao's account calls. A null
 * result from the DAO becomes false, and a saved account is matched by user name together with
 * package.
 */
package viewmodel

import app.lifecycle.BaseDao
import app.storage.SafeBoxDao
import com.alnovia.safebox.data.bean.Account

class AccountDaoAdapter : BaseDao<Account>() {
    override suspend fun update(dao: SafeBoxDao, item: Account): Boolean {
        return dao.updateAccount(item)
    }

    /**
     * A stored account with the same user name and app is updated, else the account is inserted.
     */
    override suspend fun insert(dao: SafeBoxDao, item: Account): Boolean {
        return dao.upsertAccount(item) ?: false
    }

    override suspend fun deleteAt(dao: SafeBoxDao, id: Int): Boolean {
        return dao.removeAccountById(id) ?: false
    }

    override suspend fun findSaved(dao: SafeBoxDao, item: Account): Account? {
        // A null user name is passed to the lookup as the empty string.
        return dao.findAccount(item.username ?: "", item.packageName)
    }

    suspend fun find(dao: SafeBoxDao, userName: String, packageName: String?): Account? {
        return dao.findAccount(userName, packageName)
    }
}

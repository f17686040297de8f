package presenter

import app.lifecycle.BaseDao
import app.storage.SafeBoxDao
import com.alnovia.safebox.data.bean.Bankcard

class BankcardDaoAdapter : BaseDao<Bankcard>() {
    override suspend fun update(dao: SafeBoxDao, item: Bankcard): Boolean {
        return dao.updateBankcard(item)
    }

    /**
     * A stored card with the same number is updated, else the card is inserted.
     */
    override suspend fun insert(dao: SafeBoxDao, item: Bankcard): Boolean {
        return dao.upsertBankcard(item) ?: false
    }

    override suspend fun deleteAt(dao: SafeBoxDao, id: Int): Boolean {
        return dao.removeBankcardById(id) ?: false
    }

    /**
     * The stored card with the item's number, or null.
     */
    override suspend fun findSaved(dao: SafeBoxDao, item: Bankcard): Bankcard? {
        return dao.findBankcard(item.cardNumber)
    }

    suspend fun findByNumber(dao: SafeBoxDao, cardNumber: String?): Bankcard? {
        return dao.findBankcard(cardNumber)
    }
}

/*
 * Edits bank cards through BaseEditViewModel, with BankcardDaoAdapter as its repository. After
 * each change that the base class reports as ok, it broadcasts a BankcardEvent on the default
 * EventBus. It also looks up a stored card by number off the main thread and posts that card to
 * _item.
 */
package presenter

import androidx.lifecycle.viewModelScope
import app.lifecycle.BaseEditViewModel
import app.storage.SafeBoxDao
import com.alnovia.safebox.data.bean.Bankcard
import events.BankcardEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class BankcardViewModel : BaseEditViewModel<Bankcard, BankcardDaoAdapter>() {

    // Each successful change is posted: action 1 insert, 3 update, 2 delete.
    override fun onInserted(data: Bankcard, ok: Boolean) {
        // super runs first, so the base class handles the result before any event goes out.
        super.onInserted(data, ok)
        if (ok) {
            EventBus.getDefault().post(BankcardEvent(data.id, 1))
        }
    }

    override fun onUpdated(data: Bankcard, ok: Boolean) {
        super.onUpdated(data, ok)
        if (ok) {
            EventBus.getDefault().post(BankcardEvent(data.id, 3))
        }
    }

    override fun onDeleted(id: Int, ok: Boolean) {
        super.onDeleted(id, ok)
        if (ok) {
            // A delete has no item, so the event carries only the id that was passed in.
            EventBus.getDefault().post(BankcardEvent(id, 2))
        }
    }

    /**
     * Posts the stored card with this number to item, or null when there is none.
     */
    fun checkCardNumber(dataSource: SafeBoxDao, cardNumber: String?) {
        viewModelScope.launch {
            // postValue rather than setValue, because the value is delivered from an IO thread.
            withContext(Dispatchers.IO) {
                _item.postValue(repository.findByNumber(dataSource, cardNumber))
            }
        }
    }
}

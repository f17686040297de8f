package viewmodel

import androidx.lifecycle.viewModelScope
import app.lifecycle.BaseEditViewModel
import app.storage.SafeBoxDao
import com.alnovia.safebox.data.bean.Account
import events.AccountChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class AccountViewModel : BaseEditViewModel<Account, AccountDaoAdapter>() {

    // Each successful change is posted: type 1 insert, 3 update, 2 delete.
    override fun onInserted(data: Account, ok: Boolean) {
        super.onInserted(data, ok)
        if (ok) {
            EventBus.getDefault().post(AccountChangedEvent(data.id, 1))
        }
    }

    override fun onUpdated(data: Account, ok: Boolean) {
        super.onUpdated(data, ok)
        if (ok) {
            EventBus.getDefault().post(AccountChangedEvent(data.id, 3))
        }
    }

    override fun onDeleted(id: Int, ok: Boolean) {
        super.onDeleted(id, ok)
        if (ok) {
            EventBus.getDefault().post(AccountChangedEvent(id, 2))
        }
    }

    /**
     * Posts the stored account of this user name and app to item, or null when there is none.
     */
    fun saveAccount(dataSource: SafeBoxDao, userName: String, packageName: String?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                _item.postValue(repository.find(dataSource, userName, packageName))
            }
        }
    }
}

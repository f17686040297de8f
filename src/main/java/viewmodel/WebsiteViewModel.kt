package viewmodel

import androidx.lifecycle.viewModelScope
import app.lifecycle.BaseEditViewModel
import app.storage.SafeBoxDao
import com.alnovia.safebox.data.bean.Website
import events.WebsiteChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class WebsiteViewModel : BaseEditViewModel<Website, WebsiteDaoAdapter>() {

    // Each successful change is posted: type 1 insert, 3 update, 2 delete.
    override fun onInserted(data: Website, ok: Boolean) {
        super.onInserted(data, ok)
        if (ok) {
            EventBus.getDefault().post(WebsiteChangedEvent(data.id, 1))
        }
    }

    override fun onUpdated(data: Website, ok: Boolean) {
        super.onUpdated(data, ok)
        if (ok) {
            EventBus.getDefault().post(WebsiteChangedEvent(data.id, 3))
        }
    }

    override fun onDeleted(id: Int, ok: Boolean) {
        super.onDeleted(id, ok)
        if (ok) {
            EventBus.getDefault().post(WebsiteChangedEvent(id, 2))
        }
    }

    /**
     * Posts the stored login of this url and user name to item, or null when there is none.
     */
    fun findExisting(dataSource: SafeBoxDao, url: String, userName: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                _item.postValue(repository.find(dataSource, url, userName))
            }
        }
    }
}

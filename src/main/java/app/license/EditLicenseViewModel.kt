/*
 * Edits a License through the shared base edit flow and posts a LicenseEvent on the default
 * EventBus after each successful insert, update or delete. The event carries the record id and a
 * code: 1 for insert, 3 for update, 2 for delete. It can also load a License by number, type and
 * name into the observed item.
 */
package app.license

import androidx.lifecycle.viewModelScope
import events.LicenseEvent
import app.lifecycle.BaseEditViewModel
import app.storage.SafeBoxDao
import com.alnovia.safebox.data.bean.License
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class EditLicenseViewModel : BaseEditViewModel<License, LicenseDaoAdapter>() {

    //如果数据源中插入成功，则通知数据源变更
    override fun onInserted(data: License, ok: Boolean) {
        super.onInserted(data, ok)
        if (ok) {
            EventBus.getDefault().post(LicenseEvent(data.id, 1))
        }
    }

    override fun onUpdated(data: License, ok: Boolean) {
        super.onUpdated(data, ok)
        if (ok) {
            EventBus.getDefault().post(LicenseEvent(data.id, 3))
        }
    }

    override fun onDeleted(id: Int, ok: Boolean) {
        super.onDeleted(id, ok)
        if (ok) {
            EventBus.getDefault().post(LicenseEvent(id, 2))
        }
    }

    /**
     * The lookup runs on Dispatchers.IO inside viewModelScope, so it is cancelled with the
     * ViewModel. postValue is used because _item is set from that background thread.
     */
    fun updateLicense(dataSource: SafeBoxDao, licenseNum: String?, type: Int, licenseName: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val license =
                    repository.findLicense(dataSource, licenseNum, type, licenseName)
                _item.postValue(license)
            }
        }
    }
}

package app.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.storage.SafeBoxDao
import app.utils.SafeLog
import com.meizu.statsapp.v3.UsageStatsProxy3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Base view model for editing items: inserts, updates and deletes them through a data source
abstract class BaseEditViewModel<D : Any, T : BaseDao<D>> : BaseViewModel<T>() {
    val _item = MutableLiveData<D>()
    val item: LiveData<D> = _item
    private val _insertResult = MutableLiveData<Boolean>()
    val insertResult: LiveData<Boolean> = _insertResult
    private val _updateResult = MutableLiveData<Boolean>()
    val updateResult: LiveData<Boolean> = _updateResult
    val _inserted = MutableLiveData<D>()
    val inserted: LiveData<D> = _inserted

    fun insert(dataSource: SafeBoxDao, data: D) {
        viewModelScope.launch {
            // Repository calls and the on* hooks run on Dispatchers.IO, which is why results are
            // published with postValue rather than setValue, and why overrides of the hooks run
            // off the main thread.
            withContext(Dispatchers.IO) {
                doInsert(dataSource, data)
            }
        }
    }

    private suspend fun doInsert(dataSource: SafeBoxDao, data: D) {
        val clonedData = copyByStream(data!!)
        // The repository gets the copy, while the hooks and the findSaved lookup below get the
        // caller's original data.
        if (!repository.insert(dataSource, clonedData)) {
            // On a failed insert, no lookup is done and inserted is left unchanged.
            onInserted(data, false)
            _insertResult.postValue(false)
            return
        }
        // The insert call returns only a Boolean, so the stored form of the item is fetched back
        // before it is published through inserted.
        val newData = repository.findSaved(dataSource, data)
        if (newData != null) {
            onInserted(newData, true)
            _inserted.postValue(newData)
        } else {
            // The insert reported success but no saved item was found, so the hook gets the
            // original data with false and inserted is not posted.
            onInserted(data, false)
        }
        // True only when the insert succeeded and the saved item was found.
        _insertResult.postValue(newData != null)
    }

    fun update(dataSource: SafeBoxDao, data: D) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                doUpdate(dataSource, data)
            }
        }
    }

    private suspend fun doUpdate(dataSource: SafeBoxDao, data: D) {
        val clonedData = copyByStream(data!!)
        // Unlike insert, there is no read-back: the repository's Boolean is the whole result,
        // passed to onUpdated and to updateResult.
        val result = repository.update(dataSource, clonedData)
        onUpdated(data, result)
        _updateResult.postValue(result)
    }

    @JvmName("copyItem")
    private fun copyByStream(data: D): D = data.copyByStream()

    open fun onInserted(data: D, success: Boolean) {
        SafeLog.logIfEnabled("onInserted:$success")
    }

    open fun onUpdated(data: D, success: Boolean) {
        SafeLog.logIfEnabled("onUpdated:$success")
    }

    open fun onDeleted(id: Int, success: Boolean) {
        SafeLog.logIfEnabled("onDeleted:$success")
    }

    /**
     * The getter calls getInstance on every access instead of caching the proxy.
     */
    val statsManager: UsageStatsProxy3
        get() = UsageStatsProxy3.getInstance()

    fun delete(dataSource: SafeBoxDao, id: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = repository.deleteAt(dataSource, id)
                // Delete exposes no LiveData of its own, so onDeleted is the only place its result
                // is reported.
                onDeleted(id, result)
            }
        }
    }

    // Deletes the entry at id, waits briefly, then updates or inserts the data
    fun updateDelayed(
        dataSource: SafeBoxDao, id: Int, data: D, isUpdate: Boolean
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = repository.deleteAt(dataSource, id)
                onDeleted(id, result)
                // The save starts 500 ms after the delete, whether or not the delete succeeded.
                delay(500L)
                if (isUpdate) {
                    doUpdate(dataSource, data)
                } else {
                    doInsert(dataSource, data)
                }
            }
        }
    }
}

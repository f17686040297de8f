/*
 * Offers the repository's bulk removal to the UI as a call that runs the DAO work off the main
 * thread.
 */
package app.lifecycle

import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.storage.SafeBoxDao
import com.alnovia.safebox.data.bean.PassData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class DataBaseViewModel<D : DataBaseRepository> : BaseViewModel<D>() {

    fun removeItems(dataSource: SafeBoxDao, items: List<PassData>) {
        // The caller gets no completion signal, and the work may be cancelled when viewModelScope
        // is.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.removeItems(dataSource, items)
            }
        }
    }
}

/*
 * Loads the app_info rows into appList and writes back one app's autofill switch. Both run on the
 * IO dispatcher in viewModelScope. After a write it posts AppInfoChangedEvent on the default
 * EventBus. appList changes only when loadApps runs again.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.lifecycle.DataBaseRepository
import com.alnovia.safebox.data.bean.AppInfo
import com.alnovia.safebox.database.DBHelper
import events.AppInfoChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The installed apps recorded in app_info, each with its own autofill switch.
 */
class AppManageViewModel : BaseViewModel<DataBaseRepository>() {
    private val apps = MutableLiveData<List<AppInfo>>()

    val appList: LiveData<List<AppInfo>>
        get() = apps

    fun loadApps(context: Context) {
        // Only the application context goes into the coroutine, so no activity is held while the
        // work runs.
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            // postValue because the list arrives on an IO thread.
            apps.postValue(DBHelper.getInstance().getInstalledApps(appContext))
        }
    }

    /**
     * Stores the app's autoFillEnable, which the autofill service reads for that package.
     */
    fun onAppClick(context: Context, app: AppInfo) {
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            DBHelper.getInstance().updateApp(appContext, app)
            // Posted only after updateApp has returned, and from the IO thread.
            EventBus.getDefault().post(AppInfoChangedEvent())
        }
    }
}

package main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lifecycle.DataBaseRepository
import app.core.BaseViewModel
import com.alnovia.safebox.data.bean.AppInfo
import com.alnovia.safebox.database.DBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The installed apps recorded in app_info, for the home screen's app management row.
 */
class MainViewModel : BaseViewModel<DataBaseRepository>() {
    private val appList = MutableLiveData<List<AppInfo>>()
    private val count = MutableLiveData<Int>()

    fun apps(): LiveData<List<AppInfo>> = appList

    fun appCount(): LiveData<Int> = count

    fun loadApps(context: Context) {
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            val list = DBHelper.getInstance().getInstalledApps(appContext)
            appList.postValue(list)
            count.postValue(list.size)
        }
    }
}

package infofragment

import android.content.Intent
import android.os.Bundle
import dialog.LoadingDialog
import app.secretinfo.InfoFragment
import com.alnovia.safebox.data.bean.PassData
import com.alnovia.safebox.ui.secretinfo.SecretInfoActivity

/**
 * One tab of the secret info screen: the list of one [infoType], read and changed through
 * SecretInfoActivity.
 */
abstract class SecretInfoFragment(infoType: Int) : InfoFragment() {

    init {
        arguments = Bundle().apply { putInt(TYPE_KEY, infoType) }
    }

    private val infoActivity: SecretInfoActivity
        get() = requireActivity() as SecretInfoActivity

    override suspend fun queryPassData(id: Int, type: Int): PassData? = infoActivity.loadData(type, id)

    override fun showLoading(flag: String): LoadingDialog = infoActivity.showLoading(flag)

    override suspend fun queryPassDataList(forceUpdate: Boolean): MutableList<PassData> =
        infoActivity.loadDataSets(forceUpdate, type).toMutableList()

    override fun deleteData(passData: List<PassData>) {
        infoActivity.onRemoveItems(passData)
    }

    override fun hideLoading(flag: String) {
        infoActivity.hideLoading(flag)
    }

    override fun launchEditor(intent: Intent) {
        infoActivity.launcher.launch(intent)
    }
}

/*
 * A pager page for stored password entries that passes every data, loading, delete and editor
 * request on to its host PasswordActivity, so it works only while attached to that activity. Its
 * arguments carry TYPE 2 from construction on.
 */
package com.alnovia.safebox.ui.pass.fragment

import android.content.Intent
import android.os.Bundle
import dialog.LoadingDialog
import app.secretinfo.InfoFragment
import com.alnovia.safebox.data.bean.PassData
import com.alnovia.safebox.ui.pass.PasswordActivity

class AppAndWebFragment : InfoFragment() {

    init {
        // 初始化的时候设置Type为App
        val bundle = Bundle()
        bundle.putInt("TYPE", 2)
        arguments = bundle
    }

    /**
     * requireActivity throws when the fragment is not attached, and the cast fails if the host is
     * any other activity.
     */
    private val passActivity: PasswordActivity
        get() = requireActivity() as PasswordActivity

    /**
     * The host takes type before id, the reverse of this override's parameter order.
     */
    override suspend fun queryPassData(id: Int, type: Int): PassData? =
        passActivity.loadPassData(type, id)

    override fun showLoading(flag: String): LoadingDialog = passActivity.showLoading(flag)

    override suspend fun queryPassDataList(forceUpdate: Boolean): MutableList<PassData> =
        passActivity.loadPassList(forceUpdate, type)?.toMutableList() ?: mutableListOf()

    override fun deleteData(passData: List<PassData>) {
        passActivity.removeItems(passData)
    }

    override fun hideLoading(flag: String) {
        passActivity.hideLoading(flag)
    }

    override fun launchEditor(intent: Intent) {
        passActivity.launcher.launch(intent)
    }
}

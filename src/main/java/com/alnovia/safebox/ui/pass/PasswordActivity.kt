/*
 * Shows saved accounts and websites in one AppAndWebFragment that is switched by an action-bar
 * menu. The fragment calls back into loadPassData, loadPassList and removeItems, which go to
 * PassViewModel with the dataSource created in initView. EventBus events update one item at a
 * time, and activity results from the launcher are passed on to the fragment.
 */
package com.alnovia.safebox.ui.pass

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.storage.SafeBoxDao
import app.storage.StoreFactory
import com.alnovia.safebox.R
import com.alnovia.safebox.core.BaseActivity
import com.alnovia.safebox.data.bean.PassData
import com.alnovia.safebox.databinding.ActivityPassBinding
import com.alnovia.safebox.ui.ActivityMarker
import com.alnovia.safebox.ui.pass.fragment.AppAndWebFragment
import com.alnovia.safebox.view.menu.MenuHelper
import events.AccountChangedEvent
import events.WebsiteChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pass.PassViewModel
import theme.ThemeHelper

open class PasswordActivity : BaseActivity<PassViewModel, ActivityPassBinding>(),
    ActivityMarker.FullScreenMarker {
    private var menuIndex = 0

    lateinit var fragment: AppAndWebFragment
    lateinit var launcher: ActivityResultLauncher<Intent>
    lateinit var dataSource: SafeBoxDao

    /**
     * Event type 1 inserts, 2 removes and 3 updates the item with that id, and any other type
     * reloads. The second argument 0 marks the account list type, the same value loadPassData
     * uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountUpdate(event: AccountChangedEvent) {
        when (event.type) {
            1 -> fragment.insert(event.id, 0)
            2 -> fragment.remove(event.id, 0)
            3 -> fragment.update(event.id, 0)
            else -> fragment.reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (ThemeHelper.isPolestar()) {
            setTheme(R.style.AppTheme_Polestar)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebsiteUpdate(event: WebsiteChangedEvent) {
        when (event.type) {
            1 -> fragment.insert(event.id, 1)
            2 -> fragment.remove(event.id, 1)
            3 -> fragment.update(event.id, 1)
            else -> fragment.reload()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataSource = StoreFactory.create(this)

        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onLaunchResult(it)
        }
        // The fragment comes from the layout container; the cast fails if it holds any other
        // fragment type.
        this.fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as AppAndWebFragment

        // 从“管理网页”入口进入时，默认选中第三个菜单项，并让列表显示网页类型
        val tabType = if (intent.action == "com.alnovia.safebox.ManageWebsite") {
            val args = Bundle()
            args.putInt("TYPE", 1)
            fragment.arguments = args
            2
        } else 0

        // 设置默认的menu选项
        val actionBar = supportActionBar!!
        val helper = MenuHelper(this, actionBar)
        helper.setupMenu(R.menu.menu_pass_actionbar, tabType) {
            menuIndex = it
            // 菜单项索引转换为列表类型
            val passType = when (it) {
                // Index 0 maps to type 2, index 1 to accounts (0), and any other index to websites
                // (1).
                0 -> 2
                1 -> 0
                else -> 1
            }
            fragment.setTypeAndReload(passType)
        }

        // Registration comes last so that fragment is set before any event handler can use it.
        EventBus.getDefault().register(this)
    }

    /**
     * Type 0 loads an account and type 1 a website; any other type returns null.
     */
    suspend fun loadPassData(passType: Int, passId: Int): PassData? {
        return when (passType) {
            0 -> viewModel.loadAccount(applicationContext, dataSource, passId)
            1 -> viewModel.loadWebsite(dataSource, passId)
            else -> null
        }
    }

    suspend fun loadPassList(restore: Boolean, passType: Int) =
        viewModel.loadDataSet(applicationContext, dataSource, passType)

    fun removeItems(items: List<PassData>) {
        viewModel.removeItems(dataSource, items)
    }

    /**
     * The launcher is registered in initView, so every result it gets is passed to the fragment
     * here.
     */
    private fun onLaunchResult(result: ActivityResult) {
        fragment.handleActivityResult(result)
    }
}

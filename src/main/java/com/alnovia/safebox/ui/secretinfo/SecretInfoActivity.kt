/*
 * Hosts two swipeable pages, licenses at index 0 and bank cards at index 1, kept in step with
 * action-bar tabs, and serves them data from a SafeBoxDao through the view model. initView builds
 * the tabs, the result launcher, the fragments and the adapter, then registers with EventBus,
 * which onDestroy undoes. Editors started from the add popup report back through the launcher, and
 * pendingTab routes each result to the page that asked for it. Bank card and license events are
 * handed to the page whose type matches.
 */
package com.alnovia.safebox.ui.secretinfo

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.secretinfo.InfoFragment
import app.secretinfo.InfoViewModel
import app.secretinfo.ScanLauncher
import app.storage.SafeBoxDao
import app.storage.StoreFactory
import com.alnovia.safebox.R
import com.alnovia.safebox.core.BaseActivity
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.data.bean.PassData
import com.alnovia.safebox.databinding.ActivityInfoBinding
import com.alnovia.safebox.ui.ActivityMarker.FullScreenMarker
import com.alnovia.safebox.ui.bankcard.UpdateBankCardActivity
import com.alnovia.safebox.ui.license.UpdateLicenseActivity
import theme.ThemeHelper
import layout.LayoutHelper
import flyme.support.v7.app.ActionBar
import flyme.support.v7.widget.PopupMenu
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import infofragment.BankCardInfoFragment
import infofragment.LicenseInfoFragment
import events.BankcardEvent
import events.LicenseEvent

class SecretInfoActivity : BaseActivity<InfoViewModel, ActivityInfoBinding>(), FullScreenMarker {

    /**
     * Set in initView; every result it delivers goes to handleActivityResult.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    private lateinit var dataSource: SafeBoxDao
    /**
     * Order matters: index 0 is the license page and index 1 the bank card page, matching the tab
     * order and the pendingTab values set in onAddMenuItemClick.
     */
    private val fragments: MutableList<InfoFragment> = ArrayList()

    /**需要接收返回结果的Tab，-1表示使用当前Tab*/
    var pendingTab = -1

    /**
     * Indexes fragments by the pager position, so it relies on the list order matching the
     * adapter's pages.
     */
    fun getCurrentFragment(): InfoFragment {
        return fragments[binding.viewPager.currentItem]
    }

    /**
     * Falls back to the page on screen when no tab was chosen, then resets pendingTab to -1 so the
     * next result starts fresh. For example, adding a bank card sets pendingTab to 1, so the
     * result reaches the bank card page even if the user swiped to licenses in the meantime.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (pendingTab == -1) {
            pendingTab = binding.viewPager.currentItem
        }
        val fragment = fragments[pendingTab]
        fragment.handleActivityResult(result)
        pendingTab = -1
    }

    /**
     * Picks the editor for the chosen popup entry and records which page should get its result;
     * any other entry returns false without launching anything.
     */
    private fun onAddMenuItemClick(item: MenuItem): Boolean {
        val intentClz: Class<*>
        when (item.itemId) {
            R.id.bankcard -> {
                intentClz = UpdateBankCardActivity::class.java
                pendingTab = 1
            }

            R.id.license -> {
                intentClz = UpdateLicenseActivity::class.java
                pendingTab = 0
            }

            else -> return false
        }
        launcher.launch(
            Intent(this, intentClz).apply {
                putExtra("source", "secret_info")
            },
        )
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Polestar theme must be set before super.onCreate so the views created there use it.
        if (ThemeHelper.isPolestar()) {
            setTheme(R.style.Secret_Polestar)
        }
        super.onCreate(savedInstanceState)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_info, menu)
        // The scan entry appears only when ScanLauncher reports a scanner installed.
        menu.findItem(R.id.menu_action_scan).isVisible = ScanLauncher.isScannerInstalled(this)
        // The add item shows as its own view (icon and word), whose clicks reach the item here.
        menu.findItem(R.id.menu_action_add).let { add -> add.actionView?.setOnClickListener { onOptionsItemSelected(add) } }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call at the end of initView, so events stop reaching this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_add -> {
                //防止连点
                item.isEnabled = false
                // The popup is anchored to the add item's view and aligned to its end; the value
                // onAddMenuItemClick returns becomes the listener's result.
                val popMenu = PopupMenu(this, findViewById(R.id.menu_action_add), Gravity.END)
                popMenu.menuInflater.inflate(R.menu.menu_add_privacy, popMenu.menu)
                popMenu.setOnMenuItemClickListener { child ->
                    onAddMenuItemClick(child)
                }
                popMenu.setOnDismissListener {
                    //恢复menu状态
                    resetAddItem(item, popMenu)
                }
                popMenu.show()
                true
            }

            R.id.menu_action_scan -> {
                ScanLauncher.startScanner(this, false, false)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun resetAddItem(item: MenuItem, popMenu: PopupMenu) {
        item.isEnabled = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The data source comes first because loadData and loadDataSets read it, and EventBus
        // registration comes last, after the fragments exist for the event handlers to walk.
        dataSource = StoreFactory.create(this)

        setupTabs()
        //可以保留3个Fragment的实例
        binding.viewPager.offscreenPageLimit = 3
        // registerForActivityResult has to run before the activity is started, which is why the
        // launcher is created during setup.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleActivityResult(it)
        }
        val licenseFragment = LicenseInfoFragment()
        val bankCardFragment = BankCardInfoFragment()
        fragments.add(licenseFragment)
        fragments.add(bankCardFragment)

        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT; getItem hands back the ready-made
        // instances rather than creating new ones, and the count follows the list.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, 0) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        binding.viewPager.c(object : ViewPager.OnPageChangeListener {
            // Keeps the latest scroll state so onPageScrolled can pass it along with the offset.
            var scrollState = 0

            override fun onPageSelected(position: Int) {
                supportActionBar?.run { c0(B(position)) }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                supportActionBar?.o1(position, positionOffset, scrollState)
            }

            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
            }
        })
        EventBus.getDefault().register(this)
    }

    private fun setupTabs() {
        supportActionBar?.run {
            s0(true)
            A0(true)
            z0(false)
            // 设置导航模式
            T0(ActionBar.NAVIGATION_MODE_TABS)

            // 创建和添加Tab
            val tabListener = object : ActionBar.TabListener {
                // Ends multi-choice on every page before a smooth scroll to the tab's position, so
                // each tab position must equal the index of its fragment.
                override fun c(
                    tab: ActionBar.Tab, ft: FragmentTransaction?
                ) {
                    for (fragment in fragments) {
                        fragment.finishMultiChoice()
                    }
                    binding.viewPager.setCurrentItem(tab.position, true)
                }

                // 直接处理Tab与ViewPager之间的互动，
                // 以下两个方法无需处理。
                override fun a(tab: ActionBar.Tab?, ft: FragmentTransaction?) {
                }

                override fun b(tab: ActionBar.Tab?, ft: FragmentTransaction?) {
                }
            }

            val licenseTab = R().apply {
                setText(R.string.license)
                setTabListener(tabListener)

            }

            val bankCardTab = R().apply {
                setText(R.string.bank_card)
                setTabListener(tabListener)

            }
            b(licenseTab)
            b(bankCardTab)

        }

        LayoutHelper.setupLayout(binding.viewPagerLayout)
    }

    /**
     * Type 3 selects the license query, and every other value, including 4, reads a bank card; a
     * missing row gives null instead of PassData.
     */
    suspend fun loadData(type: Int, id: Int): PassData? {
        // 类型3为证件，其余均按银行卡查询
        return when {
            type != 3 -> {
                val bankcard: Bankcard? = dataSource.queryBankCardById(id, true)
                bankcard?.let { PassData.from(it) }
            }

            else -> {
                val license: License? = dataSource.queryLicenseById(id, true)
                license?.let { PassData.from(it) }
            }
        }
    }

    /**
     * Types 4, 3 and 5 each go to their own view-model loader, for bank cards, licences and custom
     * messages; any other type gives an empty list, so an unknown type shows nothing instead of
     * failing.
     */
    suspend fun loadDataSets(deleted: Boolean, type: Int): List<PassData> {
        return when (type) {
            4 -> {
                viewModel.loadBankcards(dataSource)
            }

            3 -> {
                viewModel.loadLicences(dataSource)
            }

            5 -> {
                viewModel.loadCustomMessages(dataSource)
            }

            else -> ArrayList<PassData>()
        }
    }

    /**
     * The removal goes to the view model first; then a coroutine on the lifecycle scope passes
     * delete_privacy_info, the page name and a source_name map to statsInstance.r once per item,
     * with card for a license and bank_card for a bank card.
     */
    fun onRemoveItems(items: List<PassData>) {
        viewModel.removeItems(dataSource, items)
        lifecycleScope.launch {
            val pageName = this@SecretInfoActivity.pageName
            items.forEach {
                val paramMap = HashMap<String, String>()
                when (it.data) {
                    is License -> {
                        paramMap["source_name"] = "card"
                    }

                    is Bankcard -> {
                        paramMap["source_name"] = "bank_card"
                    }

                    else -> {
                        // return@forEach skips only this item, so items that are neither a License
                        // nor a Bankcard make no call and the loop goes on.
                        return@forEach
                    }
                }
                statsInstance.r("delete_privacy_info", pageName, paramMap)
            }
        }
    }

    /**
     * This runs on the main thread. Only fragments whose type is 4 are considered, and the first
     * one handles insert (1), update (3) and remove (2), which ends the loop. Insert and update
     * also bring that page into view; remove does not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBankcardUpdate(event: BankcardEvent) {
        for (info in fragments) {
            if (info.type != 4) {
                continue
            } else {
                when (event.action) {
                    1 -> {
                        info.insert(event.id, 4)
                        scrollToFragment(info)
                        return
                    }

                    3 -> {
                        info.update(event.id, 4)
                        scrollToFragment(info)
                        return
                    }

                    2 -> {
                        info.remove(event.id, 4)
                        return
                    }

                    else -> {
                        //直接刷新当前的
                        info.reload()
                        // For any action other than 1, 2 or 3, continue keeps the loop going, so
                        // every type-4 page reloads.
                        continue
                    }
                }
            }
        }
    }

    /**
     * indexOf gives the list position, which equals the pager index, and the jump is made without
     * animation.
     */
    fun scrollToFragment(value: InfoFragment) {
        binding.viewPager.setCurrentItem(fragments.indexOf(value), false)
    }

    /**
     * This follows the same flow as onBankcardUpdate, but for fragments whose type is 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLicenseUpdate(event: LicenseEvent) {
        for (info in fragments) {
            if (info.type != 3) {
                continue
            } else {
                when (event.action) {
                    1 -> {
                        info.insert(event.id, 3)
                        scrollToFragment(info)
                        return
                    }

                    3 -> {
                        info.update(event.id, 3)
                        scrollToFragment(info)
                        return
                    }

                    2 -> {
                        info.remove(event.id, 3)
                        return
                    }

                    else -> {
                        info.reload()
                        // As with bank cards, any unhandled action reloads every type-3 page
                        // instead of stopping at the first.
                        continue
                    }
                }
            }
        }

    }
}

/*
 * Base list screen with an add action and a multi-select mode for deleting items. initView builds
 * the recycler through createRecyclerView and attaches multiChoiceListener. When selection starts,
 * the listener pads the list, builds the MultiChoiceView bar in setupActionMode and keeps the
 * menu, so each check change can refresh the delete item's enabled state and the count title. The
 * delete action opens a bottom sheet labelled by getBottomMenuLabel, and picking that entry calls
 * onDeleteConfirmed. recyclerView, multiChoiceBar and selectAllText are shared state that must be
 * set by initView and setupActionMode before the other methods use them.
 */
package com.alnovia.safebox.ui

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.core.BaseViewModel
import dialog.showSecure
import app.ui.view.SpaceItemDecoration
import com.alnovia.safebox.R
import com.alnovia.safebox.core.BaseActivity
import utils.UiUtils
import flyme.support.v7.widget.MultiChoiceView
import flyme.support.v7.widget.MzRecyclerView
import flyme.support.v7.widget.RecyclerViewItemAnimator
import flyme.support.v7.widget.TwoStateTextView
import flyme.support.v7.app.ActionBar
import androidx.viewbinding.ViewBinding

abstract class BaseItemChoiceActivity<VM: BaseViewModel<*>, VB: ViewBinding>: BaseActivity<VM, VB>() {
    /**
     * Assigned in initView; reading it earlier throws.
     */
    protected lateinit var recyclerView: MzRecyclerView

    abstract fun onAddItem()

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_action_add) {
            onAddItem()
        }
        return super.onOptionsItemSelected(item)
    }

    protected abstract fun onDeleteConfirmed()
    protected abstract fun createRecyclerView(): MzRecyclerView
    protected abstract fun getBottomMenuLabel(): CharSequence

    /**
     * Runs from onCreateActionMode and builds a new bar for each selection mode. The select-all
     * total comes from the adapter, or 0 without one. Button 0 ends the mode, and button 1 toggles
     * select all against the same menu.
     */
    protected open fun setupActionMode(actionMode: ActionMode, menu: Menu) {
        multiChoiceBar = MultiChoiceView(this)
        selectAllText = (multiChoiceBar!!.selectAllView as TwoStateTextView)
        val count = recyclerView.adapter?.itemCount ?: 0
        selectAllText?.setTotalCount(count)
        actionMode.customView = multiChoiceBar
        menuInflater.inflate(R.menu.menu_recycler_multi, menu)
        multiChoiceBar?.setButton(0, getString(R.string.cancel), null) { actionMode.finish() }
        multiChoiceBar?.setButton(1, getString(R.string.select_all), null) { toggleSelectAll(menu) }
        multiChoiceBar?.positiveItemView?.background = null
        multiChoiceBar?.negativeItemView?.background = null
    }

    /**
     * setPadding also resets left, top and right to 0, so any other padding on the recycler is
     * overwritten in both branches.
     */
    protected open fun setRecyclerFooterPadding(hasBottomMenu: Boolean) {
        if (hasBottomMenu) {
            recyclerView.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(R.dimen.rv_footer_height)
            )
        } else {
            recyclerView.setPadding(0, 0, 0, 0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        recyclerView = createRecyclerView()
        // The selector is drawn over item content instead of behind it.
        recyclerView.setDrawSelectorOnTop(true)
        recyclerView.apply {
            setChoiceMode(4)
            itemAnimator = RecyclerViewItemAnimator(this)
            setEnableDragSelection(true)
            setSelector(com.meizu.common.R.drawable.mz_recyclerview_selector)
            addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.rv_item_space)
                )
            )
            // The listener is a property set at construction, so it already exists when initView
            // runs even though it is declared further down.
            setMultiChoiceModeListener(multiChoiceListener)
        }
    }

    /**
     * Only action_delete acts; other action-mode items do nothing but are still reported handled
     * by onActionItemClicked.
     */
    private fun onDeleteItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.action_delete -> {
                showBottomDeleteMenu()
            }
        }
    }

    private fun updateActionModeState(menu: Menu?) {
        // The count is read after the change, so the title and the select-all view match the
        // current selection, and delete is disabled at zero.
        val selectedCount = recyclerView.checkedItemCount
        menu?.findItem(R.id.action_delete)?.isEnabled = selectedCount > 0
        multiChoiceBar?.title = getString(com.meizu.colortheme_polestar.R.string.mz_action_bar_multi_choice_title, selectedCount)
        selectAllText?.selectedCount = recyclerView.checkedItemCount
    }

    private fun showBottomDeleteMenu() {
        val labels: Array<CharSequence> = arrayOf(getBottomMenuLabel())
        val colors = arrayOf(
            resources.getColorStateList(
                com.meizu.common.R.color.mz_alert_showat_bottom_red,
                null
            )
        )
        // The single entry is tinted with a red color state list, and picking it calls
        // onDeleteConfirmed without checking which index or dialog was passed.
        val builder = UiUtils.showAtBottom(this).setItems(
            labels,
            { _, _ -> onDeleteConfirmed() },
            true,
            colors
        )
        showSecure(builder)
    }

    private val multiChoiceListener = object : MzRecyclerView.MultiChoiceModeListener {
        // Stored in onCreateActionMode because onItemCheckedStateChanged receives no menu.
        var actionMenu: Menu? = null

        override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
            setRecyclerFooterPadding(true)
            actionMenu = menu
            setupActionMode(actionMode, menu)
            return true
        }

        override fun onItemCheckedStateChanged(
            actionMode: ActionMode,
            position: Int,
            id: Long,
            checked: Boolean
        ) {
            updateActionModeState(actionMenu)
        }

        override fun onDestroyActionMode(actionMode: ActionMode) {
            setRecyclerFooterPadding(false)
        }

        override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
            return true
        }

        override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
            onDeleteItemSelected(menuItem)
            return true
        }
    }

    /**
     * If not every item is checked, all get checked; otherwise all are cleared. Example: 5 items
     * with 2 checked become 5 checked with delete on, and 5 of 5 become 0 with delete off. With 0
     * items the counts are equal, so it clears and disables delete.
     */
    private fun toggleSelectAll(menu: Menu) {
        val total = recyclerView.adapter?.itemCount ?: 0
        val selectedCount: Int

        if (total != recyclerView.checkedItemCount) {
            recyclerView.checkedAll()
            selectedCount = total
            menu.findItem(R.id.action_delete).isEnabled = true
        } else {
            recyclerView.unCheckedAll()
            selectedCount = 0
            menu.findItem(R.id.action_delete).isEnabled = false
        }
        multiChoiceBar?.title =
            getString(com.meizu.colortheme_polestar.R.string.mz_action_bar_multi_choice_title, selectedCount)
        // The count is taken from the recycler after the toggle rather than from selectedCount.
        selectAllText!!.selectedCount = recyclerView.checkedItemCount
    }

    private var currentActionBar: ActionBar? = null
    /**
     * Recreated by setupActionMode and null before the first selection mode; updateActionModeState
     * and toggleSelectAll update its title.
     */
    var multiChoiceBar: MultiChoiceView? = null
    var selectAllText: TwoStateTextView? = null
}

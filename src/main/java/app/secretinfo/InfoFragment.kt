/*
 * Shows a list of PassData items in a multi-choice RecyclerView with an empty-state layout, a
 * fast-scroll letter bar and a bottom remove bar, and leaves queries, deletion, loading dialogs
 * and editor launches to subclasses. onCreateView reads the type argument and binds the views.
 * onViewCreated sets attached, wires up the list and calls reload, which queries on an IO
 * coroutine, filters and sorts by type, and hands the result to setData on the main thread.
 * insert, update and remove start on the single insertData thread. insert and update put fresh
 * items into passDataList, which processNeedToAddData drains into the adapter list; when the
 * fragment is not resumed, insert leaves them queued for onResume. Checking rows opens an action
 * mode run by MultiChoiceCallback, and the deletions it confirms go to deleteData.
 */
package app.secretinfo

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.asAlertDialogBuilder
import app.fastscroll.FastScrollLetterWrapper
import app.lifecycle.WindowBackgroundHelper
import app.lifecycle.setupEmptyLayout
import app.lifecycle.showSecure
import dialog.LoadingDialog
import constant.ResultCodes
import com.alnovia.safebox.R
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.data.bean.PassData
import com.alnovia.safebox.data.bean.Website
import com.alnovia.safebox.databinding.RecyclerContentWithEmptyBinding
import com.alnovia.safebox.ui.accounts.UpdateAccountFullActivity
import com.alnovia.safebox.ui.bankcard.UpdateBankCardFullActivity
import com.alnovia.safebox.ui.license.UpdateLicenseFullActivity
import com.alnovia.safebox.ui.website.UpdateWebsiteFullActivity
import flyme.support.v7.app.AppCompatActivity
import flyme.support.v7.widget.MultiChoiceView
import flyme.support.v7.widget.MzRecyclerView
import flyme.support.v7.widget.TwoStateTextView
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import pass.PassAdapter

abstract class InfoFragment : Fragment(R.layout.recycler_content_with_empty) {

    /**
     * Chosen item type. With 2, reload keeps every queried item; any other value keeps only items
     * whose type matches. Types 0, 1 and 2 turn on labelSorted, and types 3 and 4 get the card
     * padding in onViewCreated.
     */
    var type = 2

    /**
     * Set in onViewCreated. Until then, reload, setData and finishMultiChoice return at once,
     * because binding and fastScrollLetterWrapper may not be ready.
     */
    private var attached = false

    private lateinit var fastScrollLetterWrapper: FastScrollLetterWrapper

    private val adapter = PassAdapter()

    /**
     * Picks the ordering in sortList and the update path in processNeedToAddData: when true, items
     * are ordered by label with the letter bar; when false, newest updateTime comes first. It is
     * set only in onCreateView, so setTypeAndReload does not change it.
     */
    var labelSorted = false

    /**
     * insert, update, remove and the onResume drain all start on this one thread; the list they
     * change is changed on the main thread, where the RecyclerView reads it. Closed in onDestroy.
     */
    val insertDispatcher = newSingleThreadContext("insertData")

    /**
     * Assigned in onCreateView from the view that Fragment inflates from the layout passed to the
     * constructor.
     */
    private lateinit var binding: RecyclerContentWithEmptyBinding

    /**
     * Queue of fetched items waiting to be merged into the adapter. insert and update add at index
     * 0, so the newest comes first, and processNeedToAddData empties it.
     */
    private val passDataList = mutableListOf<PassData>()

    val reloadLock = ReentrantLock()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments, the current type is kept. With arguments that lack the key,
        // Bundle.getInt gives 0.
        type = arguments?.getInt(TYPE_KEY) ?: type
        if (type == 0 || type == 2 || type == 1) {
            labelSorted = true
        }
        // The `!!` throws if the super call returns no view, so binding is always set once this
        // returns.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding = RecyclerContentWithEmptyBinding.bind(it!!)
        }
    }

    internal fun finishMultiChoice() {
        if (!attached) {
            return
        }
        binding.list.finishMultiChoice()
    }

    fun handleActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            ResultCodes.dataChanged -> {
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private suspend fun processNeedToAddData(
        list: MutableList<PassData> = adapter.list,
        needToRemoveItem: PassData? = null
    ) {
        // Nothing queued (for example, the onResume check raced with an earlier drain) means there
        // is nothing to merge or notify.
        if (passDataList.isEmpty()) {
            return
        }
        // Snapshot the queue and clear it, so items queued during this merge wait for the next
        // call instead of being added twice.
        val need = ArrayList(passDataList)
        passDataList.clear()

        // Captured before any change. In the time-ordered branch it decides whether the new items
        // go in now (list had rows) or later, after the empty layout is swapped out.
        val empty = adapter.list.isEmpty()
        if (labelSorted) {
            // For update, the stale copy is dropped before the fresh one is merged, so the item
            // appears once.
            if (needToRemoveItem != null) {
                list.remove(needToRemoveItem)
            }
            list.addAll(need)
            // With labelSorted, sortList returns a new list, so clearing adapter.list on the next
            // line does not empty newList.
            val newList = sortList(list)
            adapter.list.clear()
            adapter.list.addAll(newList)
        } else {
            if (needToRemoveItem != null) {
                // The index is taken before removal so the matching notifyItemRemoved names the
                // row the item occupied.
                val index = list.indexOf(needToRemoveItem)
                list.remove(needToRemoveItem)
                if (index != -1) {
                    adapter.notifyItemRemoved(index)
                }
            }
            if (empty.not()) {
                adapter.list.addAll(0, need)
            }
        }
        withContext(Dispatchers.Main) {
            if (labelSorted) {
                updateEmptyState(adapter.list.isEmpty())
                // A full refresh, because re-sorting can move any row, not only the inserted ones.
                adapter.notifyDataSetChanged()
                fastScrollLetterWrapper.updateLetters(adapter.list, 0)
            } else {
                // The adapter was empty. Showing the list layout first and then inserting at 0
                // makes the new rows appear where the empty layout was.
                if (empty) {
                    updateEmptyState(need.isEmpty())
                    adapter.list.addAll(0, need)
                    adapter.notifyItemRangeInserted(0, need.size)
                } else {
                    adapter.notifyItemRangeInserted(0, need.size)
                    // New items sit at the top, so the list jumps there to show them.
                    binding.list.scrollToPosition(0)
                }
            }
            updateFastScrollLetter()
        }
    }

    /**
     * Only type changes here; labelSorted keeps the value computed in onCreateView.
     */
    fun setTypeAndReload(type: Int) {
        this.type = type
        reload()
    }

    override fun onResume() {
        super.onResume()
        // Drains items that insert queued while the fragment was not resumed.
        if (passDataList.isNotEmpty()) {
            lifecycleScope.launch(insertDispatcher) {
                withContext(Dispatchers.Main) { processNeedToAddData() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the insertData thread once the fragment is gone.
        insertDispatcher.close()
    }

    fun setData(list: MutableList<PassData>) {
        if (!attached) {
            return
        }
        // remove empty layout and make list visible
        if (updateEmptyState(list.isEmpty())) return
        // Reached only with a non-empty list; for an empty list, updateEmptyState has already
        // given the adapter a fresh empty list.
        adapter.list = list
        if (labelSorted) {
            fastScrollLetterWrapper.updateLetters(list, 0)
        }
        updateFastScrollLetter()
    }

    // return isDataEmpty
    private fun updateEmptyState(isDataEmpty: Boolean): Boolean {
        return if (isDataEmpty) {
            // Replaces the adapter's list only when it still holds rows, so an already empty
            // adapter is left alone.
            if (adapter.itemCount != 0) {
                adapter.list = ArrayList()
            }
            binding.listLayout.visibility = View.INVISIBLE
            binding.emptyLayout.setupEmptyLayout(type, getAppCompatActivity().H0())
            binding.emptyLayout.emptyLayout.visibility = View.VISIBLE
            true
        } else {
            // Swaps the layouts only when the list is hidden, so repeated calls with data cause no
            // visibility changes.
            if (binding.listLayout.visibility != View.VISIBLE) {
                binding.emptyLayout.emptyLayout.visibility = View.GONE
                binding.listLayout.visibility = View.VISIBLE
            }
            false
        }
    }

    internal fun reload() {
        if (!attached) {
            return
        }
        // Identifies this fragment instance, so showLoading and hideLoading calls for the same
        // reload can be matched.
        val flag = toString()
        // reload data
        val finishDataLoading = AtomicBoolean(false)
        // Fallback: if the query has not delivered within 400 ms, showLoading runs on the main
        // thread.
        lifecycleScope.launch(Dispatchers.Default) {
            // Example: a query that delivers at 250 ms sets the flag first, so no dialog appears.
            // One that delivers at 600 ms finds the dialog shown at 400 ms and closes it with
            // hideLoading(flag).
            delay(400)
            if (finishDataLoading.get()) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Checked again on the main thread, where the query coroutine sets the flag. A
                // result that landed between the first check and this dispatch still prevents the
                // dialog.
                if (finishDataLoading.get()) {
                    return@withContext
                }
                showLoading(flag)
                return@withContext
            }
        }

        // Runs beside the timer coroutine; the AtomicBoolean is their only shared state.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = queryPassDataList(false).let {
                // Example: with type 1, only items whose type is 1 stay; with type 2, the queried
                // list passes through unchanged.
                if (type != 2) {
                    val result = it.filter { it.type == type }.toMutableList()
                    result
                } else {
                    it
                }
            }
            // When labelSorted is false, this sorts list in place and returns the same object.
            val sortedList = sortList(list)
            val params = HashMap<String, String>()
            // Reports whether the filtered list had any items; types other than 0 to 4 send no
            // event.
            params["data"] = if (list.isEmpty()) "0" else "1"
            when (type) {
                0 -> {
                    params["status"] = "App"
                    getStatsInstance().r("enter_password_page", "", params)
                }

                1 -> {
                    params["status"] = "Website"
                    getStatsInstance().r("enter_password_page", "", params)
                }

                2 -> {
                    params["status"] = "All"
                    getStatsInstance().r("enter_password_page", "", params)
                }

                3 -> {
                    getStatsInstance().r("privacy_info_status_card", "", params)
                }

                4 -> {
                    getStatsInstance().r("privacy_info_status_bank_card", "", params)
                }
            }
            withContext(Dispatchers.Main) {
                scrollToTop()
                // setData returns early for an empty list after showing the empty layout.
                setData(sortedList)
                finishDataLoading.set(true)
                // hideLoading runs whether or not the 400 ms fallback ever called showLoading.
                hideLoading(flag)
            }
        }
    }

    /**
     * A null result makes insert and update return without changes.
     */
    internal abstract suspend fun queryPassData(id: Int, type: Int): PassData?

    internal abstract fun showLoading(flag: String): LoadingDialog

    /**
     * reload always passes false.
     */
    internal abstract suspend fun queryPassDataList(forceUpdate: Boolean): MutableList<PassData>

    /**
     * Receives items already removed from the adapter list, in descending position order.
     */
    internal abstract fun deleteData(passData: List<PassData>)

    internal abstract fun hideLoading(flag: String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the rest so the reload call at the end passes its attached guard.
        this.attached = true
        WindowBackgroundHelper.applyWindowBackground(binding.root, requireActivity())

        binding.list.apply {
            // Stable ids are requested before the adapter is attached to the list.
            this@InfoFragment.adapter.setHasStableIds(true)
            adapter = this@InfoFragment.adapter
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                this@InfoFragment.requireContext()
            ).apply {
                orientation = androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
            }
            setChoiceMode(4)
            setEnableDragSelection(true)
            //设置多选监听
            setMultiChoiceModeListener(MultiChoiceCallback(this@InfoFragment.adapter))

            // Card types 3 and 4 get extra top padding and no hold-press or visible selector;
            // other types keep the defaults.
            if (type == 3 || type == 4) {
                val paddingTop = this.resources
                    .getDimensionPixelSize(R.dimen.card_item_recycler_padding_top)

                this.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

                setEnableHoldPress(false)

                this.setSelector(ColorDrawable(Color.TRANSPARENT))
            }
        }
        // The list position counts header views, so they are subtracted to index adapter.list.
        binding.list.setOnItemClickListener { _, _, position, _ ->
            val passData = adapter.list[position - binding.list.headerViewsCount]
            // Each data class maps to its own editor activity, with the item under a
            // class-specific extra key. Anything unmatched gives null and nothing is launched.
            val intent: Intent? = when (val data = passData.data) {
                is Account -> {
                    val intent = Intent(requireContext(), UpdateAccountFullActivity::class.java)
                    intent.putExtra("account", data)
                    intent
                }

                is Website -> {
                    val intent = Intent(requireContext(), UpdateWebsiteFullActivity::class.java)
                    intent.putExtra("website", data)
                    intent
                }

                is License -> {
                    val intent = Intent(requireContext(), UpdateLicenseFullActivity::class.java)
                    intent.putExtra("license", data)
                    intent
                }

                is Bankcard -> {
                    val intent = Intent(requireContext(), UpdateBankCardFullActivity::class.java)
                    intent.putExtra("bank_card", data)
                    intent
                }

                // This branch matches data equal to the Int 5 and opens the bank-card editor with
                // no extras.
                5 -> {
                    val intent =
                        Intent(requireContext(), UpdateBankCardFullActivity::class.java)
                    intent
                }

                else -> {
                    null
                }
            }
            intent?.let(::launchEditor)
        }

        // Created here, so fastScrollLetterWrapper must not be used before onViewCreated; the
        // attached guards and the launch order rely on this.
        fastScrollLetterWrapper = FastScrollLetterWrapper(binding.fastscrollLetter)
        fastScrollLetterWrapper.apply {
            attachToRecyclerView(binding.list)
        }
        WindowBackgroundHelper.applyWindowBackground(binding.bottomRemoveBar.root, requireActivity())
        // Initial load once views, adapter and letter bar are ready.
        reload()
    }

    internal abstract fun launchEditor(intent: Intent)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Leaves multi-choice mode first so no checked state has to survive the rebind below.
        binding.list.finishMultiChoice()
        val first = binding.list.firstPosition
        // Detaching and re-attaching the adapter makes every row rebind with the new
        // configuration. The first visible position is saved before and restored after so the user
        // keeps their place.
        binding.list.adapter = null
        binding.list.adapter = adapter
        binding.list.scrollToPosition(first)

        val btn = binding.bottomRemoveBar.bottomRemoveBarRemove
        // Clearing and then setting the background again reloads the drawable for the new
        // configuration.
        btn.setBackgroundResource(0)
        btn.setBackgroundResource(R.drawable.bottom_remove_bar_btn_bg)
    }

    fun sortList(list: MutableList<PassData>): MutableList<PassData> {
        if (!labelSorted) {
            // Negating updateTime gives descending order: newest first.
            list.sortBy { -it.updateTime }
            return list
        }
        // Items are sorted by labelPinYin. Then the run of leading items whose first char is a
        // digit is counted as a negative offset, and rotating by it moves that run to the end.
        // Example: ["1a","2b","cat","dog"] gives offset -2 and becomes ["cat","dog","1a","2b"].
        val newList = list.sortedBy { it.labelPinYin }
        var offset = 0
        for (item in newList) {
            if ("1234567890".contains(item.getFirstChar())) {
                offset--
            } else {
                break
            }
        }
        Collections.rotate(newList, offset)
        return newList.toMutableList()
    }

    private fun updateFastScrollLetter() {
        if (!labelSorted) {
            // The letter bar is hidden at once for time order, and the normal scroll bar is shown
            // only in that case.
            binding.fastscrollLetter.visibility = View.GONE
        }
        binding.list.isVerticalScrollBarEnabled = labelSorted.not()
        // Checked after 200 ms so the layout reflects the latest changes. The bar is hidden when
        // the list is empty or its last item already fits fully on screen.
        binding.list.postDelayed({
            val manager = binding.list.layoutManager as LinearLayoutManager
            val lastCompletelyVisibleItemPosition =
                manager.findLastCompletelyVisibleItemPosition()
            val itemCount = manager.itemCount
            if (lastCompletelyVisibleItemPosition == itemCount - 1 || itemCount == 0) {
                binding.fastscrollLetter.visibility = View.GONE
            } else {
                binding.fastscrollLetter.visibility = View.VISIBLE
            }
        }, 200L)
    }

    /**
     * Listens for the list's multi-choice action mode and keeps its title bar and select-all view,
     * which onCreateActionMode creates. The `!!` uses in the other methods rely on that call
     * having run first.
     */
    internal inner class MultiChoiceCallback(val adapter: PassAdapter) :
        MzRecyclerView.MultiChoiceModeListener {
        private var actionMenuItem: MenuItem? = null

        private var titleBar: MultiChoiceView? = null

        private var selectAllText: TwoStateTextView? = null
        private fun toggleSelectAll(view: View) {
            val checkedCount = binding.list.checkedItemCount
            // Example: with 3 of 5 rows checked, everything gets checked; with 5 of 5, everything
            // gets unchecked.
            val selectedAll = (checkedCount != adapter.itemCount)
            if (selectedAll) {
                binding.list.checkedAll()
            } else {
                binding.list.unCheckedAll()
            }
            updateMenuItem()
            val count = binding.list.checkedItemCount
            updateTitle(count)
            updateRemoveButton(count)
            selectAllText!!.setSelectedCount(count)
        }

        private fun onDeleteConfirmed(actionMode: ActionMode) {
            // 因为要从尾部取出并删除，所以必须逆序遍历
            val selected = binding.list.checkedItemPositions
            val need2Delete = mutableListOf<PassData>()
            // Keys are visited from the highest position down, so removing a row never shifts the
            // positions still to be processed. Example: with rows 1 and 3 checked, row 3 goes
            // first and row 1 is still at index 1.
            for (i in selected.size() - 1 downTo 0) {
                val position = selected.keyAt(i)
                val select = selected.valueAt(i)
                val passData = adapter.list[position]
                if (select) {
                    need2Delete.add(passData)
                    adapter.list.remove(passData)
                    adapter.notifyItemRemoved(position)
                }
            }
            // The adapter already reflects the removal, whatever deleteData then does with the
            // items.
            deleteData(need2Delete)
            updateEmptyState(adapter.list.isEmpty())
            fastScrollLetterWrapper.updateLetters(adapter.list, 0)
            actionMode.finish()
        }

        fun showDeleteDialog(actionMode: ActionMode) {
            val colorStateLists = arrayOf(
                ContextCompat.getColorStateList(
                    requireContext(),
                    com.meizu.common.R.color.mz_alert_showat_bottom_red
                )
            )
            // Types 0, 1 and 2 use the passwords wording; all other types use the message wording.
            // Both are formatted with the checked count.
            val keyId = when (type) {
                1, 2, 0 -> {
                    R.string.remove_d_passwords
                }

                else -> {
                    R.string.remove_d_message
                }
            }
            val message = resources.getString(
                keyId,
                binding.list.checkedItemCount
            )
            val alertBuilder = requireContext().asAlertDialogBuilder()
            // Passes the message, a listener that runs onDeleteConfirmed, the flag true and the
            // red colors to the builder's w call; showSecure then displays the result.
            val dialogBuilder = alertBuilder.w(
                arrayOf<CharSequence>(message),
                DialogInterface.OnClickListener { _, _ ->
                    onDeleteConfirmed(actionMode)
                },
                true,
                colorStateLists
            )
            dialogBuilder.showSecure()
        }

        private fun updateMenuItem() {
            val menuItem = actionMenuItem
            if (menuItem != null) {
                val count = binding.list.checkedItemCount
                // The action stays shown but is disabled while nothing is checked.
                menuItem.isEnabled = count != 0
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
            }
        }

        private fun updateRemoveButton(count: Int) {
            binding.bottomRemoveBar.bottomRemoveBarRemove.isEnabled = count != 0
            // With zero checked, the remove button is disabled and dimmed to 0.2 alpha.
            binding.bottomRemoveBar.bottomRemoveBarRemove.alpha = if (count == 0) 0.2f else 1.0f
        }

        private fun updateTitle(count: Int) {
            if (count == 0) {
                // Zero checked shows the plain choice title; otherwise the multi-choice title is
                // formatted with the count.
                titleBar!!.setTitle(getString(R.string.action_bar_choice_private_info))
            } else {
                val multiChoiceTitle = getResources().getString(
                    com.meizu.colortheme_polestar.R.string.mz_action_bar_multi_choice_title,
                    count
                )
                titleBar!!.setTitle(multiChoiceTitle)
            }
        }

        override fun onItemCheckedStateChanged(
            mode: ActionMode, position: Int,
            id: Long, checked: Boolean
        ) {
            updateMenuItem()
            val count = binding.list.checkedItemCount
            updateTitle(count)
            // Mirrors the list's checked state into the item so the adapter can draw it.
            adapter.list[position].selected = checked
            val count2 = binding.list.checkedItemCount
            updateRemoveButton(count2)
            selectAllText!!.setSelectedCount(count2)
        }

        override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
            // Every row is rebound so the adapter can draw it in multi-choice style; the same
            // happens in reverse in onDestroyActionMode.
            adapter.isMultiChoiceMode = true
            if (adapter.itemCount != 0) {
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
            binding.bottomRemoveBar.root.visibility = View.VISIBLE
            // The bottom remove button and the action item both go through showDeleteDialog, so
            // deletion always asks first.
            binding.bottomRemoveBar.bottomRemoveBarRemove.setOnClickListener { showDeleteDialog(actionMode) }
            titleBar = MultiChoiceView(requireContext())
            selectAllText = titleBar!!.selectAllView as TwoStateTextView
            selectAllText!!.setTotalCount(adapter.itemCount)
            // Title bar item 0 ends the action mode; item 1 toggles select-all.
            titleBar!!.setOnItemClickListener(0) { actionMode.finish() }
            titleBar!!.setOnItemClickListener(1) { v -> toggleSelectAll(v) }
            actionMode.customView = titleBar
            return true
        }

        override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
            return true
        }

        override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
            val id = menuItem.itemId
            // Only the remove item opens the dialog; true is returned for every item.
            if (id == R.id.app_dir_recycler_multi_remove) {
                showDeleteDialog(actionMode)
            }
            return true
        }

        override fun onDestroyActionMode(actionMode: ActionMode) {
            actionMenuItem = null
            adapter.isMultiChoiceMode = false
            if (adapter.itemCount != 0) {
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
            binding.bottomRemoveBar.root.visibility = View.GONE
            // The bottom bar is hidden again, so the letter bar's visibility is worked out anew.
            updateFastScrollLetter()
        }
    }

    private fun getAppCompatActivity(): AppCompatActivity {
        // Throws ClassCastException if the host activity is not the flyme AppCompatActivity.
        return requireActivity() as AppCompatActivity
    }

    fun scrollToTop() {
        binding.list.scrollToPosition(0)
    }

    fun getStatsInstance(): com.meizu.statsapp.v3.h_2 {
        // Returns the object whose r method reload calls for each statistics event.
        return com.meizu.statsapp.v3.h_2.g()
    }

    /**
     * Queued on the single "insertData" thread. It is shown at once only when isResumed is true.
     * Otherwise it waits for onResume to drain the queue.
     */
    fun insert(id: Int, type: Int) {
        lifecycleScope.launch(insertDispatcher) {
            queryPassData(id, type)?.let {
                passDataList.add(0, it)
                // isResumed is read on the insertData thread; when it is false, the item stays
                // queued for onResume.
                if (isResumed) {
                    withContext(Dispatchers.Main) { processNeedToAddData() }
                }
            }
        }
    }

    fun remove(id: Int, type: Int) {
        lifecycleScope.launch(insertDispatcher) {
            val items = adapter.list
            // Matches on both id and type, since ids alone may repeat across types.
            val index = items.indexOfFirst {
                it.id == id && it.type == type
            }
            if (index == -1) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                // The index was found on the insertData thread; the removal and its notification
                // happen together on the main thread.
                items.removeAt(index)
                adapter.notifyItemRemoved(index)
                if (labelSorted) {
                    fastScrollLetterWrapper.updateLetters(items, 0)
                }
                updateFastScrollLetter()
                updateEmptyState(items.isEmpty())
            }
        }
    }

    fun update(id: Int, type: Int) {
        lifecycleScope.launch(insertDispatcher) {
            val items = adapter.list
            // The current copy is found before the query, so processNeedToAddData can drop it when
            // merging the fresh one.
            val toRemoveItem = items.firstOrNull { it.id == id && it.type == type }

            // If the query returns null, nothing changes and the old copy stays in the list.
            queryPassData(id, type)?.let {
                synchronized<Unit>(passDataList) {
                    passDataList.add(0, it)
                }
                withContext(Dispatchers.Main) {
                    processNeedToAddData(adapter.list, toRemoveItem)
                }
            }
        }
    }

    companion object {
        /**
         * Argument key that onCreateView reads to set type.
         */
        const val TYPE_KEY = "TYPE"
    }
}

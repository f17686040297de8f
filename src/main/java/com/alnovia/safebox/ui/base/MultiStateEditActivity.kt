/*
 * Runs a create, view and edit screen for one stored item of type D, tracking the mode in the
 * isInserting and isEditing flags. initView picks the starting mode from the launching intent and
 * wires view-model observers, so that each item emission either reports a different item or
 * triggers the insert or update that fits the current mode. Mode changes go through
 * refreshActionBar, which rebuilds the options menu, titles and save button, and the menu, back
 * and delete handlers switch modes, save or finish. Subclasses supply item parsing, ids, form
 * reading, validation and saving through the abstract methods.
 */
package com.alnovia.safebox.ui.base

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.PathInterpolator
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged

import androidx.viewbinding.ViewBinding

import com.alnovia.safebox.R
import com.alnovia.safebox.core.view.MEditText
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.ui.BaseEditActivity

import constant.ResultCodes

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

import app.lifecycle.BaseEditViewModel
import app.lifecycle.WindowBackgroundHelper
import lifecycle.showSecure

import app.storage.SafeBoxDao
import app.storage.StoreFactory

import theme.ThemeHelper.isPolestar
import util.showAtBottom

/**
 * Screen base class that keeps insert, edit and view modes for an item of type D and drives the
 * view model through them.
 */
abstract class MultiStateEditActivity<D : Any, VM : BaseEditViewModel<D, *>, VB : ViewBinding> : BaseEditActivity<VM, VB>() {
    /**
     * The getter is renamed because the explicit isEditing() function below would otherwise have
     * the same JVM signature; isInserting has the same clash with isInserting().
     */
    @get:JvmName("getEditingState") var isEditing = false
    @get:JvmName("getInsertingState") var isInserting = false
    /**
     * Setters are renamed so they do not clash with the explicit setNormalTitle, setEditingTitle
     * and setInsertTitle functions; all three must be set before the first refreshActionBar call
     * in initView, or reading them throws.
     */
    @set:JvmName("putNormalTitle") lateinit var normalTitle: String
    @set:JvmName("putEditingTitle") lateinit var editingTitle: String
    @set:JvmName("putInsertTitle") lateinit var insertTitle: String

    fun isEditing() = isEditing
    fun isInserting() = isInserting
    fun setNormalTitle(title: String) { normalTitle = title }
    fun setEditingTitle(title: String) { editingTitle = title }
    fun setInsertTitle(title: String) { insertTitle = title }

    /**
     * Default length limit used by maxLengthOf.
     */
    val maxLength: Int = 80
    val emptyPlaceholder = "-"

    lateinit var dataSource: SafeBoxDao

    /**
     * Getter renamed so it does not clash with getCurrentItem() below.
     */
    @get:JvmName("getCurrentItemValue") var currentItem: D? = null

    fun getCurrentItem() = currentItem

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataSource = StoreFactory.create(this)
        // Start mode: with no item in the intent, a new item is created and the screen inserts; an
        // intent item with the isInsert extra set to true also inserts; any other intent item
        // opens in view mode.
        var item = getItemFromIntent(intent)
        if (item != null) {
            if (intent.getBooleanExtra("isInsert", false)) {
                isInserting = true
            }
        } else {
            isInserting = true
            item = createNewItem()
        }
        currentItem = item
        refreshActionBar()
        // A successful update while editing returns the screen to view mode.
        viewModel.updateResult.observe(this) {
            if (it && isEditing) {
                isEditing = false
                refreshActionBar()
            }
        }
        viewModel.item.observe(this) {
            // An emitted item whose id differs from the current one goes to onItemChanged;
            // otherwise the emission acts as a save trigger, inserting first if the screen is
            // inserting and updating only if it is editing.
            if (it != null && currentItem != null && getItemId(it) != getItemId(currentItem!!)) {
                onItemChanged(it)
            } else {
                when {
                    isInserting ->
                        addItem()
                    isEditing ->
                        findCurrentItem()?.let { item -> viewModel.update(dataSource, item) }
                }
            }
        }
        viewModel.insertResult.observe(this) { }
        viewModel.inserted.observe(this) {
            // Only a pending insert closes the screen. onDataLoaded runs after finish() and is
            // skipped when the emitted item is null.
            if (isInserting) {
                finish()
                it?.let { item -> onDataLoaded(item) }
            }
        }
        WindowBackgroundHelper.applyWindowBackground(findViewById<View>(R.id.bottom_remove_bar), this)
        findViewById<Button>(R.id.bottom_remove_bar_remove)?.apply {
            setOnClickListener {
                val colors = arrayOf(
                        ContextCompat.getColorStateList(this@MultiStateEditActivity, com.meizu.common.R.color.mz_alert_showat_bottom_red)
                )
                showAtBottom(this@MultiStateEditActivity).w(arrayOf<CharSequence>(resources.getString(R.string.delete)), { _, _ ->
                    currentItem?.let {
                        deleteItem(it)
                        // The delete event is logged only for License and Bankcard items; for any
                        // other type return@apply leaves the block before onEvent.
                        HashMap<String, String>().apply {
                            when (it) {
                                is License -> put("source_name", "card")
                                is Bankcard -> put("source_name", "bank_card")
                                else -> return@apply
                            }
                            statsInstance.onEvent("delete_privacy_info", pageName, this)
                        }
                    }
                }, true, colors).showSecure()
            }
        }
    }

    /**
     * True whenever the form is open for changes rather than read-only viewing.
     */
    fun isEditingOrInserting() = isInserting || isEditing

    abstract fun isSameItem(first: D, second: D): Boolean

    fun addItem() {
        // Nothing is inserted or logged when the form cannot produce an item.
        val item = findCurrentItem() ?: return
        insertItem(item)
        HashMap<String, String>().apply {
            // Any source other than secret_info, including a missing extra, is logged as scan; for
            // item types other than Bankcard and License the bare return leaves addItem after the
            // insert has already been requested.
            if (intent.getStringExtra("source") == "secret_info") {
                put("ways", "user_click")
            } else {
                put("ways", "scan")
            }
            when (item) {
                is Bankcard -> put("source_name", "bank_card")
                is License -> put("source_name", "card")
                else -> return
            }
            statsInstance.onEvent("add_privacy_info", pageName, this)
        }
    }

    fun insertItem(item: D) {
        viewModel.insert(dataSource, item)
    }

    abstract fun getItemFromIntent(intent: Intent): D?

    abstract fun getItemId(item: D): Int

    abstract fun findCurrentItem(): D?

    abstract fun createNewItem(): D

    abstract fun canSave(): Boolean

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The edit menu is shown only in view mode; refreshActionBar calls invalidateOptionsMenu,
        // so this runs again on every mode change.
        menu?.clear()
        if (!isEditing && !isInserting) {
            menuInflater.inflate(R.menu.menu_edit_activity, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Requests the delete, reports the deleted result code to the caller and closes without
     * waiting for the view model.
     */
    fun deleteItem(item: D) {
        viewModel.delete(dataSource, getItemId(item))
        setResult(ResultCodes.deleted)
        finish()
    }

    open fun canSubmit() = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_edit -> {
                isEditing = true
                refreshActionBar()
                true
            }
            // Cancel only leaves edit mode when editing; in insert or view mode it finishes with
            // RESULT_CANCELED.
            com.meizu.colortheme_polestar.R.id.mz_control_title_bar_btn_cancel -> {
                if (isEditing) {
                    isEditing = false
                    refreshActionBar()
                } else {
                    setResult(RESULT_CANCELED)
                    finish()
                }
                true
            }
            com.meizu.colortheme_polestar.R.id.mz_control_title_bar_btn_ok -> {
                // The button is disabled before saving so the same tap target cannot start a
                // second save; nothing happens in view mode or when canSubmit returns false.
                if ((isEditing || isInserting) && canSubmit()) {
                    item.isEnabled = false
                    saveAndFinish()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back first leaves edit mode and only closes the screen from view or insert mode.
     */
    override fun onBackPressed() {
        if (isEditing) {
            isEditing = false
            refreshActionBar()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Sets the title and the cancel control for the current mode, with editing checked before
     * inserting, then refreshes the save button.
     */
    open fun refreshActionBar() {
        invalidateOptionsMenu()
        H0()?.apply {
            s0(!isEditing && !isInserting)
            when {
                isEditing -> {
                    r1(editingTitle)
                    h { controlButton -> controlButton.g(getString(android.R.string.cancel)) }
                }
                isInserting -> {
                    r1(insertTitle)
                    h { controlButton -> controlButton.g(getString(android.R.string.cancel)) }
                }
                else -> {
                    r1(normalTitle)
                    v0(false)
                }
            }
        }
        refreshSaveButton()
    }

    /**
     * Does nothing in view mode; otherwise the save button's enabled state follows canSave, which
     * is rechecked on every watched text change.
     */
    fun refreshSaveButton() {
        if (isEditing || isInserting) {
            H0()?.i { controlButton ->
                if (canSave()) {
                    controlButton.g(getString(R.string.action_save))
                } else {
                    controlButton.g(getString(R.string.action_save))
                }
                controlButton.setEnabled(canSave())
            }
        }
    }

    fun refreshOnTextChange() {
        refreshSaveButton()
    }

    /**
     * Registers refreshOnTextChange after each text change so the save button tracks the form
     * contents.
     */
    fun watchTextViews(vararg textViews: TextView) {
        textViews.forEach {
            it.doAfterTextChanged {
                refreshOnTextChange()
            }
        }
    }

    fun watchEditTexts(vararg editTexts: MEditText) {
        editTexts.forEach {
            it.addAfterTextChangedListener {
                refreshOnTextChange()
            }
        }
    }

    fun saveAndFinish() {
        hideKeyboard()
        doSave()
    }

    override fun hideKeyboard() {
        // The soft input mode is set to always hidden before the base call so the keyboard does
        // not come back when the window regains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        super.hideKeyboard()
    }

    abstract fun doSave()

    abstract fun onDataLoaded(item: D)

    fun maxLengthOf(str: String?): Int {
        // Never returns less than maxLength: null, "" or "abc" give 80, while an existing
        // 100-character string gives 100, so a limit set from it does not cut off stored text.
        return if (TextUtils.isEmpty(str) || str!!.length <= maxLength) maxLength else str.length
    }

    fun orPlaceholder(str: String?): String {
        // Null or "" becomes "-"; any other string is returned unchanged.
        return if (str.isNullOrEmpty()) emptyPlaceholder else str
    }

    /**
     * JvmName keeps these extensions from clashing with the member functions of the same name,
     * which compile to the same JVM signature.
     */
    @JvmName("maxLengthOfText")
    fun String?.maxLengthOf(): Int = maxLengthOf(this)

    @JvmName("orPlaceholderText")
    fun String?.orPlaceholder(): String = orPlaceholder(this)

    abstract fun onItemChanged(item: D)

    /**
     * The last argument to updateDelayed is true only when the current item's id is nonzero.
     */
    fun setItemFlag(flag: Int) {
        val currentItem = findCurrentItem() ?: return
        viewModel.updateDelayed(dataSource, flag, currentItem, getItemId(currentItem) != 0)
    }

    fun updateItem() {
        val currentItem = findCurrentItem() ?: return
        viewModel.update(dataSource, currentItem)
    }

    fun animateShow(view: View, searchMode: Boolean) {
        if (searchMode) {
            // The view is made visible at the start so the 100 ms fade to opaque is seen;
            // searchMode only selects a different easing curve.
            view.animate().alphaBy(0f).alpha(1f).setDuration(100).setInterpolator(PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f))
                    .withStartAction { view.visibility = View.VISIBLE }
                    .start()
        } else {
            view.animate().alphaBy(0f).alpha(1f).setDuration(100).setInterpolator(PathInterpolator(0.33f, 0.0f, 0.67f, 1.0f))
                    .withStartAction { view.visibility = View.VISIBLE }
                    .start()
        }
    }

    fun animateHide(view: View, searchMode: Boolean) {
        if (searchMode) {
            // GONE is set only when the fade ends, so the view keeps its layout space while fading
            // out.
            view.animate().alphaBy(1f).alpha(0f).setDuration(100).setInterpolator(PathInterpolator(0.33f, 0.0f, 0.67f, 1.0f))
                    .withEndAction { view.visibility = View.GONE }
                    .start()
        } else {
            view.animate().alphaBy(1f).alpha(0f).setDuration(100).setInterpolator(PathInterpolator(0.65f, 0.0f, 0.35f, 1.0f))
                    .withEndAction { view.visibility = View.GONE }
                    .start()
        }
    }

    fun animateVisibility(view: View, show: Boolean, searchMode: Boolean) {
        if (show) {
            animateShow(view, searchMode)
        } else {
            animateHide(view, searchMode)
        }
    }

    @JvmName("animateViewVisibility")
    fun View.animateVisibility(show: Boolean, searchMode: Boolean) = animateVisibility(this, show, searchMode)

    /**
     * True when at least one argument has zero length; with no arguments it returns false.
     */
    fun anyEmpty(vararg strings: String): Boolean {
        return strings.any { it.isEmpty() }
    }

    fun showSaveToast() {
        // When the theme check returns true, the success toast is built with an extra icon
        // drawable; otherwise the plain variant is shown.
        if (isPolestar()) {
            com.meizu.common.widget.f_2.g(this, getString(R.string.save_successfully),
                    ContextCompat.getDrawable(this, com.meizu.colortheme_polestar.R.drawable.mz_toast_compelet_icon_polestar),
                    Toast.LENGTH_SHORT).show()
        } else {
            com.meizu.common.widget.f_2.f(this, getString(R.string.save_successfully), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        findViewById<Button>(R.id.bottom_remove_bar_remove)?.apply {
            // The background is cleared and set again on the next loop of the view's queue, so the
            // drawable is loaded again for the new configuration.
            post {
                setBackgroundResource(0)
                setBackgroundResource(R.drawable.bottom_remove_bar_btn_bg)
            }
        }
    }

    // Deep copy through Java serialization
    fun <T : Any> T.copyByStream(): T {
        // The receiver and everything it references must be serializable, or writeObject throws;
        // the copy is read back while the output stream is still open and returned from inside
        // use.
        val byteArrayOutputStream = ByteArrayOutputStream()
        ObjectOutputStream(byteArrayOutputStream).use {
            it.writeObject(this)
            it.flush()
            val byteData: ByteArray = byteArrayOutputStream.toByteArray()

            return ObjectInputStream(ByteArrayInputStream(byteData)).use {
                @Suppress("UNCHECKED_CAST")
                it.readObject() as T
            }
        }
    }
}

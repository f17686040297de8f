package com.alnovia.safebox.view.menu

import android.app.Activity
import android.view.LayoutInflater
import androidx.annotation.MenuRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.PopupMenu
import com.alnovia.safebox.databinding.ActionbarViewUnfoldBinding

/**
 * Puts a drop-down selector in the action bar: its title is the chosen item of a menu resource,
 * and a tap lists the menu's items.
 */
class MenuHelper(private val activity: Activity, private val actionBar: ActionBar) {

    /**
     * Shows the items of [menuRes] with the one at [index] chosen. [onSelected] gets the index of
     * each item the user picks afterwards.
     */
    fun setupMenu(@MenuRes menuRes: Int, index: Int, onSelected: (Int) -> Unit) {
        val binding = ActionbarViewUnfoldBinding.inflate(LayoutInflater.from(actionBar.themedContext))
        val popupMenu = PopupMenu(activity, binding.selectDropMenuLayout)
        popupMenu.menuInflater.inflate(menuRes, popupMenu.menu)
        val menu = popupMenu.menu
        binding.title.text = menu.getItem(index).title
        popupMenu.setOnMenuItemClickListener { item ->
            val selected = (0 until menu.size()).first { menu.getItem(it) == item }
            binding.title.text = item.title
            onSelected(selected)
            true
        }
        binding.selectDropMenuLayout.setOnClickListener { popupMenu.show() }

        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setCustomView(binding.root)
        actionBar.setDisplayShowCustomEnabled(true)
    }
}

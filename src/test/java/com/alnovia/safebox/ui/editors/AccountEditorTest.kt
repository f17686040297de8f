/*
 * Adds two app accounts through NewAccountActivity, then opens one in UpdateAccountFullActivity to
 * check its masked and revealed password, change it and delete it, reading the store through
 * Editors.io after each step.
 */
package com.alnovia.safebox.ui.editors

import com.alnovia.safebox.ui.accounts.NewAccountActivity
import com.alnovia.safebox.ui.accounts.UpdateAccountFullActivity
import com.alnovia.safebox.ui.editors.Editors.delete
import com.alnovia.safebox.ui.editors.Editors.edit
import com.alnovia.safebox.ui.editors.Editors.io
import com.alnovia.safebox.ui.editors.Editors.open
import com.alnovia.safebox.ui.editors.Editors.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountEditorTest {
    private fun add(user: String, password: String) = open(NewAccountActivity::class.java).apply {
        binding.metName.setText(user)
        binding.metPassowrd.setText(password)
        save(this)
        assertTrue(isFinishing)
    }

    @Test
    fun addViewEditAndDeleteAppAccounts() {
        // Ids already stored are set aside, so list() sees only the rows this test adds, even if
        // the database holds earlier data.
        val old = io { queryAccounts(true) }.map { it.id }
        fun list() = io { queryAccounts(true) }.filter { it.id !in old }
        add("lilei", "secret1")
        add("hanmei", "secret2")
        val stored = list().first { it.username == "lilei" }

        val screen = open(UpdateAccountFullActivity::class.java, "account", stored)
        assertEquals("lilei", screen.binding.tvName.text.toString())
        // Seven stars for the seven characters of "secret1".
        assertEquals("*******", screen.binding.tvPassowrd.text.toString())
        screen.binding.ivViewPass.performClick()
        assertEquals("secret1", screen.binding.tvPassowrd.text.toString())

        edit(screen)
        screen.binding.metPassowrd.setText("secret3")
        save(screen)
        assertEquals("secret3", io { queryAccountById(stored.id, true) }!!.password)
        // Only the edited row changed; the other account still has "secret2".
        assertEquals(setOf("secret3", "secret2"), list().map { it.password }.toSet())

        delete(screen)
        // Deletion completes off the main thread, so the test polls the store until one added row
        // remains.
        Editors.waitFor { list().size == 1 }
        assertEquals(listOf("hanmei"), list().map { it.username })
    }
}

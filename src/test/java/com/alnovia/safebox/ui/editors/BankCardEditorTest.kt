/*
 * Drives the bank card editors as a user would: it adds cards, views one with its number masked
 * and then revealed, edits the bank name, deletes, and saves a number that is already stored.
 * Results are checked through the view bindings and through queries on the store.
 */
package com.alnovia.safebox.ui.editors

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.alnovia.safebox.ui.bankcard.NewBankCardActivity
import com.alnovia.safebox.ui.bankcard.UpdateBankCardFullActivity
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BankCardEditorTest {
    private fun add(bank: String, number: String, name: String) = open(NewBankCardActivity::class.java).apply {
        binding.metBankName.setText(bank)
        binding.metCardNum.setText(number)
        binding.metName.setText(name)
        save(this)
        assertTrue(isFinishing)
    }

    @Test
    fun addViewEditAndDeleteBankCards() {
        val old = io { queryBankcards() }.map { it.id }
        fun list() = io { queryBankcards() }.filter { it.id !in old }
        add("Bank A", "6217003123456781", "Li Lei")
        add("Bank B", "6217003198765432", "Han Mei")
        val stored = list().first { it.bankName == "Bank A" }

        val screen = open(UpdateBankCardFullActivity::class.java, "bank_card", stored)
        assertEquals("Li Lei", screen.binding.tvName.text.toString())
        // The 16-digit "6217003123456781" shows only its last four digits, after three masked
        // groups of four: "**** **** **** 6781".
        assertEquals("**** **** **** 6781", screen.binding.tvBankCardNum.text.toString())
        screen.binding.ivViewPass.performClick()
        // Revealed, the same sixteen digits are split into four groups of four.
        assertEquals("6217 0031 2345 6781", screen.binding.tvBankCardNum.text.toString())

        edit(screen)
        screen.binding.metBankName.setText("Bank C")
        save(screen)
        // The screen itself, back in viewing mode, shows the new name as well as the store.
        assertEquals("Bank C", screen.binding.tvBankName.text.toString())
        assertEquals("Bank C", io { queryBankCardById(stored.id) }!!.bankName)
        assertEquals(setOf("Bank C", "Bank B"), list().map { it.bankName }.toSet())

        delete(screen)
        Editors.waitFor { list().size == 1 }
        assertEquals(listOf("Bank B"), list().map { it.bankName })
    }

    @Test
    fun savingAStoredNumberAsksAndReplacesTheStoredCard() {
        add("Bank A", "6217003155550000", "Li Lei")
        val screen = open(NewBankCardActivity::class.java)
        screen.binding.metBankName.setText("Bank D")
        screen.binding.metCardNum.setText("6217003155550000")
        // Tapped directly instead of through save, whose wait ends only when the screen leaves
        // inserting mode, which cannot happen before the question is answered.
        Editors.okButton(screen).performClick()
        Editors.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Editors.waitFor { screen.isFinishing }
        // Every stored card with this number is counted, so a single "Bank D" entry means the
        // earlier "Bank A" card was replaced and not kept alongside.
        assertEquals(listOf("Bank D"), io { queryBankcards() }.filter { it.cardNumber == "6217003155550000" }.map { it.bankName })
    }
}

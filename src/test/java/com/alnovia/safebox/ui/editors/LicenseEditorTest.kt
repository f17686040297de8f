/*
 * Tests the ID card editors: it adds two licences through NewLicenseActivity, views one with its
 * number masked and revealed, renames and deletes it, and checks that a save is refused while the
 * number is empty or not accepted. Editors.io reads the store directly to confirm what each step
 * wrote, or that nothing was written.
 */
package com.alnovia.safebox.ui.editors

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alnovia.safebox.ui.editors.Editors.delete
import com.alnovia.safebox.ui.editors.Editors.edit
import com.alnovia.safebox.ui.editors.Editors.io
import com.alnovia.safebox.ui.editors.Editors.okButton
import com.alnovia.safebox.ui.editors.Editors.open
import com.alnovia.safebox.ui.editors.Editors.save
import com.alnovia.safebox.ui.license.NewLicenseActivity
import com.alnovia.safebox.ui.license.UpdateLicenseFullActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LicenseEditorTest {
    private fun add(name: String, number: String) = open(NewLicenseActivity::class.java).apply {
        binding.metName.setText(name)
        binding.metLicenseNum.setText(number)
        save(this)
        assertTrue(isFinishing)
    }

    @Test
    fun addViewEditAndDeleteIdCards() {
        // Rows are compared by id with those present beforehand, so only this test's additions
        // count.
        val old = io { queryLicenses(0) }.map { it.id }
        fun list() = io { queryLicenses(0) }.filter { it.id !in old }
        add("Li Lei", "330106198704235155")
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        add("Han Mei", "510703199211083271")
        val stored = list().first { it.name == "Li Lei" }

        val screen = open(UpdateLicenseFullActivity::class.java, "license", stored)
        assertEquals("Li Lei", screen.binding.tvName.text.toString())
        // The 18-character number keeps its last four digits, after fourteen stars.
        assertEquals("**************5155", screen.binding.metLicenseNumViewValue.text.toString())
        screen.binding.ivViewPass.performClick()
        assertEquals("330106198704235155", screen.binding.metLicenseNumViewValue.text.toString())

        edit(screen)
        screen.binding.metName.setText("Li Lei Jr")
        save(screen)
        assertEquals("Li Lei Jr", screen.binding.tvName.text.toString())
        assertEquals("Li Lei Jr", io { queryLicenseById(stored.id) }!!.name)
        assertEquals(setOf("Li Lei Jr", "Han Mei"), list().map { it.name }.toSet())

        delete(screen)
        Editors.waitFor { list().size == 1 }
        assertEquals(listOf("Han Mei"), list().map { it.name })
    }

    @Test
    fun saveIsRefusedWithoutNumberAndForABadIdCardNumber() {
        val before = io { countLicenses() }
        val screen = open(NewLicenseActivity::class.java)
        screen.binding.metName.setText("Li Lei")
        // A name alone is not enough: while the number field is empty, the OK button stays
        // disabled.
        assertFalse(okButton(screen).isEnabled)

        // This number differs from the accepted "330106198704235155" only in its last digit.
        screen.binding.metLicenseNum.setText("330106198704235150")
        // The button's state may change through a posted step, so the test polls instead of
        // reading it at once.
        Editors.waitFor { okButton(screen).isEnabled }
        okButton(screen).performClick()
        assertEquals("This is not a valid ID card number.", shadowMessage())
        assertFalse(screen.isFinishing)
        // A check that is already true still idles the main looper once for 20 ms, giving any
        // posted save a chance to run before the count is compared.
        Editors.waitFor { true }
        assertEquals(before, io { countLicenses() })
    }

    private fun shadowMessage() = (ShadowDialog.getLatestDialog() as AlertDialog)
        .findViewById<TextView>(android.R.id.message)!!.text.toString()
}

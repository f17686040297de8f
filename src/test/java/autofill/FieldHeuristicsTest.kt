/*
 * Checks isPasswordInputType on two input types: a number field with the password variation counts
 * as a password, a text field with the URI variation does not.
 */
package autofill

import android.text.InputType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FieldHeuristicsTest {
    @Test
    fun numericPinIsAPasswordAndAWebAddressIsNot() {
        assertTrue(isPasswordInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD))
        assertFalse(isPasswordInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI))
    }
}

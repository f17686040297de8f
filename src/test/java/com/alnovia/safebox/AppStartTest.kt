/*
 * Starts the application under Robolectric and checks what its startup leaves behind: a key in the
 * Android keystore under the alias saved in the "startup" preferences, a database that answers a
 * query, autofill turned on and the first-start flag cleared.
 */
package com.alnovia.safebox

import app.storage.StoreFactory
import autofill.AutofillSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.KeyStore

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startMakesTheKeyOpensTheDatabaseAndTurnsAutofillOn() {
        val app = RuntimeEnvironment.getApplication() as App
        val alias = app.getSharedPreferences("startup", 0).getString("alias", null)
        assertTrue(KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias(alias))
        // Any count, zero included, passes; the check is that opening the store and querying it
        // completes without throwing.
        assertTrue(runBlocking(Dispatchers.IO) { StoreFactory.create(app).countLicenses() } >= 0)
        // The first start makes this app the device's autofill service, once.
        assertTrue(AutofillSettings.isEnabled(app))
        assertFalse(App.isFirstStartup(app))
    }
}

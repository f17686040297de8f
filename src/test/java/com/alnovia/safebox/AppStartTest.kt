package com.alnovia.safebox

import app.storage.StoreFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.KeyStore

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startMakesTheKeyAndOpensTheDatabase() {
        val app = RuntimeEnvironment.getApplication() as App
        val alias = app.getSharedPreferences("startup", 0).getString("alias", null)
        assertTrue(KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias(alias))
        assertTrue(runBlocking(Dispatchers.IO) { StoreFactory.create(app).countLicenses() } >= 0)
    }
}

package com.alnovia.safebox

import com.alnovia.safebox.database.AutoFillDatabase
import keystore.MemoryKeyStoreProvider
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.security.Security

/**
 * Test setup, inside the sandbox before the application is created: registers the in-memory "AndroidKeyStore"
 * stand-in, and forgets the database that an earlier test opened, so that each test starts on its own files.
 */
class TestKeyStore : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(MemoryKeyStoreProvider())
        AutoFillDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }
}

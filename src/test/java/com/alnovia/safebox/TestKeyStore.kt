package com.alnovia.safebox

import keystore.MemoryKeyStoreProvider
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.security.Security

/**
 * Test setup, inside the sandbox before the application is created: registers the in-memory "AndroidKeyStore"
 * stand-in.
 */
class TestKeyStore : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(MemoryKeyStoreProvider())
    }
}

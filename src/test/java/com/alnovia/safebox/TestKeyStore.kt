package com.alnovia.safebox

import keystore.MemoryKeyStoreProvider
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.security.Security

/** Test setup: registers the in-memory "AndroidKeyStore" stand-in inside the sandbox before the application is created. */
class TestKeyStore : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(MemoryKeyStoreProvider())
    }
}

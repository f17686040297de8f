package app.storage

import com.alnovia.safebox.database.AutoFillDatabase
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Test setup: every test's application opens its own database. The app keeps one database per
 * process in AutoFillDatabase's INSTANCE, which would otherwise carry one test's rows into the next.
 */
class TestDatabase : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = reset()

    companion object {
        /** Without close, a store still held elsewhere stays on the old files instead of reopening the new ones. */
        fun reset(close: Boolean = true) = synchronized(AutoFillDatabase) {
            val instance = AutoFillDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
            if (close) (instance.get(null) as AutoFillDatabase?)?.close()
            instance.set(null, null)
        }
    }
}

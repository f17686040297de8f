/*
 * Checks that the app-wide label cache forgets a package once it is uninstalled. The fake package
 * manager installs an app labelled "Notes", and refresh(true) loads that label into the cache. The
 * package is then removed and a package-removed broadcast is sent for it.
 */
package com.alnovia.safebox.ui.pass

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import com.alnovia.safebox.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLabelCacheTest {
    @Test
    fun removingAPackageDropsItsLabel() {
        val app = RuntimeEnvironment.getApplication() as App
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.notes"
                nonLocalizedLabel = "Notes"
            }
        })
        app.appsCache.refresh(true)
        assertEquals("Notes", app.appsCache.getLabel("com.example.notes"))

        shadowOf(app.packageManager).removePackage("com.example.notes")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.notes")))
        // Robolectric queues the broadcast on the main looper, so it reaches a receiver only when
        // the looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(app.appsCache.getLabel("com.example.notes"))
    }
}

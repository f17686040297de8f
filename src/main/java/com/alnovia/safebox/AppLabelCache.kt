/*
 * Caches app display labels keyed by package name in a concurrent map. refresh fills the map in
 * bulk from the installed-application list, and only does so when forced or when the map is empty.
 * A broadcast receiver keeps the map current: added packages are looked up on App.executor, and
 * removed packages have their entries dropped. The receiver is only active between register and
 * unregister, and putLabel lets callers store or overwrite a label directly.
 */
package com.alnovia.safebox

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.utils.Packager
import compat.PackageCompat
import java.util.concurrent.ConcurrentHashMap

class AppLabelCache(val context: Context) {
    private val labels: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    // Keeps the cached labels in step with installed and removed packages
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            val action = intent.action
            val uri = intent.data ?: return
            if (Intent.ACTION_PACKAGE_ADDED == action) {
                val pn: String = uri.schemeSpecificPart
                App.executor.execute {
                    // The check skips the package lookup when a label is already cached.
                    // putIfAbsent then keeps any label stored in the meantime by refresh or
                    // putLabel instead of overwriting it.
                    if (labels[pn] == null) {
                        val info: ApplicationInfo? = Packager.getApplicationInfoOrNull(context, pn)
                        // When the application info or its label is null, return@execute leaves
                        // the map unchanged, so an unresolvable package simply stays uncached.
                        labels.putIfAbsent(pn, info?.loadLabel(context.packageManager)?.toString() ?: return@execute)
                    }
                }
            } else if (Intent.ACTION_PACKAGE_REMOVED == action
                || Intent.ACTION_PACKAGE_FULLY_REMOVED == action
            ) {
                val pkgName: String = uri.schemeSpecificPart
                synchronized(labels) {
                    labels.remove(pkgName)
                }
            }
        }
    }

    @Synchronized
    fun refresh(force: Boolean) {
        // A non-forced call on a populated map does nothing. A forced call only adds packages that
        // are missing, so it never replaces existing labels or drops entries for packages that are
        // gone.
        if (force || labels.isEmpty()) {
            val apps: List<ApplicationInfo> =
                PackageCompat.getInstalledApplications(context.packageManager, PackageManager.GET_ACTIVITIES)
            for (app in apps) {
                val pkg = app.packageName
                if (labels[pkg] == null) {
                    labels.putIfAbsent(pkg, app.loadLabel(context.packageManager).toString())
                }
            }
        }
    }

    fun getLabel(pkg: String): String? {
        synchronized(labels) {
            return labels[pkg]
        }
    }

    fun putLabel(pkg: String, label: String) {
        synchronized(labels) {
            labels[pkg] = label
        }
    }

    fun register() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED)
        // Package broadcasts carry a package: URI as their data, so the filter needs this scheme
        // to match; the receiver reads the package name from that URI's scheme-specific part.
        filter.addDataScheme("package")
        context.registerReceiver(receiver, filter)
    }

    fun clear() {
        labels.clear()
    }


    val isEmpty: Boolean
        get() = labels.isEmpty()

    /**
     * Android throws IllegalArgumentException when unregistering a receiver that is not
     * registered, so this must follow a matching register call.
     */
    fun unregister() {
        context.unregisterReceiver(receiver)
    }
}

/*
 * Bound service that lets a caller save, look up and change stored website logins through a binder
 * interface. onBind returns that binder only while a password lock is enabled. Each binder call
 * checks the caller's UID first. It then launches a coroutine in a main-thread scope and moves
 * database work onto one single-thread dispatcher. onCreate sets up the DAO and the scope, so it
 * must run before any binder call.
 */
package com.alnovia.safebox

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import app.storage.SafeBoxDao
import app.storage.StoreFactory
import app.utils.LockPatternChecker
import com.alnovia.safebox.website.IWebsiteDataManager
import com.alnovia.safebox.website.IWebsiteQueryCallbck
import com.alnovia.safebox.website.WebsiteAccount
import com.meizu.statsapp.v3.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

class WebsiteDataService : Service() {

    private val tag = "WebsiteDataService"
    private lateinit var dataSource: SafeBoxDao
    private lateinit var coroutineScope: CoroutineScope
    /**
     * With a single thread, inserts, queries and updates on the DAO run one after another and
     * never overlap.
     */
    val storeDispatcher = newSingleThreadContext("insertWebsiteData")

    override fun onBind(intent: Intent): IBinder? {
        val dataSafetyOn = LockPatternChecker.isPasswordLockEnabled(this)
        // When the lock is off, the client receives no interface.
        return if (dataSafetyOn) binder else null
    }

    override fun onCreate() {
        super.onCreate()
        dataSource = StoreFactory.create(this)
        coroutineScope = CoroutineScope(Dispatchers.Main)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope ends every job launched from the binder, including store work still
        // pending.
        coroutineScope.cancel()
        storeDispatcher.close()
    }

    fun usageStats(): h_2 = h_2.g()

    private val binder = object : IWebsiteDataManager.Stub() {

        // UIDs that already passed the package check. Later calls from them skip the package
        // manager lookup, and entries stay for the binder's lifetime.
        private val callingWhiteList = ArrayList<Int>()

        // Only the system browser may read or change the stored website accounts.
        private fun enforceCalling(): Boolean {
            val uid = Binder.getCallingUid()
            if (callingWhiteList.contains(uid)) {
                return true
            }
            // A shared UID can map to several packages, and the call is allowed if any of them
            // matches. Null or empty means no package is known for the UID.
            val packages = packageManager.getPackagesForUid(uid)

            if (null != packages && packages.isNotEmpty()) {
                if (packages.contains("com.android.browser")) {
                    callingWhiteList.add(uid)
                    return true
                }
            }

            Log.e(tag, "not allow $uid to access website data")
            return false
        }

        override fun insertWebsiteData(url: String, accountList: List<WebsiteAccount>) {
            // A rejected call returns silently, so the caller gets no error.
            if (!enforceCalling()) {
                return
            }
            coroutineScope.launch {
                launch(storeDispatcher) {
                    dataSource.insertWebsiteLogins(url, accountList)
                }.join()
                val map = HashMap<String, String>()
                map["source_name"] = "auto_fill"
                usageStats().r("password_source", "", map)
            }
        }

        override fun queryWebsiteData(url: String, callback: IWebsiteQueryCallbck) {
            if (!enforceCalling()) {
                return
            }
            coroutineScope.launch {
                launch(storeDispatcher) {
                    val list = dataSource.queryWebsites(url).orEmpty().map { item ->
                        WebsiteAccount(item.username, item.password)
                    }
                    // The callback runs on the store thread inside the job, so the next store job
                    // waits for it to return. A null query result becomes an empty list.
                    callback.onDone(list)
                }.join()
            }
        }

        override fun updateWebsiteData(url: String, oldAccount: WebsiteAccount, newPassword: String) {
            if (!enforceCalling()) {
                return
            }
            coroutineScope.launch {
                launch(storeDispatcher) {
                    // Nothing is reported back to the caller, whether or not a row changed.
                    dataSource.updateWebsitePassword(url, oldAccount, newPassword)
                }.join()
            }
        }
    }
}

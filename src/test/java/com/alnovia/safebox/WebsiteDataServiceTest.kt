/*
 * Binds WebsiteDataService in process and calls its binder interface as different calling uids,
 * each set through ShadowBinder just before the call. One uid maps to the browser package and one
 * to another package, so the tests show that logins the browser stores and changes come back to
 * it, while the other caller neither adds logins nor gets an answer. Answers arrive through a
 * callback, so every step idles the main looper before results are read.
 */
package com.alnovia.safebox

import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import com.alnovia.safebox.website.IWebsiteDataManager
import com.alnovia.safebox.website.IWebsiteQueryCallbck
import com.alnovia.safebox.website.WebsiteAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WebsiteDataServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val url = "https://mail.example.org"
    private val browserUid = 10077
    private val otherUid = 10078

    /**
     * Both uids are given packages up front, so a package lookup for either calling uid finds a
     * name.
     */
    init {
        shadowOf(app.packageManager).setPackagesForUid(browserUid, "com.android.browser")
        shadowOf(app.packageManager).setPackagesForUid(otherUid, "com.example.other")
    }

    private fun bind(): IWebsiteDataManager {
        val service = Robolectric.buildService(WebsiteDataService::class.java).create().get()
        // Without a secure screen lock the service returns no binder; the lock is switched on only
        // after this check, and the second bind returns the real interface.
        assertNull(service.onBind(Intent()))
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        return IWebsiteDataManager.Stub.asInterface(service.onBind(Intent()))
    }

    /** Queries as the given uid; the answer, or null when none came. */
    private fun query(manager: IWebsiteDataManager, uid: Int): List<Pair<String, String>>? {
        ShadowBinder.setCallingUid(uid)
        var answer: List<Pair<String, String>>? = null
        // The latch lets the test wait for a callback that may run on another thread; await gives
        // up after 5 s, and the method then returns null.
        val done = CountDownLatch(1)
        manager.queryWebsiteData(url, object : IWebsiteQueryCallbck.Stub() {
            override fun onDone(list: MutableList<WebsiteAccount>) {
                // Sorted by account name, so the comparison does not depend on the order the store
                // returns rows in.
                answer = list.map { it.account to it.password }.sortedBy { it.first }
                done.countDown()
            }
        })
        // Idling first runs any work the service posted to the main looper before the wait begins.
        shadowOf(Looper.getMainLooper()).idle()
        done.await(5, TimeUnit.SECONDS)
        return answer
    }

    private fun asBrowser(call: () -> Unit) {
        ShadowBinder.setCallingUid(browserUid)
        call()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun browserStoresQueriesAndChangesLogins() {
        val manager = bind()
        asBrowser {
            manager.insertWebsiteData(url, listOf(WebsiteAccount("ann", "pw-a"), WebsiteAccount("bob", "pw-b")))
        }
        assertEquals(listOf("ann" to "pw-a", "bob" to "pw-b"), query(manager, browserUid))
        asBrowser { manager.updateWebsiteData(url, WebsiteAccount("bob", "pw-b"), "pw-new") }
        assertEquals(listOf("ann" to "pw-a", "bob" to "pw-new"), query(manager, browserUid))
    }

    @Test
    fun anotherUidGetsNothing() {
        val manager = bind()
        asBrowser { manager.insertWebsiteData(url, listOf(WebsiteAccount("ann", "pw-a"))) }
        // From here the caller is the other uid; its insert of "eve" for the same URL must not
        // show up in the browser's logins.
        ShadowBinder.setCallingUid(otherUid)
        manager.insertWebsiteData(url, listOf(WebsiteAccount("eve", "pw-e")))
        var answered = false
        manager.queryWebsiteData(url, object : IWebsiteQueryCallbck.Stub() {
            override fun onDone(list: MutableList<WebsiteAccount>) {
                answered = true
            }
        })
        // The store runs requests in order: once the browser's query is answered, any earlier
        // request would have been too.
        assertEquals(listOf("ann" to "pw-a"), query(manager, browserUid))
        // Still false, so the other uid's query got no callback at all, not even an empty list.
        assertFalse(answered)
    }
}

/*
 * Robolectric tests of FlymeAutofillService's fill and save requests. Accounts, cards and licences
 * are stored through DataInsert, a form of EditTexts is laid out, and the service's answer is
 * caught from its callback. The fill tests check datasets, field ids and authentication; one
 * follows a dataset's authentication through FillAuthActivity. The save tests check what reaches
 * the store. Each test starts with the device reported as having a screen lock.
 */
package autofill

import android.app.Activity
import android.app.KeyguardManager
import android.app.PendingIntent
import android.app.assist.AssistStructure
import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.os.CancellationSignal
import android.os.ICancellationSignal
import android.os.Looper
import android.service.autofill.Dataset
import android.service.autofill.FillCallback
import android.service.autofill.FillContext
import android.service.autofill.FillRequest
import android.service.autofill.FillResponse
import android.service.autofill.IFillCallback
import android.service.autofill.ISaveCallback
import android.service.autofill.SaveCallback
import android.service.autofill.SaveRequest
import android.text.InputType
import android.view.autofill.AutofillManager
import android.widget.EditText
import android.widget.LinearLayout
import app.storage.DataInsert
import app.storage.StoreFactory
import com.alnovia.safebox.FlymeAutofillService
import com.alnovia.safebox.R
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.ui.auth.FillAuthActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/**
 * The host's side is played here: a form is laid out in an activity, AssistStructure is taken from
 * its window as the system does for autofill, and the service answers through its callbacks.
 */
@RunWith(RobolectricTestRunner::class)
class AutofillServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao = StoreFactory.create(app)
    private val shop = "com.example.shop"

    /**
     * deviceWithoutScreenLockGetsTheFailure turns this off again for itself.
     */
    @Before
    fun screenLockSet() {
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    }

    /**
     * Returns a factory instead of a view, because the EditText needs the activity that form
     * creates.
     */
    private fun field(hint: String, text: String = "", inputType: Int = InputType.TYPE_CLASS_TEXT): (Activity) -> EditText =
        { activity -> EditText(activity).apply { this.hint = hint; this.inputType = inputType; setText(text) } }

    private fun form(pkg: String, vararg fields: (Activity) -> EditText): Pair<AssistStructure, List<EditText>> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val edits = fields.map { it(activity) }
        activity.setContentView(LinearLayout(activity).apply { edits.forEach { addView(it) } })
        // Idling the main looper lets layout run, so the views are in the window before
        // AssistStructure is taken.
        shadowOf(Looper.getMainLooper()).idle()
        val structure = AssistStructure(activity, true, 0)
        // Set by hand, so the service sees the form as belonging to pkg.
        structure.setActivityComponent(ComponentName(pkg, "$pkg.FormActivity"))
        return structure to edits
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 s and idles the main looper every 10 ms so that callbacks posted to it
        // run. If done is still false, the assertion fails.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer from the service", done())
    }

    private fun fill(structure: AssistStructure, focused: EditText): Pair<FillResponse?, CharSequence?> {
        // A fresh service is built for each request.
        val service = Robolectric.buildService(FlymeAutofillService::class.java).create().get()
        var answer: Pair<FillResponse?, CharSequence?>? = null
        val callback = FillCallback(object : IFillCallback {
            override fun asBinder() = null
            override fun onCancellable(signal: ICancellationSignal?) {}
            // onSuccess leaves the message null and onFailure leaves the response null, so callers
            // read first or second.
            override fun onSuccess(response: FillResponse?) { answer = response to null }
            override fun onFailure(requestId: Int, message: CharSequence?) { answer = null to message }
        }, 1)
        val context = FillContext(1, structure, focused.autofillId)
        service.onFillRequest(FillRequest(1, listOf(context), emptyList(), null, 0, null, null), CancellationSignal(), callback)
        await { answer != null }
        return answer!!
    }

    private fun save(structure: AssistStructure, focused: EditText): Pair<Boolean, CharSequence?> {
        val service = Robolectric.buildService(FlymeAutofillService::class.java).create().get()
        // Answered from the service's worker thread.
        val answer = AtomicReference<Pair<Boolean, CharSequence?>>()
        val host = object : ISaveCallback {
            override fun asBinder() = null
            override fun onSuccess(sender: IntentSender?) = answer.set(true to null)
            override fun onFailure(message: CharSequence?) = answer.set(false to message)
        }
        // The system builds it: the constructor is package-private.
        val callback = SaveCallback::class.java.getDeclaredConstructor(ISaveCallback::class.java)
            .apply { isAccessible = true }.newInstance(host)
        service.onSaveRequest(SaveRequest(arrayListOf(FillContext(1, structure, focused.autofillId)), null, null), callback)
        await { answer.get() != null }
        return answer.get()
    }

    /**
     * runBlocking on IO because the store is not used from the main thread.
     */
    private fun storeAccount(pkg: String, username: String, password: String) = runBlocking(Dispatchers.IO) {
        DataInsert(pkg).insertAccount(dao, Account.create(pkg).apply { this.username = username; this.password = password })
    }

    @Test
    fun loginFormGetsOneDatasetPerAccountOfItsPackageAndSaveInfo() {
        storeAccount(shop, "alice", "pw1")
        storeAccount(shop, "bob", "pw2")
        // An account of another package must not show up in shop's datasets.
        storeAccount("com.example.other", "carol", "pw3")
        val (structure, edits) = form(
            shop,
            field("Username"),
            field("Password", inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        )
        val response = fill(structure, edits[0]).first!!
        val ids = edits.map { it.autofillId }.toSet()
        // Two datasets, for alice and bob; carol belongs to another package.
        assertEquals(2, response.datasets.size)
        response.datasets.forEach {
            // Each dataset covers both fields and needs authentication before it fills them.
            assertEquals(ids, it.fieldIds.toSet())
            assertNotNull(it.authentication)
        }
        // SaveInfo requires both the user name and the password field.
        assertEquals(ids, response.saveInfo!!.requiredIds.toSet())
    }

    @Test
    fun chosenLoginIsReturnedFilledAfterAuthentication() {
        storeAccount(shop, "alice", "pw1")
        val (structure, edits) = form(
            shop,
            field("Username"),
            field("Password", inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        )
        assertEquals(1, fill(structure, edits[0]).first!!.datasets.size)
        // The dataset's sender is the first PendingIntent of the account builder.
        val sender = PendingIntent.getActivity(
            app, 1000, Intent(app, FillAuthActivity::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )
        // FillAuthActivity is started with the intent that the sender holds. It then asks for the
        // device credential, and that request is answered with RESULT_OK.
        val activity = Robolectric.buildActivity(FillAuthActivity::class.java, shadowOf(sender).savedIntent).setup().get()
        val credential = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(credential.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val dataset = shadowOf(activity).resultIntent
            .getParcelableExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, Dataset::class.java)!!
        // Field ids are paired with their text values, so the check does not depend on field
        // order.
        val filled = dataset.fieldIds.zip(dataset.fieldValues.map { it.textValue.toString() }).toMap()
        assertEquals(mapOf(edits[0].autofillId to "alice", edits[1].autofillId to "pw1"), filled)
    }

    @Test
    fun cardFormGetsTheStoredCard() {
        runBlocking(Dispatchers.IO) { DataInsert(shop).insertBankcard(dao, Bankcard.create(app, "6222020200112233445", "Li Lei")) }
        val (structure, edits) = form(shop, field("Card number"), field("Name"))
        val response = fill(structure, edits[0]).first!!
        // One dataset that fills both the card number field and the name field.
        assertEquals(1, response.datasets.size)
        assertEquals(edits.map { it.autofillId }.toSet(), response.datasets[0].fieldIds.toSet())
    }

    @Test
    fun idFormGetsOnlyTheLicenceOfItsType() {
        runBlocking(Dispatchers.IO) {
            // An ID-card number and another document for the same name; only the ID card should
            // match the form.
            DataInsert(shop).insertLicense(dao, License.create("11010519491231002X", "Zhang San"))
            DataInsert(shop).insertLicense(dao, License.create("E12345678", "Zhang San"))
        }
        // The form's only field carries a label that the test expects to match one licence type.
        val (structure, edits) = form(shop, field("身份证号码"))
        val response = fill(structure, edits[0]).first!!
        assertEquals(1, response.datasets.size)
        // The dataset fills only that one field.
        assertEquals(listOf(edits[0].autofillId), response.datasets[0].fieldIds)
    }

    @Test
    fun deviceWithoutScreenLockGetsTheFailure() {
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(false)
        storeAccount(shop, "alice", "pw1")
        // Input type 129 is TYPE_CLASS_TEXT (1) or TYPE_TEXT_VARIATION_PASSWORD (128), the same
        // password field as in the other tests.
        val (structure, edits) = form(shop, field("Username"), field("Password", inputType = 129))
        // With no screen lock, the service calls onFailure with the autofill_disabled text, which
        // fill returns as second.
        assertEquals(app.getString(R.string.autofill_disabled), fill(structure, edits[0]).second)
    }

    @Test
    fun typedLoginIsStoredAsNewAccount() {
        val (structure, edits) = form(
            shop,
            field("Username", "alice"),
            field("Password", "s3cret", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        )
        // true to null means onSuccess was called. The typed values must then be stored as the
        // only account of shop.
        assertEquals(true to null, save(structure, edits[0]))
        val stored = runBlocking(Dispatchers.IO) { dao.queryAccountsByPackage(shop) }!!
        assertEquals(listOf("alice" to "s3cret"), stored.map { it.username to it.password })
    }

    @Test
    fun emptyTypedLoginIsRefused() {
        val (structure, edits) = form(shop, field("Username"), field("Password", inputType = 129))
        // Empty fields make the service call onFailure with failed_save_data.
        assertEquals(false to app.getString(R.string.failed_save_data), save(structure, edits[0]))
        // isNullOrEmpty accepts both a null result and an empty list as "nothing stored".
        assertTrue(runBlocking(Dispatchers.IO) { dao.queryAccountsByPackage(shop) }.isNullOrEmpty())
    }
}

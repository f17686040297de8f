/*
 * Builds the autofill response for account credentials of one client app. buildFillResponse loads
 * the accounts stored for the client package and hands them to buildAccountResponse. That method
 * adds one dataset per account, each locked behind a PendingIntent that opens FillAuthActivity
 * with the ids and values to fill. When the client screen has account fields, a
 * username-and-password SaveInfo is attached, and app info for the client is recorded in the
 * background on the passed scope. The request-code counter is shared by every intent built by one
 * instance.
 */
package app.autofill.response

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.service.autofill.FillResponse
import android.service.autofill.SaveInfo
import android.view.autofill.AutofillId

import app.storage.SafeBoxDao
import app.utils.Packager

import autofill.AutofillSettings
import autofill.DataSetBuilder
import autofill.RemoteViewBuilder
import autofill.metadata.AccountMetadata
import autofill.metadata.ClientViewMetadata

import com.alnovia.safebox.R
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.ui.auth.FillAuthActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountFillResponseBuilder(
    private val context: Context,
    private val clientPackageName: String,
    private val packageName: String,
    private val dataSetBuilder: DataSetBuilder,
    private val clientViewMetadata: ClientViewMetadata,
) : FillResponseBuilder {

    /**
     * Incremented for each PendingIntent so every dataset gets a distinct one; with the same
     * request code and target, FLAG_CANCEL_CURRENT would cancel the intent made for the previous
     * account.
     */
    private var nextRequestCode = 1000

    override suspend fun buildFillResponse(dao: SafeBoxDao, scope: CoroutineScope): FillResponse? {
        val accounts = dao.queryAccountsByPackage(clientPackageName)
        return buildAccountResponse(accounts, scope)
    }

    suspend fun buildAccountResponse(accounts: List<Account>?, scope: CoroutineScope): FillResponse? {
        // Throws if the client view carried no account metadata, so callers must only use this
        // builder for account screens.
        val accountMetadata = clientViewMetadata.accountMetadata!!
        // A null list is not treated as empty: with null accounts the response is still built,
        // just without datasets.
        val noAccounts = accounts?.isEmpty() == true && accountMetadata.autofillIds.isEmpty()
        if(noAccounts) {
            return null
        }
        val mainBuilder = FillResponse.Builder()
        accounts?.forEach {
            val accountListView =
                RemoteViewBuilder.buildNameView(packageName, it.username)
            val fillAuthIntentSender =
                createFillAuthIntentSender(it, accountMetadata)
            mainBuilder.addDataset(
                dataSetBuilder.buildAccountDataset(
                    accountMetadata.hasPassword(),
                    it,
                    fillAuthIntentSender,
                    accountListView
                )
            )
        }
        if(accountMetadata.autofillIds.isNotEmpty()) {
            val saveInfoBuilder = SaveInfo.Builder(
                SaveInfo.SAVE_DATA_TYPE_USERNAME or
                        SaveInfo.SAVE_DATA_TYPE_PASSWORD,
                accountMetadata.toAutofillIdArray()
            )
            SaveInfoDecorator.applyCustomDescription(saveInfoBuilder, context, R.string.autofill_save_type_account)
            saveInfoBuilder.setFlags(SaveInfo.FLAG_SAVE_ON_ALL_VIEWS_INVISIBLE)
            mainBuilder.setSaveInfo(saveInfoBuilder.build())
            // True for a null list as well as a non-empty one; only a known-empty result skips
            // recording the client app.
            if (accounts?.isEmpty() != true) {
                scope.launch(Dispatchers.Default) {
                    Packager.insertAppInfo(context, clientPackageName)
                }
            }
        }
        // Every id collected for the client view is marked ignored, so focusing those fields does
        // not raise a new fill request.
        val idsIgnore = clientViewMetadata.autofillIdList.toTypedArray()
        mainBuilder.setIgnoredIds(*idsIgnore)
        return mainBuilder.build()
    }

    private fun createFillAuthIntentSender(
        account: Account,
        accountMetadata: AccountMetadata
    ): IntentSender {
        // The two lists stay parallel, so position i of the values belongs to position i of the
        // ids, in the order autofillIds iterates; keys other than the two below are skipped.
        val autofillValueList = ArrayList<String?>()
        val autofillIdList = ArrayList<AutofillId>()
        for (entry in accountMetadata.autofillIds) {
            when (entry.key) {
                "account_password" -> {
                    autofillIdList.add(entry.value)
                    autofillValueList.add(account.password)
                }
                "account_username" -> {
                    var username = account.username
                    // At a unique level of 1 or more the username is prefixed before being sent; a
                    // null username is passed on as a null value.
                    if (username != null && AutofillSettings.uniqueLevel() >= 1) {
                        username = "unique:::$username"
                    }
                    autofillValueList.add(username)
                    autofillIdList.add(entry.value)
                }
            }
        }
        val fillAuthIntent = Intent(context, FillAuthActivity::class.java).apply {
            putParcelableArrayListExtra("auto_fill_id", autofillIdList)
            putStringArrayListExtra("auto_fill_value", autofillValueList)
        }
        val pendingIntent = PendingIntent.getActivity(
            context,
            nextRequestCode++,
            fillAuthIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        return pendingIntent.intentSender
    }
}

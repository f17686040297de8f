/*
 * Builds the autofill response for payment cards. buildFillResponse loads every stored bank card,
 * whatever the client package, logs how long the query took and passes the list to
 * buildBankCardResponse. That method adds one dataset per card, whose row shows number, holder
 * name and bank, each behind a PendingIntent to FillAuthActivity. When the screen has card fields,
 * a payment-card SaveInfo is attached and the client app is recorded in the background on the
 * given scope. Fill values pair each card with the field map of clientViewMetadata.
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
import app.utils.SafeLog

import autofill.AutofillSettings
import autofill.DataSetBuilder
import autofill.RemoteViewBuilder
import autofill.metadata.ClientViewMetadata

import com.alnovia.safebox.R
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.ui.auth.FillAuthActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BankcardFillResponseBuilder(
    private var context: Context,
    private var packageName: String,
    private var clientPackageName: String,
    private var clientViewMetadata: ClientViewMetadata,
    private var dataSetBuilder: DataSetBuilder
) : FillResponseBuilder {

    /**
     * Starts at 3000 and grows by one per intent so each card's PendingIntent is distinct; reusing
     * a code with FLAG_CANCEL_CURRENT would cancel the one built for the previous card.
     */
    private var nextRequestCode = 3000

    override suspend fun buildFillResponse(dao: SafeBoxDao, scope: CoroutineScope): FillResponse? {
        // The timing only feeds the log line below; for example, readings of 1200 and 1235 ms log
        // "queryBankCards 35".
        val t1 = System.currentTimeMillis()
        val bankCards = dao.queryBankcards()
        val t2 = System.currentTimeMillis()
        SafeLog.logIfEnabled("queryBankCards ${(t2 - t1)}")
        return buildBankCardResponse(bankCards, scope)
    }

    suspend fun buildBankCardResponse(bankcards: List<Bankcard>?, scope: CoroutineScope): FillResponse? {
        // Returns null only when the list is non-null and empty and the screen has no card fields;
        // a null list still gets a response with no datasets.
        val noBankcards = bankcards?.isEmpty() == true && clientViewMetadata.fieldIds.isEmpty()
        if(noBankcards) {
            return null
        }
        val fillResponseBuilder = FillResponse.Builder()
        bankcards?.forEach { card ->
            val cardNum = card.cardNumber
            val name = card.name
            val bankName = card.bankName
            val cardNumView =
                RemoteViewBuilder.buildTypeWithNameNumView(
                    context,
                    packageName,
                    cardNum,
                    if (name.isNullOrEmpty()) "-" else name,
                    bankName
                )
            val fillAuthIntentSender = createFillAuthIntentSender(card)
            fillResponseBuilder.addDataset(
                dataSetBuilder.buildBankcardDataset(card, fillAuthIntentSender, cardNumView)
            )
        }
        if(clientViewMetadata.fieldIds.isNotEmpty()) {
            // Presence is checked on fieldIds, while the ids handed to SaveInfo come from cardIds.
            val saveInfoBuilder = SaveInfo.Builder(
                SaveInfo.SAVE_DATA_TYPE_PAYMENT_CARD,
                clientViewMetadata.cardIds
            )
            SaveInfoDecorator.applyCustomDescription(saveInfoBuilder, context, R.string.autofill_save_type_bankcard)
            saveInfoBuilder.setFlags(SaveInfo.FLAG_SAVE_ON_ALL_VIEWS_INVISIBLE)
            fillResponseBuilder.setSaveInfo(saveInfoBuilder.build())
            // Unlike the account builder, the client app is recorded whenever card fields exist,
            // even with no stored cards.
            scope.launch(Dispatchers.Default) {
                Packager.insertAppInfo(context, clientPackageName)
            }
        }
        val idsIgnore = clientViewMetadata.autofillIdList.toTypedArray()
        fillResponseBuilder.setIgnoredIds(*idsIgnore)
        return fillResponseBuilder.build()
    }

    /**
     * A null card still yields one entry per matching field, each with a null value.
     */
    private fun createFillAuthIntentSender(bankcard: Bankcard?): IntentSender {
        val autofillValueList = ArrayList<String?>()
        val autofillIdList = ArrayList<AutofillId>()
        // Only the number and name keys produce entries; ids and values are added in matching
        // order so FillAuthActivity can pair them by index.
        for (entry in clientViewMetadata.fieldIds) {
            when (entry.key) {
                "bankcard_number" -> {
                    var cardNumber = bankcard?.cardNumber
                    // With a unique level of at least 1 a non-null card number is prefixed before
                    // being sent.
                    if (cardNumber != null && AutofillSettings.uniqueLevel() >= 1) {
                        cardNumber = "unique:::$cardNumber"
                    }
                    autofillValueList.add(cardNumber)
                    autofillIdList.add(entry.value)
                }
                "autofill_name" -> {
                    val name = bankcard?.name
                    autofillValueList.add(name)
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

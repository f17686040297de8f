package autofill

import android.content.Context
import android.content.IntentSender
import android.service.autofill.Dataset
import android.view.autofill.AutofillId
import android.widget.RemoteViews
import autofill.metadata.ClientViewMetadata
import autofill.metadata.ClientViewParser
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.License

/**
 * Builds one dataset per stored item over the form's fields. The values stay empty here: the
 * dataset is locked behind the IntentSender, and FillAuthActivity returns the filled dataset.
 */
class DataSetBuilder(context: Context, clientParser: ClientParser) {
    private val metadata: ClientViewMetadata = ClientViewParser(clientParser).parse(context)

    /**
     * The username field, and the password field too when hasPassword is true.
     */
    fun buildAccountDataset(
        hasPassword: Boolean,
        account: Account,
        sender: IntentSender,
        presentation: RemoteViews
    ): Dataset {
        val ids = arrayListOf<AutofillId>()
        metadata.accountMetadata?.autofillIds?.get("account_username")?.let { ids.add(it) }
        if (hasPassword) {
            metadata.accountMetadata?.autofillIds?.get("account_password")?.let { ids.add(it) }
        }
        return build(ids, sender, presentation)
    }

    /**
     * The card number and name fields.
     */
    fun buildBankcardDataset(bankcard: Bankcard, sender: IntentSender, presentation: RemoteViews): Dataset {
        return build(metadata.cardIds.toList(), sender, presentation)
    }

    /**
     * The licence number and name fields.
     */
    fun buildLicenseDataset(license: License, sender: IntentSender, presentation: RemoteViews): Dataset {
        return build(metadata.licenseIds.toList(), sender, presentation)
    }

    private fun build(ids: List<AutofillId>, sender: IntentSender, presentation: RemoteViews): Dataset {
        val builder = Dataset.Builder(presentation)
        ids.forEach { builder.setValue(it, null) }
        builder.setAuthentication(sender)
        return builder.build()
    }
}

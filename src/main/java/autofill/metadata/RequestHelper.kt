/*
 * Reads the Account, License and Bankcard a user typed into a save request's form.
 * ClientViewParser maps field keys to AutofillIds once, at construction, and each property getter
 * finds those ids again through ClientParser.findNode and reads the node's text.
 */
package autofill.metadata

import android.content.Context
import android.view.autofill.AutofillId
import autofill.ClientParser
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.License

/**
 * Reads what the user typed into the client's form of a save request. A field that was not found
 * or was left empty gives null.
 */
class RequestHelper(
    private val context: Context,
    private val clientParser: ClientParser,
    private val packageName: String
) {
    private val metadata: ClientViewMetadata = ClientViewParser(clientParser).parse(context)

    /**
     * This is a getter, so each read builds a new Account and walks the form again.
     */
    val account: Account
        get() = Account.create(packageName).apply {
            username = typedText(metadata.accountMetadata?.autofillIds?.get("account_username"))
            password = typedText(metadata.accountMetadata?.autofillIds?.get("account_password"))
        }

    val license: License
        get() = License.create(
            typedText(metadata.licenseMetadata?.licenseIds?.get("license_number")),
            typedText(metadata.fieldIds["autofill_name"])
        )

    /**
     * The number falls back to "" while the name may stay null.
     */
    val bankcard: Bankcard
        get() = Bankcard.create(
            context,
            typedText(metadata.fieldIds["bankcard_number"]) ?: "",
            typedText(metadata.fieldIds["autofill_name"])
        )

    private fun typedText(autofillId: AutofillId?): String? {
        val value = clientParser.findNode(autofillId)?.autofillValue
        if (value == null || !value.isText) {
            return null
        }
        // Empty text also gives null, so an untouched field and a cleared one read the same.
        return value.textValue.toString().ifEmpty { null }
    }
}

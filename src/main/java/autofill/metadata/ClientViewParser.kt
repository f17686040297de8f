/*
 * Sorts each node of the client view into account, license, name or bank-card fields and records
 * its autofill id in a fresh ClientViewMetadata. parse drives the walk, and processNode picks one
 * category per node and hands it to the add helpers. Those helpers create the account or license
 * group on first use. A later matching node overwrites an earlier id stored under the same key.
 */
package autofill.metadata

import android.app.assist.AssistStructure.ViewNode
import android.content.Context
import autofill.ClientParser
import autofill.isCreditCardField
import autofill.isIdCardField
import autofill.isNameField
import autofill.isPasswordField
import autofill.isUsernameField
import com.alnovia.safebox.R

/**
 * use field info to detect node type
 * Like: Password / Username / ID card / Name / Bank card
 */
class ClientViewParser(private val clientParser: ClientParser) {
    fun parse(context: Context): ClientViewMetadata {
        val clientMetadata = ClientViewMetadata()
        clientParser.walk { processNode(context, it, clientMetadata) }

        return clientMetadata
    }

    /**
     * Returns 1 when the hint contains the id-card string, else 4 when it contains the passport
     * string (ignoring case), else 0. A null hint gives 0.
     */
    private fun detectHintType(context: Context, viewNode: ViewNode): Int {
        val isIdCard = viewNode.hint?.contains(context.getString(R.string.id_card_not_translate)) == true
        val isPassport = viewNode.hint?.contains(context.getString(R.string.passport), true) == true

        return if (isIdCard) 1 else if (isPassport) 4 else 0
    }

    private fun isAccountField(context: Context, viewNode: ViewNode): Boolean {
        return viewNode.isPasswordField(context) || viewNode.isUsernameField(context)
    }

    private fun addAccountField(context: Context, viewNode: ViewNode, metadata: ClientViewMetadata) {
        if (metadata.accountMetadata == null) {
            metadata.accountMetadata = AccountMetadata()
        }

        // Checks password before username. isAccountField only lets through nodes that pass one of
        // these checks, so one of the two keys is always written.
        with(metadata.accountMetadata!!) {
            autofillIds.apply {
                if (viewNode.isPasswordField(context)) {
                    put("account_password", viewNode.autofillId)
                } else if (viewNode.isUsernameField(context)) {
                    put("account_username", viewNode.autofillId)
                }
            }
        }
    }

    private fun addLicenseField(context: Context, viewNode: ViewNode, metadata: ClientViewMetadata) {
        if (metadata.licenseMetadata == null) {
            metadata.licenseMetadata = LicenseMetadata()
        }

        with(metadata.licenseMetadata!!) {
            // Each license node overwrites this value, so the type reflects the last license node
            // visited.
            licenseType = detectHintType(context, viewNode)

            // save license id
            licenseIds["license_number"] = viewNode.autofillId
        }
    }

    private fun processNode(context: Context, viewNode: ViewNode, metadata: ClientViewMetadata) {
        // Branches are tried in order, so a node that matches several checks is filed only under
        // the first. For example, an account field is never also recorded as a name field.
        when (true) {
            isAccountField(context, viewNode) -> {
                addAccountField(context, viewNode, metadata)
            }
            viewNode.isIdCardField(context) -> {
                addLicenseField(context, viewNode, metadata)
            }
            viewNode.isNameField(context) -> {
                metadata.fieldIds["autofill_name"] = viewNode.autofillId
            }
            viewNode.isCreditCardField(context) -> {
                metadata.fieldIds["bankcard_number"] = viewNode.autofillId
            }
            else -> {
            }
        }

        // Runs for every node, classified or not, so the list holds all non-null ids in visit
        // order.
        if (viewNode.autofillId != null) {
            metadata.autofillIdList.add(viewNode.autofillId!!)
        }
    }
}

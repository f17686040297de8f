/*
 * Turns what a user typed into an autofill client into one stored record. The view metadata
 * decides which category the screen holds, a RequestHelper pulls that record out of the parsed
 * client views, and DataInsert writes it through the DAO under the client's package name.
 * saveRequest is the single entry point and reports whether anything was stored.
 */
package autofill

import android.content.Context
import app.storage.DataInsert
import app.storage.SafeBoxDao
import autofill.metadata.ClientViewMetadata
import autofill.metadata.RequestHelper
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.License

class FillRequestSaver(
    val context: Context,
    val dataSource: SafeBoxDao,
    private var clientParser: ClientParser,
    private var clientViewMetadata: ClientViewMetadata,
    private var clientPackageName: String
) {

    /**
     * Builds a new helper on every call, so each branch of saveRequest reads the parser afresh.
     */
    fun createRequestHelper(): RequestHelper {
        return RequestHelper(context, clientParser, clientPackageName)
    }

    suspend fun saveRequest(): Boolean {
        // Branches are tried in order and only the first match runs, so a screen with account
        // credentials is never saved as a license or card. False is returned when no category
        // matches or when the chosen record lacks its key field.
        when {
            clientViewMetadata.hasAccountCredentials() -> {
                val account: Account = createRequestHelper().account
                if (account.username == null || account.password == null) {
                    //填写的数据不完整或者没填
                    return false
                }
                val dataInsert = DataInsert(clientPackageName)
                return dataInsert.insertAccount(dataSource, account)
            }
            clientViewMetadata.hasLicenseNumber() -> {
                val license: License = createRequestHelper().license
                if (license.licenseNum.isNullOrEmpty()) {
                    return false
                }
                val dataInsert = DataInsert(clientPackageName)
                return dataInsert.insertLicense(dataSource, license)
            }
            clientViewMetadata.hasCardNumber() -> {
                val bankcard: Bankcard = createRequestHelper().bankcard
                if (bankcard.cardNumber.isNullOrEmpty()) {
                    return false
                }
                val dataInsert = DataInsert(clientPackageName)
                return dataInsert.insertBankcard(dataSource, bankcard)
            }
        }
        return false
    }

}

/*
 * Chooses a FillResponseBuilder from the detected client view metadata and times how long that
 * builder takes to produce a response. createFillResponse first calls createBuilder; a null
 * builder ends the request with a null response. Otherwise it delegates to the builder with the
 * caller's DAO and coroutine scope. Each builder gets its own DataSetBuilder built from the shared
 * context and client parser.
 */
package app.autofill.response

import android.content.Context
import android.service.autofill.FillResponse
import app.storage.SafeBoxDao
import app.utils.SafeLog
import autofill.ClientParser
import autofill.DataSetBuilder
import autofill.metadata.ClientViewMetadata
import kotlinx.coroutines.CoroutineScope

class FillResponseCreator(
    val context: Context,
    val clientViewMetadata: ClientViewMetadata,
    val packageName: String,
    val clientPackageName: String,
    val clientParser: ClientParser
) {
    suspend fun createFillResponse(
        contentDao: SafeBoxDao,
        scope: CoroutineScope
    ): FillResponse? {
        // Timing starts only after a builder exists, so the logged cost covers the query and build
        // alone.
        val builder = createBuilder() ?: return null
        val startTime = System.currentTimeMillis()

        // The result, which may be null, is passed through unchanged; the log line is a side
        // effect.
        return builder.buildFillResponse(contentDao, scope).also {
            val endTime = System.currentTimeMillis()
            val costTime = endTime - startTime
            SafeLog.logIfEnabled("createFillResponse $costTime")
        }
    }

    /**
     * Checks run in a fixed order, so account credentials win over a license number, which wins
     * over a card number. Metadata matching none of them yields null.
     */
    fun createBuilder(): FillResponseBuilder? {
        with(clientViewMetadata) {
            if (hasAccountCredentials()) {
                return AccountFillResponseBuilder(
                    context,
                    clientPackageName,
                    packageName,
                    DataSetBuilder(context, clientParser),
                    this
                )
            } else if (hasLicenseNumber()) {
                return LicenseFillResponseBuilder(
                    context,
                    packageName,
                    clientPackageName,
                    this,
                    DataSetBuilder(context, clientParser)
                )
            } else if (hasCardNumber()) {
                return BankcardFillResponseBuilder(
                    context,
                    packageName,
                    clientPackageName,
                    this,
                    DataSetBuilder(context, clientParser)
                )
            } else {
                return null
            }
        }
    }


}

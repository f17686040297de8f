/*
 * Contract for turning stored entries into an autofill response, or null when nothing applies.
 */
package app.autofill.response

import android.service.autofill.FillResponse
import app.storage.SafeBoxDao
import kotlinx.coroutines.CoroutineScope

interface FillResponseBuilder {
    suspend fun buildFillResponse(contentDao: SafeBoxDao, scope: CoroutineScope): FillResponse?
}

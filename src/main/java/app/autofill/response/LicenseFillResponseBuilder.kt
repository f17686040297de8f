/*
 * Builds the autofill response for license fields. It queries stored licenses by the detected
 * license type and adds one dataset per license. Each dataset carries an authentication
 * IntentSender that opens FillAuthActivity with the values to fill. When license fields are
 * present, the response also gets save info, and the client package is recorded on the IO
 * dispatcher. All views in the metadata's autofill id list are marked as ignored.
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
import app.utils.CardInfoHelper
import app.utils.CardNumberFormatter
import app.utils.Packager
import app.utils.SafeLog
import autofill.AutofillSettings
import autofill.DataSetBuilder
import autofill.RemoteViewBuilder
import autofill.metadata.ClientViewMetadata
import com.alnovia.safebox.R
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.ui.auth.FillAuthActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LicenseFillResponseBuilder(
    private val context: Context,
    private val packageName: String,
    private val clientPackageName: String,
    private val clientViewMetadata: ClientViewMetadata,
    private val dataSetBuilder: DataSetBuilder
) :
    FillResponseBuilder {

    /**
     * Incremented for each PendingIntent so every dataset gets a distinct request code; with
     * identical intents, FLAG_CANCEL_CURRENT would otherwise cancel the earlier one.
     */
    private var requestCode = 2000

    override suspend fun buildFillResponse(contentDao: SafeBoxDao, scope: CoroutineScope): FillResponse? {
        // The detected license type is the query type; it is 0 when there is no license
        // metadata.
        val type = clientViewMetadata.licenseMetadata?.licenseType ?: 0

        val startTime = System.currentTimeMillis()
        // Query time is logged separately from the total time logged by FillResponseCreator.
        val licenses = contentDao.queryLicenses(type)

        val endTime = System.currentTimeMillis()
        val costTime = endTime - startTime
        SafeLog.logIfEnabled("queryLicenseByType $type $costTime")

        return buildLicenseResponse(licenses, scope)
    }

    private suspend fun buildLicenseResponse(
        licenses: List<License>?,
        scope: CoroutineScope
    ): FillResponse? {
        var licenseList = licenses
        // The early return needs both lists to be non-null and empty; a null query result or null
        // license ids falls through.
        if (licenseList?.isEmpty() == true
            && clientViewMetadata.licenseMetadata?.licenseIds?.isEmpty() == true
        ) {
            // 无法填充, 也不提示保存
            return null
        }

        val responseBuilder = FillResponse.Builder()
        // Add dataset
        if (licenseList == null) {
            // A null result is treated as no licenses, so the response can still carry save info.
            licenseList = ArrayList()
        }
        for (license in licenseList) {
            val readableLicenseNumber = CardNumberFormatter.format(
                license.licenseNum,
                license.type
            )

            val remoteViews = RemoteViewBuilder.buildContentView(
                context,
                packageName,
                readableLicenseNumber,
                license.name,
                CardInfoHelper.getLicenseDisplayName(context, license),
                license.type
            )
            // Add dataset
            val intentSender = createAuthIntentSender(license)
            // Every dataset is gated behind the auth IntentSender built for that license.
            val dataSet = dataSetBuilder.buildLicenseDataset(license, intentSender, remoteViews)
            responseBuilder.addDataset(dataSet)
        }

        // Add save info
        if (clientViewMetadata.licenseMetadata?.licenseIds?.isNotEmpty() == true) {
            val saveInfoBuilder =
                SaveInfo.Builder(
                    SaveInfo.SAVE_DATA_TYPE_GENERIC,
                    clientViewMetadata.licenseIds
                )
            SaveInfoDecorator.applyCustomDescription(
                saveInfoBuilder,
                context,
                R.string.autofill_save_type_license
            )
            // Saving is offered once every tracked view has become invisible, for example when the
            // screen is left.
            saveInfoBuilder.setFlags(SaveInfo.FLAG_SAVE_ON_ALL_VIEWS_INVISIBLE)
            responseBuilder.setSaveInfo(saveInfoBuilder.build())

            // 保存应用
            scope.launch(Dispatchers.IO) {
                Packager.insertAppInfo(context, clientPackageName)
            }
        }

        // Ignored views
        val ignoredViews = clientViewMetadata.autofillIdList.toTypedArray<AutofillId>()
        responseBuilder.setIgnoredIds(*ignoredViews)
        return responseBuilder.build()
    }

    private fun createAuthIntentSender(license: License): IntentSender {
        val values = ArrayList<String?>()
        val autofillIds = ArrayList<AutofillId>()
        // values and autofillIds are parallel lists, and index i of one pairs with index i of the
        // other. Only the "license_number" and "autofill_name" keys contribute entries.
        clientViewMetadata.licenseMetadata?.licenseIds?.forEach { (key, value) ->
            if (key == "license_number") {
                var licenseNumber = license.licenseNum
                // At unique level 1 or above the number gets the "unique:::" prefix; a null number
                // is added as null.
                if (licenseNumber != null && AutofillSettings.uniqueLevel() >= 1) {
                    licenseNumber = "unique:::$licenseNumber"
                }
                values.add(licenseNumber)
                autofillIds.add(value)
            }
        }
        clientViewMetadata.fieldIds.forEach { (key, value) ->
            if (key == "autofill_name") {
                values.add(license.name)
                autofillIds.add(value)
            }
        }

        // FillAuthActivity receives the ids and values under the "auto_fill_id" and
        // "auto_fill_value" extras.
        val intent = Intent(context, FillAuthActivity::class.java)
        intent.putParcelableArrayListExtra("auto_fill_id", autofillIds)
        intent.putStringArrayListExtra("auto_fill_value", values)
        return PendingIntent.getActivity(
            context,
            requestCode++,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ).intentSender
    }
}

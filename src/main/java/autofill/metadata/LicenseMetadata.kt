/*
 * Holds the license number id and the license type derived from the hint, for one parse.
 */
package autofill.metadata

import android.view.autofill.AutofillId

class LicenseMetadata {
    val licenseIds = hashMapOf<String, AutofillId>()
    var licenseType = 0

    fun hasLicenseNumber() = licenseIds.containsKey("license_number")

}

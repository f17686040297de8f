/*
 * Carries licenseNum and name with optional licenseNumIv and nameIv, defaulting null.
 */
package com.alnovia.safebox.data.bean

data class EncryptLicense(
    var licenseNum: String?,
    var name: String?,
    var licenseNumIv: String? = null,
    var nameIv: String? = null
)

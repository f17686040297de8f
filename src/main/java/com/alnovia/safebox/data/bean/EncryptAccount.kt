package com.alnovia.safebox.data.bean

/**
 * @description 加密帐户
 */
data class EncryptAccount(
    var username: String?,
    var password: String?,
    var usernameIv: String? = null,
    var passwordIv: String? = null
)

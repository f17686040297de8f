package com.alnovia.safebox.data.bean

/**
 * @description 加密银行卡
 */
data class EncryptBankcard(
    var cardNumber: String?,
    var bankName: String?,
    var name: String?,
    var cardNumberIv: String? = null,
    var bankNameIv: String? = null,
    var nameIv: String? = null
)

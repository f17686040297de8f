package com.alnovia.safebox.data.bean

/**
 * @description 加密内容
 */
data class EncryptContent(
    var content: String,
    var description: String?,
    var contentIv: String?,
    var descriptionIv: String?
)

package com.app.text_extract_ai.image_upload

data class TemplateDataResponse(
    val link: String? = null,
    val image: String? = null,
    val data: DataContentObj? = null
)

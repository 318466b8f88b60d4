/*
 * Describes an image by id, name and link, all with defaults.
 */
package com.app.text_extract_ai.db

data class ImageFile(
    val imageId: Long = 0,
    val imageName: String = "default-name",
    val imageLink: String = "default-link"
)

package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.listener.ImageUploadListener
import java.io.ByteArrayOutputStream

/**
 * Prepares the image for the Azure request: the bitmap is compressed to JPEG at the given quality
 * and its bytes are handed to the listener.
 */
object ImageUploader {

    fun getAzureImageUrl(
        context: Activity,
        bitmap: Bitmap,
        folderName: String,
        serverImageQuality: Int,
        listener: ImageUploadListener
    ) {
        val stream = ByteArrayOutputStream()
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, serverImageQuality.coerceIn(1, 100), stream)) {
            listener.onUploadingError("image compress failed")
            return
        }
        listener.onUploadingSuccess(folderName, stream.toByteArray())
    }
}

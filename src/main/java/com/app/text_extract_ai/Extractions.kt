package com.app.text_extract_ai

import android.graphics.Bitmap
import com.app.text_extract_ai.db.ImageDataSet
import com.app.text_extract_ai.db.ImageFile
import com.app.text_extract_ai.db.MyDatabase
import com.app.text_extract_ai.listener.ImageProcessListener
import kotlinx.coroutines.CoroutineScope

/** Coroutine body of TextExtractorAi.extractTextAzure: the Azure Vision request. */
class AzureExtraction(
    private val folderName: String,
    private val imageBytes: ByteArray,
    private val azureAccessToken: String,
    private val listener: ImageProcessListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callAzureVision(folderName, imageBytes, azureAccessToken, listener)
    }
}

/** Coroutine body of TextExtractorAi.extractTextGoogleVision: the Google Vision request. */
class GoogleVisionExtraction(
    private val googleVisionApiKey: String,
    private val listener: ImageProcessListener,
    private val imageBitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.callGoogleVision(googleVisionApiKey, listener, imageBitmap)
    }
}

/** Coroutine body of TextExtractorAi.saveImageWithDataSetInDb: stores the image and its data set. */
class SaveDataBlock(
    private val imageName: String,
    private val imageLoc: String,
    private val gsonString: String,
    private val db: MyDatabase
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val imageId = System.currentTimeMillis()
        db.imageFileDao().insertImageFile(ImageFile(imageId, imageName, imageLoc))
        db.dataSetDao().insertStudents(arrayOf(ImageDataSet(0, gsonString, imageId)))
    }
}

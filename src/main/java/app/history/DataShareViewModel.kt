package app.history

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped holder that hands an image from one screen to the next: the splash ("open
 * with") and the gallery put the picked image in sharedData, the crop screen its result in
 * croppedImage; shareState tells whether a share is in progress. images holds the gallery's
 * image paths, newest first (LoadGalleryImagesJob).
 */
class DataShareViewModel : ViewModel() {
    @JvmField
    val sharedData = MutableLiveData<Bitmap?>()

    @JvmField
    val croppedImage = MutableLiveData<Bitmap?>()

    val shareState = MutableLiveData<Boolean>()

    @JvmField
    val images = MutableLiveData<List<String>>()

    fun setSharedImage(bitmap: Bitmap) {
        sharedData.postValue(bitmap)
    }

    fun setBitmap(bitmap: Bitmap) {
        sharedData.postValue(bitmap)
    }

    fun setCroppedBitmap(bitmap: Bitmap) {
        croppedImage.postValue(bitmap)
    }
}

/*
 * Fetches the list of wallpaper image names from the API and keeps those not yet present in the
 * external Pictures directory. It publishes them to WallpaperRepository.pendingImages and starts
 * one download per name. Request-level failures are only logged.
 */
package app.wallpaper

import android.os.Environment
import android.util.Log
import com.preference.provider.PreferenceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

suspend fun fetchImages() {
    try {
        val response = ApiClient.service.getImages()
        Log.d("ImageTracking", "isSuccessful:${response.isSuccessful}")
        if (response.isSuccessful) {
            // A successful response with no body is treated as an empty list and ends in the
            // no-new-images branch.
            val fetchedImages = response.body() ?: emptyList()
            Log.d("ImageTracking", "Fetched images: $fetchedImages")

            val newImages = ArrayList<String>()
            for (imageName in fetchedImages) {
                val file = File(PreferenceProvider.b?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageName)
                // Presence is checked by name in the same directory downloadImage writes to, so
                // images already saved are not fetched again.
                if (!file.exists()) newImages.add(imageName)
            }

            if (newImages.isNotEmpty()) {
                // pendingImages is replaced with this call's missing names, not merged, and is set
                // only when at least one name is missing.
                WallpaperRepository.pendingImages.value = newImages
                Log.d("ImageTracking", "New images to download: $newImages")

                // Start download in background
                newImages.forEach { imageName ->
                    val imageUrl = "${ApiClient.BASE_URL}Wallpaper/images/$imageName"
                    // The URL for sky.jpg is BASE_URL followed by Wallpaper/images/sky.jpg. Each
                    // download runs in its own new IO scope not tied to the caller, so fetchImages
                    // returns without waiting for the downloads.
                    CoroutineScope(Dispatchers.IO).launch { downloadImage(imageUrl) }
                }
            } else {
                Log.d("ImageTracking", "No new images to download.")
            }

        } else {
            Log.e("ImageTracking", "Failed to fetch images. Error Code: ${response.code()}")
        }

    } catch (e: Exception) {
        // Exceptions from the request or the file checks are logged by message only and not
        // rethrown.
        Log.e("ImageTracking", "Request failed: ${e.message}")
    }
}

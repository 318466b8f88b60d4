/*
 * Downloads one image URL into the app's external Pictures directory and reports the result on the
 * main thread: SaveFileAction with the file on success, or LogErrorAction with the exception on
 * any failure.
 */
package app.wallpaper

import android.os.Environment
import com.preference.provider.PreferenceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.URL

suspend fun downloadImage(imageUrl: String) {
    try {
        val url = URL(imageUrl)
        val inputStream = url.openStream()
        // The file name is everything after the last slash, so .../images/sky.jpg is saved as
        // sky.jpg, overwriting any existing file of that name.
        val fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1)
        val file = File(PreferenceProvider.b?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)

        // use closes both streams even when copying throws.
        inputStream.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }

        withContext(Dispatchers.Main) {
            SaveFileAction(file)
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            LogErrorAction(e)
        }
    }
}

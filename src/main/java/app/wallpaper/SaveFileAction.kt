package app.wallpaper

import android.util.Log
import java.io.File

/** Reports a downloaded wallpaper (run on the main thread by downloadImage). */
class SaveFileAction(file: File) {
    init {
        Log.d("ImageTracking", "Image saved: ${file.absolutePath}")
    }
}

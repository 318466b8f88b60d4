package app.wallpaper

import android.util.Log

/** Reports a failed wallpaper download (run on the main thread by downloadImage). */
class LogErrorAction(e: Exception) {
    init {
        Log.e("ImageTracking", "Error downloading image: ${e.message}")
    }
}

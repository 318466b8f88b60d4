package wallpaper

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped owner of the lock-screen wallpaper work: the app-language screen holds it, and
 * its viewModelScope runs the image fetch (app.wallpaper.fetchImages).
 */
class WallpaperViewModel : ViewModel()

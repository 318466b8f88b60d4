package app.wallpaper

import kotlinx.coroutines.flow.MutableStateFlow

/** Wallpapers listed by the service that are not downloaded yet. */
object WallpaperRepository {
    val pendingImages = MutableStateFlow<List<String>>(emptyList())
}

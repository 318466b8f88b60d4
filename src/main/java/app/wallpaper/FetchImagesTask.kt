package app.wallpaper

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import wallpaper.WallpaperViewModel

/** The coroutine WallpaperLoad launches in WallpaperViewModel's scope: runs fetchImages(). */
class FetchImages(val viewModel: WallpaperViewModel, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchImages()
    }
}

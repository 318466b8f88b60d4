package app.history

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Loads the Favourite screen's list: photo favourites, then saved texts, with the "nativeAd" row first. */
class NativeAdPlacer(private val items: ArrayList<Any>, private val owner: ConversationViewModel) {
    suspend fun place(scope: CoroutineScope) {
        val job1 = scope.async {
            items.addAll(owner.getSaveFavorites())
        }
        job1.await()
        val job2 = scope.async {
            items.addAll(owner.getTextTranslationSaves())
        }
        job2.await()
        if (!items.isEmpty() && !items.contains("nativeAd")) {
            items.add(0, "nativeAd")
        }
        owner.textSaves.postValue(items)
    }
}

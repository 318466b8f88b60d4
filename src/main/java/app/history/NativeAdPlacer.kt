package app.history

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class NativeAdPlacer(private val items: ArrayList<Any>, private val owner: ConversationViewModel) {
    suspend fun place(scope: CoroutineScope) {
        val job1 = scope.async(
            block = FetchNativeAdsBlock(null, items, owner)
        )
        job1.await()
        val job2 = scope.async(
            block = PlaceNativeAdsBlock(null, items, owner)
        )
        job2.await()
        if (!items.isEmpty() && !items.contains("nativeAd")) {
            items.add(0, "nativeAd")
        }
        owner.textSaves.k(items)
    }
}

package nativeads

import android.util.Log
import ads.AdStateFlows
import ads.NativeAdData
import adcache.JsonFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Native-only form of selectPrimaryAd with the same gate, push, 500 ms wait and cache clear, but
 * with no mode or price logic.
 */
internal suspend fun CoroutineScope.pushNativeAd() {
    Log.d("NativeSecondPhase2", "handleAdPushNative: Coroutine launched")

    val cachedAd = JsonFactory.primaryNativeAd
    val primaryAd = cachedAd?.let {
        Log.d("NativeSecondPhase", "getNativePrimaryCacheAd: Native ad from primary cache pushed1111111111")
        NativeAdData(it)
    }

    if (primaryAd == null) {
        Log.w("NativeSecondPhase2", "handleAdPushNative: No Primary Ad Found, loading other banner")
        loadNativeAdByPriority()
        return
    }

    Log.d("NativeSecondPhase2", "handleAdPushNative: Primary Ad Found: $primaryAd")

    val isEnabled = isNativeAdEnabled
    Log.w("NativeSecondPhase2", "handleAdPushNative: isSecondaryCacheAdsImpression = ${isEnabled.get()}")

    if (!isEnabled.get()) {
        Log.d("NativeSecondPhase2", "handleAdPushNative: Secondary Cache Impression Not Allowed")
        return
    }

    Log.i("NativeSecondPhase2", "handleAdPushNative: Updating Secondary Cache with Primary Ad")

    val stateFlow = AdStateFlows.adState
    isEnabled.set(false)
    // No-op when adState already holds an ad; the cached native ad then stays and the flag is
    // restored.
    if (!stateFlow.compareAndSet(null, primaryAd)) {
        isEnabled.set(true)
        return
    }

    Log.d("NativeSecondPhase2", "handleAdPushNative: Secondary Cache Updated, delaying...")
    delay(500)

    // Clears the cached native ad only if it is still the one read above; an ad stored during the
    // delay is kept.
    if (JsonFactory.primaryNativeAd === cachedAd) JsonFactory.primaryNativeAd = null
    Log.d("NativeSecondPhase", "clearAd: primaryNativeAd == > " + JsonFactory.primaryNativeAd)

    Log.e("NativeSecondPhase2", "handleAdPushNative: Primary Cache Ad Cleared")
}

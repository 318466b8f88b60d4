/*
 * Chooses one cached ad, either native or rectangle banner, from the JsonFactory slots according
 * to AdConfig2.adSettings.mode, and calls loadNativeAdByPriority when no ad qualifies. A chosen ad
 * is published to AdStateFlows.adState only while isNativeAdEnabled is true and the state holds
 * null. The flag is cleared before the compare-and-set and is restored only when that
 * compare-and-set fails. After a successful publish the function waits 500 ms, then empties the
 * slot of the published type if it still holds the same instance, so the ad sits in both places
 * during that pause.
 */
package nativeads

import adcache.JsonFactory
import adformat.AdFormatResolver
import ads.AdConfig2
import ads.AdData
import ads.AdStateFlows
import ads.NativeAdData
import ads.RectangleBannerAdData
import ads.banner.BannerManager
import android.util.Log
import kotlinx.coroutines.delay

/**
 * Has no return value; every outcome shows up as a fallback loader call, as a change to adState
 * and a cache slot, or as no change at all.
 */
internal suspend fun selectPrimaryAd() {
    // The when is used as a value, so its branches cover every Mode; each branch yields the chosen
    // AdData or null.
    val currentAd: AdData? = when (AdConfig2.adSettings.mode) {
        Mode.SHOW_NATIVE_FIRST -> {
            val primaryNativeAd = JsonFactory.primaryNativeAd
            if (primaryNativeAd != null) {
                Log.d("NativeSecondPhase", "getPrimaryCacheAd: Native ad from primary cache pushed")
                NativeAdData(primaryNativeAd)
            } else {
                // With the native slot empty, a cached banner still has to pass the format check
                // below.
                if (JsonFactory.rectangleBannerAd != null) {
                    Log.d("ScreenName", "getPrimaryCacheAd: ${AdConfig2.currentScreen}")

                    // Both AdSdkHelper values must be non-null on this path, since the !! operator
                    // throws NullPointerException otherwise.
                    val showNative= AdFormatResolver.resolveAdUnitType(
                        AdSdkHelper.callingPlace!!,
                        AdSdkHelper.adPlacement!!,

                        )
                    // These three results reject the banner; the branch then yields null, and the
                    // function falls through to loadNativeAdByPriority.
                    if (showNative == AdUnitType.PLACEMENT_SKIP || showNative == AdUnitType.LAYOUT_MISMATCH || showNative == AdUnitType.INLINE_ONLY) {
                        Log.i("NativeSecondPhase", "getPrimaryCacheAd: null null null, null null")
                        null
                    } else {
                        // The slot is read again after the resolver call, and a null here also
                        // yields null.
                        val rectangleBannerAd = JsonFactory.rectangleBannerAd
                        if (rectangleBannerAd != null) {
                            Log.w(
                                "NativeSecondPhase",
                                "getPrimaryCacheAd: Banner ad from primary cache pushed",
                            )
                            RectangleBannerAdData(rectangleBannerAd)
                        } else {
                            null
                        }
                    }
                } else {
                    Log.i(
                        "NativeSecondPhase",
                        "getPrimaryCacheAd: No ad available, returning null",
                    )
                    null
                }
            }
        }


        // Banner first: when a banner is cached but the format check rejects it, the native slot
        // is never consulted and the result is null.
        Mode.SHOW_BANNER_FIRST -> {
            if (JsonFactory.rectangleBannerAd != null) {
                Log.d("ScreenName", "getPrimaryCacheAd: ${AdConfig2.currentScreen}")
                val showNative= AdFormatResolver.resolveAdUnitType(
                    AdSdkHelper.callingPlace!!,
                    AdSdkHelper.adPlacement!!,
                    )
                if (showNative == AdUnitType.PLACEMENT_SKIP || showNative == AdUnitType.LAYOUT_MISMATCH || showNative == AdUnitType.INLINE_ONLY) {
                    Log.i("NativeSecondPhase", "getPrimaryCacheAd: null null null, null null")
                    null
                } else {
                    val rectangleBannerAd = JsonFactory.rectangleBannerAd
                    if (rectangleBannerAd != null) {
                        Log.w(
                            "NativeSecondPhase",
                            "getPrimaryCacheAd: Banner ad from primary cache pushed",
                        )
                        RectangleBannerAdData(rectangleBannerAd)
                    } else {
                        null
                    }
                }
            } else {
                // Native is used only when no banner is cached, and it skips the format check.
                val primaryNativeAd = JsonFactory.primaryNativeAd
                if (primaryNativeAd != null) {
                    Log.d("NativeSecondPhase", "getPrimaryCacheAd: Native ad from primary cache pushed")
                    NativeAdData(primaryNativeAd)
                } else {
                    Log.i(
                        "NativeSecondPhase",
                        "getPrimaryCacheAd: No ad available, returning null",
                    )
                    null
                }
            }
        }

        // Compares prices and applies no format check, so neither AdSdkHelper value is required on
        // this path.
        Mode.SHOW_BOTH -> {
            val rectangleBannerAdRaw = JsonFactory.rectangleBannerAd
            val rectangleBannerAd = rectangleBannerAdRaw?.let { RectangleBannerAdData(it) }

            val primaryNativeAdRaw = JsonFactory.primaryNativeAd
            val nativeAdData = primaryNativeAdRaw?.let { NativeAdData(it) }

            // Each price is null whenever its slot is empty, and the later branches of the when
            // handle a missing price.
            val rectPrice = rectangleBannerAdRaw
                ?.let { BannerManager.getPrice(it) }
            val nativePrice = JsonFactory.primaryNativeAd
                ?.let { getPrice(it) }

            Log.v("BY_VALUE", "PRICE: rect$rectPrice and native:$nativePrice")
            Log.v("BY_VALUE", "AD: rect$rectangleBannerAd and native:$nativeAdData")
            when {
                // Both prices available - compare them
                rectPrice != null && nativePrice != null -> {
                    // Ties go to the rectangle: prices 2.0 and 2.0 select it, while 1.5 against
                    // 2.0 selects native.
                    if (rectPrice >= nativePrice && rectangleBannerAd != null) {
                        Log.d(
                            "NativeSecondPhase",
                            "BY_VALUE: Rectangle ad selected (rectPrice=$rectPrice >= nativePrice=$nativePrice)",
                        )
                        rectangleBannerAd
                    } else if (nativeAdData == null) {
                        Log.i(
                            "NativeSecondPhase",
                            "BY_VALUE: Both ads have prices, but no valid data objects found",
                        )
                        null
                    } else {
                        Log.d(
                            "NativeSecondPhase",
                            "BY_VALUE: Native ad selected (nativePrice=$nativePrice > rectPrice=$rectPrice)",
                        )
                        nativeAdData
                    }
                }
                // Only rectangle price available
                rectPrice != null && rectangleBannerAd != null -> {
                    Log.d(
                        "NativeSecondPhase",
                        "BY_VALUE: Only rectangle ad available (price=$rectPrice)",
                    )
                    rectangleBannerAd
                }
                // Only native price available
                nativePrice != null && nativeAdData != null -> {
                    Log.d(
                        "NativeSecondPhase",
                        "BY_VALUE: Only native ad available (price=$nativePrice)",
                    )
                    nativeAdData
                }
                // Fallback: if rectangle exists, use it
                JsonFactory.rectangleBannerAd != null -> {
                    Log.w(
                        "NativeSecondPhase",
                        "BY_VALUE: No prices available, falling back to rectangle ad",
                    )
                    rectangleBannerAd

                }
                // Fallback: if native exists, use it
                JsonFactory.primaryNativeAd != null -> {
                    Log.w(
                        "NativeSecondPhase",
                        "BY_VALUE: No prices available, falling back to native ad",
                    )
                    nativeAdData
                }
                // Nothing available
                else -> {
                    Log.i("NativeSecondPhase", "BY_VALUE: No ad available, returning null")
                    null
                }
            }
        }
    }
    // A null choice from any mode hands over to loadNativeAdByPriority, and nothing is published
    // or cleared.
    if (currentAd == null) {
        loadNativeAdByPriority()
        return
    }
    Log.d("NativeSecondPhase1", "handleAdPush: primaryAd $currentAd")

    val isNativeAdEnabledd = isNativeAdEnabled
    Log.w("NativeSecondPhase1", "handleAdPush: isSecondaryCacheAdsImpression ${isNativeAdEnabledd.get()}")

    // With the flag false the function returns at once, leaving adState and both cache slots
    // untouched.
    if (!isNativeAdEnabledd.get()) return

    val AdgetStateFlow = AdStateFlows.adState
    // Cleared before the publish; after a successful publish it stays false, so later calls return
    // at the check above until it is set true again.
    isNativeAdEnabledd.set(false)

    // Stores the ad only when adState is empty. An ad already in the state is kept, and the
    // selected ad then stays in its cache slot with the flag restored.
    if (!AdgetStateFlow.compareAndSet(null, currentAd)) {
        isNativeAdEnabledd.set(true)
        return
    }

    Log.d("NativeSecondPhase1", "handleAdPush: Secondary Cache Updated")
    // During this pause the published ad is held both in adState and in its cache slot.
    delay(500)

    // Clears only the slot of the pushed type, and only while it still holds the pushed ad; an ad
    // of the other type, or one stored during the delay, stays cached.
    when (currentAd) {
        is NativeAdData -> {
            if (JsonFactory.primaryNativeAd === currentAd.nativeAd) JsonFactory.primaryNativeAd = null
            Log.d("NativeSecondPhase", "clearAd: primaryNativeAd == > " + JsonFactory.primaryNativeAd)
        }

        is RectangleBannerAdData -> {
            if (JsonFactory.rectangleBannerAd === currentAd.adView) JsonFactory.rectangleBannerAd = null
            Log.d("NativeSecondPhase", "clearAd: rectangleBannerAd " + JsonFactory.rectangleBannerAd)
        }
    }

    Log.e("NativeSecondPhase1", "handleAdPush: Clear Primary Cache Ad")
}

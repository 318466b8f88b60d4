/*
 * Coordinates the app's ad slots from one shared companion object. It asks AdCache to load five
 * native, five interstitial and two app-open slots, shows the first filled interstitial in A-to-E
 * order, and gates shows with click counters and caps read from adConfig. The capping wrappers
 * load ads, bump clickCounter and decide whether to call the plain show methods. All state lives
 * in the companion, so flags such as adShowing, clickCounter and the response tallies are shared
 * by every caller until resetAdState clears them. Response callbacks drive one-shot events to
 * responseListener, while lifecycle resumes and network changes launch coroutines on the main
 * dispatcher.
 */
package veltelix.app.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mi.AdFlow
import pi.AdEventType
import qi.AdLoader
import qi.ConsentManager
import ri.AdRequest
import ri.ResponseListener
import si.AdConfig
import si.NativeAdSlot

/**
 * Has no instance state; every member sits in the companion object and is reached as
 * AdsManager.member.
 */
class AdsManager {

    /**
     * The companion itself is both the network-change callback and the lifecycle observer, so both
     * kinds of event read and write the same static flags.
     */
    companion object : AdLoader.AdLoaderCallback, LifecycleEventObserver {

        /**
         * Source of every cap, interval and on/off switch checked below. It is a var, so assigning
         * a new AdConfig changes all the limits at once.
         */
        var adConfig = AdConfig()
        /**
         * Compared with adConfig.nativeCap in showNativeAdInto. Natives are skipped when nativeCap
         * <= adLimit, so with the default 0, a nativeCap of 0 or below turns natives off.
         */
        var adLimit = 0
        /**
         * The interstitial, splash and app-open paths use the fallback instead of a cached ad
         * whenever adConfig.appOpenCap <= appOpenLimit.
         */
        var appOpenLimit = 0
        /**
         * Threshold for isH0LimitExceeded only.
         */
        var h0Limit = 0
        /**
         * Counts ad opportunities and capped show attempts. It is tested modulo clickInterval or
         * cappingValue, so presetting it (as enableFirstClickInterstitial does) moves where the
         * next multiple falls.
         */
        var clickCounter = 0

        /**
         * Set when onAdOpportunity lands on a multiple of clickInterval; only resetAdState clears
         * it.
         */
        var showAdNext: Boolean = false
        /**
         * While false, the next capped call shows without counting and then sets it. Once true,
         * capped calls show only on counter multiples, and showSplashAd refuses outright.
         */
        var adShowing: Boolean = false
        /**
         * Built by init on the main thread. loadAllAds dereferences it with !!, so it must exist
         * before app-open slots are requested.
         */
        var adRequest: AdRequest? = null
        /**
         * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var consentManager: ConsentManager
        /**
         * Target of the one-shot tally events. The tallies call it with !!, so it must be set
         * before the response that completes a tally; resetAdState sets it to null.
         */
        var responseListener: ResponseListener? = null
        /**
         * Activity handed to the ON_RESUME coroutines; when it is null, those launches are
         * skipped.
         */
        var currentActivity: Activity? = null
        var adLoader: AdLoader? = null
        var appOpenManager: AppOpenManager? = null
        /**
         * Cleared by disableAppOpenAd. It is set again either at once by enableAppOpenAd with time
         * 0, or later when appOpenTimeoutTask runs.
         */
        var appOpenEnabled = true
        var appOpenAllowed = true

        /**
         * Read on every ON_RESUME. When true, resuming launches RefreshBannerLayoutCoroutine for
         * currentActivity; it is not cleared in this object.
         */
        var pendingOpenAdA: Boolean = false
        /**
         * Same as pendingOpenAdA but launches LoadBannerAdCoroutine.
         */
        var pendingOpenAdB: Boolean = false
        var lastCallingPlace: String = ""

        /**
         * Set only by a response with tag 1 and flag true; once set, it stays true until
         * resetAdState.
         */
        var interstitialLoaded = false
        /**
         * Counts every call to onInterstitialResponse, successful or not. Three calls satisfy the
         * interstitial side of the match even without a load.
         */
        var shownCountForInterstitial = 0
        /**
         * True until ADS_RESPONSE_MATCHED has been sent, which keeps that event from firing twice.
         */
        var interstitialPending = true
        var firstLoad = true
        /**
         * When true, the next capped call tests clickCounter against cappingValue instead of
         * clickInterval and then clears the flag, so it affects exactly one call.
         */
        var cappingAtShow = false
        /**
         * Chooses how far enableFirstClickInterstitial presets the counter.
         */
        var splashCapping: Boolean = true
        /**
         * Counts native responses, successful or not, for the same three-response rule.
         */
        var nativeCount = 0
        var nativeLoaded = false
        /**
         * True until NATIVE_INFLATION has been sent once.
         */
        var nativeInflationPending: Boolean = true
        /**
         * Slots waiting for a native. Membership checks use NativeAdSlot equality, so whether a
         * new slot matches an older one depends on how that type defines equals.
         */
        var pendingContainers = LinkedList<NativeAdSlot>()
        val adStateLiveData = MutableLiveData<p9.b>()

        /**
         * Posts and cancels appOpenTimeoutTask. The same Runnable instance must be used for
         * removeCallbacks to find a queued post.
         */
        val mainHandler = Handler(Looper.getMainLooper())
        /**
         * Single shared instance, so disableAppOpenAd can cancel exactly what enableAppOpenAd
         * scheduled.
         */
        val appOpenTimeoutTask = Runnable { appOpenEnabled = true }

        /**
         * Builds AdRequest on the main thread only. If the companion is first touched on another
         * thread, the build is posted, and adRequest stays null until the main looper runs it.
         */
        init {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                adRequest = AdRequest.Builder().build()
            } else {
                Handler(Looper.getMainLooper()).post {
                    adRequest = AdRequest.Builder().build()
                }
            }
        }

        // Reports ADS_RESPONSE_MATCHED once, after both interstitial and native responses
        // succeeded or came in at least three times each.
        fun onInterstitialResponse(tag: Int, flag: Boolean) {
            // Only tag 1 with flag true counts as a load; any other tag or a false flag still adds
            // to the tally below.
            if (tag == 1 && flag)
                interstitialLoaded = true
            ++shownCountForInterstitial

            // For example, with no successful load, the third interstitial response and
            // nativeCount 3 meet both sides, so the event fires and the flag stops it from firing
            // again.
            if (interstitialPending &&
                (interstitialLoaded || shownCountForInterstitial >= 3) &&
                (nativeLoaded || nativeCount >= 3)
            ) {
                interstitialPending = false
                responseListener!!.onResponse(AdEventType.ADS_RESPONSE_MATCHED)
            }
        }

        /**
         * Tallies native responses the same way. It sends a separate one-shot NATIVE_INFLATION as
         * soon as the native side alone is met.
         */
        fun onNativeResponse(tag: Int, flag: Boolean) {
            if (tag == 1 && flag)
                nativeLoaded = true
            ++nativeCount

            // Example: responses with tag 0 leave nativeLoaded false, so the third one
            // (nativeCount 3) is what fires the event.
            if (nativeInflationPending &&
                (nativeLoaded || nativeCount >= 3)
            ) {
                nativeInflationPending = false
                responseListener!!.onResponse(AdEventType.NATIVE_INFLATION)
            }

            // Rechecked here because, when the interstitial side is already met, a native response
            // can be the one that completes the match.
            if (interstitialPending &&
                (interstitialLoaded || shownCountForInterstitial >= 3) &&
                (nativeLoaded || nativeCount >= 3)
            ) {
                interstitialPending = false
                responseListener!!.onResponse(AdEventType.ADS_RESPONSE_MATCHED)
            }
        }

        // ============================================================
        // Core: Ad loading
        // ============================================================

        fun loadAllAds(activity: Activity?) {
            // Requests each slot only while its cached ad is null; a filled slot is never reloaded
            // here. Every load gets an empty callback.
            if (adConfig.isAdsDisabled) return

            if (AdCache.nativeA == null) AdCache.loadNativeA(activity) {}
            if (AdCache.nativeB == null) AdCache.loadNativeB(activity) {}
            if (AdCache.nativeC == null) AdCache.loadNativeC(activity) {}
            if (AdCache.nativeD == null) AdCache.loadNativeD(activity) {}
            if (AdCache.nativeE == null) AdCache.loadNativeE(activity) {}
            if (AdCache.interstitialA == null) AdCache.loadInterstitialA(activity) {}
            if (AdCache.interstitialB == null) AdCache.loadInterstitialB(activity) {}
            if (AdCache.interstitialC == null) AdCache.loadInterstitialC(activity) {}
            if (AdCache.interstitialD == null) AdCache.loadInterstitialD(activity) {}
            if (AdCache.interstitialE == null) AdCache.loadInterstitialE(activity) {}
            // App-open loads share adRequest, which must already be built or the !! throws.
            if (AdCache.appOpenA == null) AdCache.loadAppOpenA(activity, adRequest!!) {}
            if (AdCache.appOpenB == null) AdCache.loadAppOpenB(activity, adRequest!!) {}
        }

        /**
         * Restores cache, counters and one-shot flags to their starting values so both tally
         * events can fire again. adConfig, the limits, cappingAtShow, splashCapping,
         * pendingContainers and the pendingOpenAd flags are left unchanged.
         */
        fun resetAdState() {
            AdCache.appOpenA = null
            AdCache.appOpenB = null
            AdCache.nativeA = null
            AdCache.nativeB = null
            AdCache.nativeC = null
            AdCache.nativeD = null
            AdCache.nativeE = null
            AdCache.splashAd = null
            AdCache.interstitialA = null
            AdCache.interstitialB = null
            AdCache.interstitialC = null
            AdCache.interstitialD = null
            AdCache.interstitialE = null
            AdCache.counterL = 0
            AdCache.counterN = 0
            AdCache.counterM = 0
            clickCounter = 0
            // After this, responseListener must be set again before a tally completes, because the
            // tallies call it with !!.
            responseListener = null
            showAdNext = false
            adShowing = false
            firstLoad = true
            nativeLoaded = false
            nativeCount = 0
            nativeInflationPending = true
            appOpenAllowed = true
            appOpenEnabled = true
            AppOpenManager.isFromNotification = false
            interstitialLoaded = false
            shownCountForInterstitial = 0
            interstitialPending = true
        }

        // ============================================================
        // Public API: Single opportunity
        // ============================================================

        fun onAdOpportunity(activity: Activity) {
            // Loads any missing ads before counting, so the cache refills on every opportunity.
            loadAllAds(activity)

            // With clickInterval 3, the 3rd, 6th and 9th calls set showAdNext. clickInterval must
            // be nonzero, or the modulo throws ArithmeticException.
            clickCounter++
            if (clickCounter % adConfig.clickInterval == 0) {
                showAdNext = true
            }
        }

        fun enableFirstClickInterstitial() {
            Log.d(
                "FCCAPPING",
                "disableSplashInterAndEnableFirstClickIntersitital: ${adConfig.cappingValue}"
            )
            // Presets state so an early capped call can show. With cappingValue 2 and
            // splashCapping true, adShowing is cleared, so the next capped call shows at once.
            // With splashCapping false, the counter becomes 1, and the next increment reaches 2.
            if (adConfig.cappingValue == 2) {
                if (splashCapping) {
                    adShowing = false
                } else {
                    adShowing = true
                    clickCounter = adConfig.cappingValue - 1
                }
            } else {
                // For other values, for example cappingValue 4, the counter becomes 3 when
                // splashCapping is true and 2 when it is false. The next capped increment then
                // reaches 4 or 3.
                adShowing = true
                clickCounter =
                    if (splashCapping) adConfig.cappingValue - 1 else {
                        adConfig.cappingValue - 2
                    }
            }

            Log.d(
                "CLICKCOUNTER",
                "Capping : $clickCounter == ${adConfig.cappingValue} "
            )
        }

        /**
         * Strictly greater: an h0Count equal to h0Limit is not over the limit.
         */
        val isH0LimitExceeded: Boolean
            get() = adConfig.h0Count > h0Limit

        /**
         * Looks only at the five interstitial slots. Natives and app-open ads do not count, even
         * on the app-open path that uses this check.
         */
        fun hasAnyAdLoaded(): Boolean {
            return AdCache.interstitialA != null ||
                    AdCache.interstitialB != null ||
                    AdCache.interstitialC != null ||
                    AdCache.interstitialD != null ||
                    AdCache.interstitialE != null
        }

        //-----------for removing the time duration from app open ad
        fun disableAppOpenAd(place: String) {
            Log.i("AppOpenAdTAG", "makeAppOpenAdDisable: for reason ::: $place")
            // Cancels a pending delayed re-enable first, so an enable queued earlier cannot switch
            // it back on after this call.
            mainHandler.removeCallbacks(appOpenTimeoutTask)
            appOpenEnabled = false
        }

        fun enableAppOpenAd(place: String, time: Long) {
            Log.i("AppOpenAdTAG", "makeAppOpenAdEnable: for reason and millis ::: $place" + " - " + time)
            // Time 0 enables at once and clears AppOpenManager.isResumedFromBackground.
            if (time == 0L) {
                appOpenEnabled = true
                AppOpenManager.isResumedFromBackground = false
            } else {
                // A positive time only schedules the re-enable. Each call made while still
                // disabled posts another copy, and the first one to run sets the flag.
                if (!appOpenEnabled) //will run only when app open is disabled
                    mainHandler.postDelayed(appOpenTimeoutTask, time)
            }
        }

        // ============================================================
        // Interstitial display
        // ============================================================

        fun showInterstitial(
            activity: Activity,
            adEvent: (Boolean) -> Unit
        ) {
            // Disabled ads report false right away without starting any loads.
            if (adConfig.isAdsDisabled) {
                adEvent.invoke(false)
                return
            }

            // Falls back to AdFlow.showFallback when no interstitial is cached or the cap is
            // reached, for example appOpenCap 0 with appOpenLimit 0. The caller then gets the
            // fallback's result, and every slot not already loading is requested.
            if (!hasAnyAdLoaded() || adConfig.appOpenCap <= appOpenLimit) {
                AdFlow.showFallback(activity) { success ->
                    adEvent.invoke(success)
                }

                if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
                return
            }

            // Slots are tried in order A to E, and the first non-null one is shown. When the show
            // completes, every idle slot is requested again.
            val adA = AdCache.interstitialA
            if (adA != null) {
                AdCache.showInterstitialAd(activity, adA) { success ->
                    adEvent.invoke(success)
                    if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                    if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                    if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                    if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                    if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
                }
                return
            }

            val adB = AdCache.interstitialB
            if (adB != null) {
                AdCache.showInterstitialAd(activity, adB) { success ->
                    adEvent.invoke(success)
                    if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                    if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                    if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                    if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                    if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
                }
                // Each later branch also requests, right away, the slots found empty above it.
                // Here that is A; the C branch adds B, and so on.
                if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                return
            }

            val adC = AdCache.interstitialC
            if (adC != null) {
                AdCache.showInterstitialAd(activity, adC) { success ->
                    adEvent.invoke(success)
                    if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                    if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                    if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                    if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                    if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
                }
                if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                return
            }

            val adD = AdCache.interstitialD
            if (adD != null) {
                AdCache.showInterstitialAd(activity, adD) { success ->
                    adEvent.invoke(success)
                    if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                    if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                    if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                    if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                    if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
                }
                if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                return
            }

            val adE = AdCache.interstitialE
            if (adE != null) {
                AdCache.showInterstitialAd(activity, adE) { success ->
                    adEvent.invoke(success)
                    if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                    if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                    if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                    if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                    if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
                }
                if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                return
            }

            // Reached only when all five slots read null here although hasAnyAdLoaded found one.
            // It reports false and refills.
            adEvent.invoke(false)
            if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
            if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
            if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
            if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
            if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
        }

        // ============================================================
        // Public API: Interstitial with capping
        // ============================================================

        fun showInterstitialWithCapping(
            activity: Activity,
            adEvent: (Boolean) -> Unit
        ) {
            // Offline or disabled reports false without loading or counting.
            if (!AdRouting.isConnected(activity) || adConfig.isAdsDisabled) {
                adEvent.invoke(false)
                return
            }
            loadAllAds(activity)

            // Only the first capped call after adShowing is false shows without counting. With
            // clickInterval 3, call 1 shows, calls 2 and 3 raise the counter to 1 and 2 and report
            // false, and call 4 reaches 3 and shows.
            if (!adShowing) {
                adShowing = true
                showInterstitial(activity, adEvent)
            } else {
                clickCounter++

                if (cappingAtShow) {
                    // Uses cappingValue for this one call only; a non-multiple reports false
                    // without touching the cache.
                    if (clickCounter % adConfig.cappingValue != 0) {
                        adEvent.invoke(false)
                    } else {
                        showInterstitial(activity, adEvent)
                    }
                    // Cleared whether or not the ad showed, so later calls go back to
                    // clickInterval.
                    cappingAtShow = false
                    Log.d(
                        "CLICKCOUNTER",
                        "Capping at show : $clickCounter == ${adConfig.cappingValue} "
                    )
                } else {
                    if (clickCounter % adConfig.clickInterval != 0) {
                        adEvent.invoke(false)
                    } else {
                        showInterstitial(activity, adEvent)
                    }
                    Log.d(
                        "CLICKCOUNTER",
                        "Capping at show : $clickCounter == ${adConfig.clickInterval} "
                    )
                }
            }
        }

        // ============================================================
        // Public API: Splash interstitial
        // ============================================================

        fun showSplashAd(
            activity: FragmentActivity,
            callback: (Boolean) -> Unit
        ) {
            // Each refusal reports false at once: app-open mode "off", an app-open ad already on
            // screen, ads disabled, or another ad already holding adShowing.
            if (adConfig.appOpenMode == "off") {
                callback.invoke(false)
                return
            }

            if (AppOpenManager.isShowingAd) {
                callback.invoke(false)
                return
            }

            if (adConfig.isAdsDisabled) {
                callback.invoke(false)
                return
            }

            if (adShowing) {
                callback.invoke(false)
                return
            }

            // Same fallback-and-refill rule as showInterstitial; adShowing is left false on this
            // path.
            if (!hasAnyAdLoaded() || adConfig.appOpenCap <= appOpenLimit) {
                AdFlow.showFallback(activity) { success ->
                    callback.invoke(success)
                }

                if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
                return
            }

            // Set only on the path that shows a cached ad, so a fallback splash leaves the first
            // capped call free to show.
            adShowing = true
            val adA = AdCache.interstitialA
            if (adA != null) {
                // Same A-to-E order and refill pattern as showInterstitial, but through
                // showSplashInterstitialAd.
                AdCache.showSplashInterstitialAd(activity, adA) { success ->
                    callback.invoke(success)
                    if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                    if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                    if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                    if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                    if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
                }
                return
            }

            val adB = AdCache.interstitialB
            if (adB != null) {
                AdCache.showSplashInterstitialAd(activity, adB) { success ->
                    callback.invoke(success)
                    if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                    if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                    if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                    if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                    if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
                }
                if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                return
            }

            val adC = AdCache.interstitialC
            if (adC != null) {
                AdCache.showSplashInterstitialAd(activity, adC) { success ->
                    callback.invoke(success)
                    if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                    if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                    if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                    if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                    if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
                }
                if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                return
            }

            val adD = AdCache.interstitialD
            if (adD != null) {
                AdCache.showSplashInterstitialAd(activity, adD) { success ->
                    callback.invoke(success)
                    if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                    if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                    if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                    if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                    if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
                }
                if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                return
            }

            val adE = AdCache.interstitialE
            if (adE != null) {
                AdCache.showSplashInterstitialAd(activity, adE) { success ->
                    callback.invoke(success)
                    if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                    if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                    if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                    if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                    if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
                }
                if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                return
            }

            // Reached only when every slot reads null here after hasAnyAdLoaded found one.
            callback.invoke(false)
            if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
            if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
            if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
            if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
            if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
        }

        // ============================================================
        // Public API: App Open resume
        // ============================================================

        fun showAppOpenAd(
            activity: Activity?,
            adEvent: (Boolean) -> Unit
        ) {
            // Gated on cached interstitials through hasAnyAdLoaded like the other paths. When one
            // exists, display is handed to AdCache.showSplash with the caller's callback.
            if (adConfig.isAdsDisabled) {
                adEvent.invoke(false)
                return
            }

            if (!hasAnyAdLoaded() || adConfig.appOpenCap <= appOpenLimit) {
                AdFlow.showFallback(activity) { success ->
                    adEvent.invoke(success)
                }

                if (!AdCache.interstitialLoadingA) AdCache.loadInterstitialA(activity) {}
                if (!AdCache.interstitialLoadingB) AdCache.loadInterstitialB(activity) {}
                if (!AdCache.interstitialLoadingC) AdCache.loadInterstitialC(activity) {}
                if (!AdCache.interstitialLoadingD) AdCache.loadInterstitialD(activity) {}
                if (!AdCache.interstitialLoadingE) AdCache.loadInterstitialE(activity) {}
                return
            }

            val splashAd = AdCache.splashAd
            AdCache.showSplash(activity, adEvent)
        }

        fun showAppOpenAdWithCapping(
            activity: Activity?,
            adEvent: (Boolean) -> Unit
        ) {
            // Same counting rules as showInterstitialWithCapping. Both share clickCounter,
            // adShowing and cappingAtShow, so calls to either one advance the same cadence.
            if (!AdRouting.isConnected(activity) || adConfig.isAdsDisabled) {
                adEvent.invoke(false)
                return
            }
            loadAllAds(activity)

            if (!adShowing) {
                adShowing = true
                showAppOpenAd(activity, adEvent)
            } else {
                clickCounter++

                if (cappingAtShow) {
                    if (clickCounter % adConfig.cappingValue != 0) {
                        adEvent.invoke(false)
                    } else {
                        showAppOpenAd(activity, adEvent)
                    }
                    cappingAtShow = false
                    Log.d(
                        "CLICKCOUNTER",
                        "Capping at show : $clickCounter == ${adConfig.cappingValue} "
                    )
                } else {
                    if (clickCounter % adConfig.clickInterval != 0) {
                        adEvent.invoke(false)
                    } else {
                        showAppOpenAd(activity, adEvent)
                    }
                    Log.d(
                        "CLICKCOUNTER",
                        "Capping at show : $clickCounter == ${adConfig.clickInterval} "
                    )
                }
            }
        }

        // ============================================================
        // Public API: Show Native Ad Into Container
        // ============================================================

        fun showNativeAdInto(
            activity: Activity,
            container: FrameLayout,
            callingPlaceName: String
        ) {
            // Returns without touching the container when nativeCap <= adLimit or ads are
            // disabled.
            val placeFlow = adConfig.nativeCap
            if (placeFlow <= adLimit || adConfig.isAdsDisabled) return

            val placeCounter = NativeAdSlot(container, callingPlaceName)

            // Stores only the latest activity, calling place and container in AdRouting. Activity
            // and container are held as weak references, so a newer call replaces the target and
            // the views can still be collected.
            if (AdRouting.activityRef != null)
                AdRouting.activityRef = null
            AdRouting.activityRef = WeakReference(activity)

            if (AdRouting.callingPlace != null)
                AdRouting.callingPlace = null
            AdRouting.callingPlace = callingPlaceName

            // The status starts as no ads; the place name goes to the event listener only when
            // eventMode is "on".
            AdRouting.status = "withNoAds"
            if (adConfig.eventMode == "on")
                AdRouting.eventListener.onEvent(callingPlaceName)

            if (AdRouting.containerRef != null)
                AdRouting.containerRef = null
            AdRouting.containerRef = WeakReference(container)

            // If any native slot is cached, AdCache fills the container directly, the slot is
            // dropped from the queue, and no placeholder or new load is started.
            if (AdCache.nativeA != null ||
                AdCache.nativeB != null ||
                AdCache.nativeC != null ||
                AdCache.nativeD != null ||
                AdCache.nativeE != null
            ) {
                AdCache.loadNativeInto(activity, container, callingPlaceName)
                pendingContainers.remove(placeCounter)
                return
            }

            // Otherwise a placeholder goes up: the container is cleared and the layout for this
            // place's style is inflated. Exceptions are only printed, so the queueing and loads
            // below still run.
            try {
                container.removeAllViews()
                if (!adConfig.isAdsDisabled) {
                    val currentLayout = AdRouting.layoutTypeFor(callingPlaceName)
                    // Placeholder layout per native style; the first style has none
                    val layoutRes = when (currentLayout.ordinal) {
                        0 -> null
                        1 -> R.layout.admob_native_bottom_place_holder
                        2 -> R.layout.admob_native_side_media_place_holder
                        3 -> R.layout.admob_native_no_icon_place_holder
                        4 -> R.layout.admob_native_with_icon_place_holder
                        5 -> R.layout.admob_native_small_side_cta_placeholder
                        6 -> R.layout.admob_native_dialog_place_holder
                        7 -> R.layout.admob_full_media_side_button_place_holder
                        8 -> R.layout.admob_native_smallest_placeholder
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val inflatedView = layoutRes?.let {
                        // Inflated with no parent, so the root's layout_ attributes are not
                        // applied.
                        LayoutInflater.from(container.context).inflate(it, null, false)
                    }
                    container.addView(inflatedView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Added only when no equal slot is queued, so repeated calls for the same container
            // and place do not stack up.
            if (!pendingContainers.contains(placeCounter)) pendingContainers.offer(placeCounter)

            // Runs NativePlaceholderCoroutine for this container on the IO dispatcher in a new
            // scope that is not kept.
            CoroutineScope(Dispatchers.IO).launch(block = NativePlaceholderCoroutine(container))

            // When a splash ad exists, it is also offered to this container. In both branches,
            // every native slot not already loading is requested.
            if (AdCache.splashAd != null) {
                AdCache.loadNativeInto(activity, container, callingPlaceName)
                if (!AdCache.nativeLoadingA) AdCache.loadNativeA(activity) {}
                if (!AdCache.nativeLoadingB) AdCache.loadNativeB(activity) {}
                if (!AdCache.nativeLoadingC) AdCache.loadNativeC(activity) {}
                if (!AdCache.nativeLoadingD) AdCache.loadNativeD(activity) {}
                if (!AdCache.nativeLoadingE) AdCache.loadNativeE(activity) {}
            } else {
                if (!AdCache.nativeLoadingA) AdCache.loadNativeA(activity) {}
                if (!AdCache.nativeLoadingB) AdCache.loadNativeB(activity) {}
                if (!AdCache.nativeLoadingC) AdCache.loadNativeC(activity) {}
                if (!AdCache.nativeLoadingD) AdCache.loadNativeD(activity) {}
                if (!AdCache.nativeLoadingE) AdCache.loadNativeE(activity) {}
            }
        }

        // ============================================================
        // LifecycleEventObserver
        // ============================================================

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Only ON_RESUME acts; every other event is ignored.
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Both flags can be true together, in which case both coroutines launch on the
                    // main dispatcher for the same activity.
                    if (pendingOpenAdA) {
                        currentActivity?.let { activity ->
                            CoroutineScope(Dispatchers.Main).launch(
                                block = RefreshBannerLayoutCoroutine(activity)
                            )
                        }
                    }
                    if (pendingOpenAdB) {
                        currentActivity?.let { activity ->
                            CoroutineScope(Dispatchers.Main).launch(
                                block = LoadBannerAdCoroutine(activity)
                            )
                        }
                    }
                }

                else -> {}
            }
        }

        // ============================================================
        // AdLoader.AdLoaderCallback
        // ============================================================

        override fun onNetworkConnectionChanged(isConnected: Boolean) {
            // Every change, connect or disconnect, launches both coroutines on the main dispatcher
            // with the new state; the state itself is not tested here.
            Log.d("AdmobManagerNative", "onNetworkConnectionChanged: ${if (isConnected) "Connected" else "Disconnected"} ")
            CoroutineScope(Dispatchers.Main).launch(block = LoadConsentFormCoroutine(isConnected))
            CoroutineScope(Dispatchers.Main).launch(block = CheckAndLoadNativeCoroutine(isConnected))
        }
    }
}

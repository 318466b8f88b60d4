/*
 * Keeps one process-wide app-open ad in static fields and coordinates loading and showing it.
 * loadAppOpenAd queues a request on the shared InterstitialState.adLoader queue, guarded by
 * isLoading and the session lock. When an ad is already cached, it hands straight to
 * inflateAppOpenAd for any waiting callback. inflateAppOpenAd shows the cached ad on the main
 * thread, or, when none is cached, starts a load and an overlay coroutine instead.
 * showAppOpenOnSplash drives the splash screen by starting a countdown collector and then
 * requesting either an app-open or an interstitial ad, and screen names are mapped to short labels
 * for analytics.
 */
package app.ads;

import kotlinx.coroutines.Job;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import app.hub.MultiHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import ads.AdConfig2;
import ads.AdHelper;
import ads.InterstitialState;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.SplashFragment;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import analytics.AdTracker;
import returncheck.analytics.AdEventTracker;
import adconfig.AdFormat;
import adconfig.AdSession;
import adloader.AdLoadRequest;
import adloader.AdRequestType;
import adloader.DataStore;
import adloader.RequestProcessor;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;
import tasks.TaskHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AppOpenManager {
    /**
     * Base of the tags returned by getCappingPrefix.
     */
    public static String tagPrefix = "AL_";

    public static final AppOpenManager INSTANCE = new AppOpenManager();

    /**
     * Checked by inflateAppOpenAd, which returns at once while it is true.
     */
    public static boolean isInflated = false;
    /**
     * Set true when a load is queued; while it is true, loadAppOpenAd does nothing, even for a
     * caller that passes a callback.
     */
    public static boolean isLoading = false;

    /**
     * The cached ad: a non-null value makes loadAppOpenAd skip loading and lets inflateAppOpenAd
     * show it.
     */
    public static AppOpenAd appOpenAd = null;
    /**
     * Chooses the format showAppOpenOnSplash requests: app-open when true, interstitial when
     * false.
     */
    public static boolean showAppOpenFirst = false;


    public static final LinkedHashMap<String, String> screenNames = new LinkedHashMap<>();

    // Maps screen names to the short labels sent with analytics events.
    public static final Object screenTrackNames = MapsKt.mapOf(new Pair[]{
                                                                                     new Pair("ChatTranslatorFragment", "Chat_Trans"),
                                                                                     new Pair("DashboardFragment", "Dashboard"),
                                                                                     new Pair("DictionaryFragment", "Dictionary"),
                                                                                     new Pair("ExitAppFragment", "Exit"),
                                                                                     new Pair("OnBoardingFragment", "OB_Scr"),
                                                                                     new Pair("TextTranslationResultFragment", "TT_Result"),
                                                                                     new Pair("AboutUsFragment", "About_Us"),
                                                                                     new Pair("AppLanguageFragment", "App_Lang"),
                                                                                     new Pair("CropFragment", "Crop_Scr"),
                                                                                     new Pair("Favorite", "Favorite "),
                                                                                     new Pair("History", "History"),
                                                                                     new Pair("GalleryFragment", "Gallery"),
                                                                                     new Pair("LanguageSelectionFragment", "Lang_Select"),
                                                                                     new Pair("OcrCameraFragment", "OCR_Cam"),
                                                                                     new Pair("OcrResultFragment", "OCR_Result"),
                                                                                     new Pair("OfflineTranslation", "OT_Scr"),
                                                                                     new Pair("OnBoardingFragmentOne", "OB_01"),
                                                                                     new Pair("OnBoardingMyLanguageFragment", "My_Lang"),
                                                                                     new Pair("SavedChat", "Saved_Chat"),
                                                                                     new Pair("SplashFragment", "Splash"),
                                                                                     new Pair("TextTranslationFragment", "TT_Scr"),
                                                                                     new Pair("VoiceConversationFragment", "VC_Scr"),
                                                                                     new Pair("VoiceConversationHistory", "VC_History"),
                                                                                     new Pair("WelcomeFragment", "Welcome"),
                                                                                     new Pair("BrireLiaFragment", "Chat_Screen"),
                                                                                     new Pair("ChatDetailsFragment", "Chat_Inbox")
                                                                             });

    public static boolean splashShown = false;

    /**
     * Returns a tag prefix built from the stored first-open capping value, or an empty string
     * before the config is ready. With the default prefix, 1 gives "AL_FO_" and 2 gives "AL_SO_",
     * while any other value or a missing tracker gives "AL_OO_". A tracker with no stored value
     * reads 1.
     */
    public static String getCappingPrefix() {
        if (AdConfig2.ready) {
            AdEventTracker adEventTracker = InterstitialState.analytics;
            Integer valueOf = adEventTracker != null ? adEventTracker.prefs.getInt("capping_first_open", 1) : null;
            return (valueOf == null || valueOf.intValue() != 1) ? (valueOf == null || valueOf.intValue() != 2) ?
                    tagPrefix.concat("OO_") : tagPrefix.concat("SO_") : tagPrefix.concat("FO_");
        } else {
            return "";
        }
    }

    /**
     * Looks up the analytics label for a screen name; for example, "OcrCameraFragment" gives
     * "OCR_Cam". Names not in the map, including the empty string, give "Unknown".
     */
    public static String getScreenTrackName(String screenName) {
        String value = (String) ((Map) screenTrackNames).get(screenName);
        return value == null ? "Unknown" : value;
    }


    /**
     * Shows the cached app-open ad over the given activity. It does nothing when already inflated,
     * when app-open ads are off in AdConfig2, or when the session is locked. Without a cached ad
     * it only starts a fallback-id load and an overlay coroutine, so this call shows nothing and
     * the callback is not attached.
     */
    public final void inflateAppOpenAd(final Activity activity, final AppOpenAdCallback appOpenAdCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.e("app_open_logs", "inflateAppOpenAd fun called: isAppOpenAdInflated " + isInflated);
        if (isInflated || !AdConfig2.appOpenEnabled || AdConfig2.adSettings.isLocked) {
            Log.d("app_open_logs", "Ad is already inflated; skipping inflation.");
            return;
        }
        if (appOpenAd == null) {
            Log.d("app_open_logs", "Ad instance is null; requesting a new ad.");
            loadAppOpenAd(activity, false, null);
            MutableStateFlow loadingOverlay = AppState.state;
            // Starts the overlay coroutine on the main dispatcher in a fresh scope with no parent
            // job.
            BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new OverlayCompanion(2, null), 3, null);
            return;
        }
        Log.d("app_open_logs", "inflateAppOpenAd: appOpenAd ==>" + appOpenAd);

        AppOpenAd appOpenAd2 = appOpenAd;
        if (appOpenAd2 != null) {
            appOpenAd2.setFullScreenContentCallback(new com.google.ads.mediation.d_2(activity, appOpenAdCallback));
        }
        Log.i("app_open_logs", "inflateAppOpenAd: " + appOpenAd + " and " + activity);
        // Showing happens in a main-dispatcher coroutine, so this method returns before the ad is
        // on screen.
        BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, (scope, continuation) -> AppOpenAdShower.INSTANCE.show(activity, (Continuation) continuation), 3, null);
    }

    /**
     * Requests an app-open ad unless a load is already in progress or the session is locked;
     * isPrimary picks the primary or fallback ad id. If an ad is already cached, no request is
     * made. When a callback is given and the config is ready, the cached ad is shown for that
     * callback at once.
     */
    public static void loadAppOpenAd(Context context, boolean isPrimary, AdRequestCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!isLoading) {
            AdSession adSettings = AdConfig2.adSettings;
            if (!adSettings.isLocked) {
                if (appOpenAd != null) {
                    // An ad is already available: show it for the waiting caller.
                    if (callback != null) {
                        // Type 1 wraps the callback's helper and completion in a MultiHolder, and
                        // any other type uses a TaskHolder. In both cases nothing is shown unless
                        // AdConfig2.ready.
                        switch (callback.type) {
                            case 1:
                                if (AdConfig2.ready) {
                                    MultiHolder holder =
                                            new MultiHolder(23, callback.helper, callback.onComplete);
                                    AppOpenManager.INSTANCE.inflateAppOpenAd(callback.activity, holder);
                                }
                                break;
                            default:
                                Log.i("app_open_logs", "showAppOpenOnSplash: 2");
                                if (AdConfig2.ready) {
                                    TaskHolder holder =
                                            new TaskHolder(22, callback.helper, callback.onComplete);
                                    AppOpenManager.INSTANCE.inflateAppOpenAd(callback.activity, holder);
                                }
                                break;
                        }
                    }
                    Log.d("app_open_logs", "Ad is already loading or available; skipping load.");
                    return;
                }
                // The id is trimmed only for the analytics event, where a blank id is reported as
                // "default_value". The queued request below uses the untrimmed id.
                String adId = isPrimary ? adSettings.primaryAdId : adSettings.fallbackAdId;
                String trimmedAdId = StringsKt.trim((CharSequence) adId).toString();
                String StatsId = trimmedAdId.length() > 0 ? trimmedAdId : null;
                if (StatsId == null) {
                    StatsId = "default_value";
                }
                Pair adIdParam = new Pair("ad_id", StatsId);

                // With no tracker the name is empty, which getScreenTrackName reports as
                // "Unknown".
                String evee = InterstitialState.analytics != null ? InterstitialState.analytics.getScreenName() : "";
                if (evee == null) {
                    evee = "";
                }
                String safeGetScreenName = getScreenTrackName(evee);

                AdTracker.logEvent("All_AO_Request", new Pair[]{adIdParam, new Pair("Ad_Track_SName", safeGetScreenName)});

                // Set before queuing, so later calls return early until something resets it.
                isLoading = true;

                DataStore queue = InterstitialState.adLoader;

                String adId2 = isPrimary ? adSettings.primaryAdId : adSettings.fallbackAdId;
                AdLoadCallback adLoadCallback = new AdLoadCallback(callback, isPrimary);
                AdRequestType requestType = AdRequestType.APP_OPEN;
                Intrinsics.checkNotNullParameter(adId2, "adId");

                // Queue the request once and let the processor load it in the background.
                try {
                    if (requestType.equals(requestType)) {
                        Log.d(queue.tag, "Request receive:" + Reflection.getOrCreateKotlinClass(AdRequestType.class).getSimpleName() + " appOpen1");
                        AdLoadRequest request = new AdLoadRequest(context, adId2, adLoadCallback);
                        // Holding the queue's lock makes the check and the offer one step, so two
                        // equal requests cannot both be queued. Each newly queued request starts
                        // its own RequestProcessor on the queue's scope.
                        synchronized (queue.requests) {
                            if (!queue.requests.contains(request)) {
                                queue.requests.offer(request);
                                RequestProcessor processor = new RequestProcessor(requestType, queue, null);
                                BuildersKt.launch$default(queue.scope, null, null, processor, 3, null);
                            }
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
        }
        // Reached when a load is in progress or the session is locked; the callback, if any, is
        // not called.
        Log.d("app_open_logs", "Ad is already loading; skipping load.");
    }


    /**
     * Drives the splash screen. With a locked session it only starts SplashLifecycleCollector with
     * a count of 3 and returns. Otherwise it reads "Splash_Timer" (15 when unset) and starts
     * SplashLifecycleRetryCollector with that value. It then requests the chosen ad format,
     * passing that collector's Job inside the request callback.
     */
    public static void showAppOpenOnSplash(FragmentActivity activity, SplashFragment splashFragment, Function0 onComplete) {
        if (AdConfig2.adSettings.isLocked) {
            IntRef counter = new IntRef();
            counter.element = 3;
            BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(splashFragment), null, null,
                                              new SplashLifecycleCollector(splashFragment, counter, onComplete, null), 3, null);
            return;
        }
        IntRef remaining = new IntRef();
        boolean showingAd = InterstitialState.isShowingAd;
        AdEventTracker analytics = InterstitialState.analytics;
        Integer numValueOf = analytics != null ? analytics.prefs.getInt("Splash_Timer", 15) : null;
        // Throws when no analytics tracker is set, because the timer value is then null.
        Intrinsics.checkNotNull(numValueOf);
        remaining.element = numValueOf.intValue();

        // Launched in the fragment's lifecycle scope, so it is cancelled when that lifecycle is
        // destroyed.
        Job adJob = BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(splashFragment), null, null,
                                                                     new SplashLifecycleRetryCollector(splashFragment,
                                                                                                       remaining, onComplete, null), 3, null);

        // Case 0 loads the app-open ad with the primary id, case 1 loads an interstitial through
        // AdHelper, and any other ordinal throws.
        switch ((showAppOpenFirst ? AdFormat.APP_OPEN : AdFormat.INTERSTITIAL).ordinal()) {
            case 0:
                Log.e("app_open_logs", "showAppOpenOnSplash: ====> 25");
                loadAppOpenAd(activity, true, new AdRequestCallback(activity, adJob, onComplete, 5));
                break;
            case 1:
                Log.e("app_open_logs", "showAppOpenOnSplash: ====> 24");
                Log.d("app_open_logs", "showAppOpenOnSplash: 1");
                AdHelper.loadInterstitial(activity, new AdRequestCallback(activity, adJob, onComplete, 2));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

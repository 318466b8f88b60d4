/*
 * Coroutine body that takes one AdData value as its first argument and shows it in the given
 * container. A NativeAdData with a non-null ad is inflated through NativeAdPresenter, after the ad
 * views are shown and ImpressionTracker.isNativeAdEnabled is cleared. A RectangleBannerAdData with
 * a non-null view triggers a native push for layout ordinals 4, 5 or 8, and for any other layout
 * is placed directly in the container. After either of these branches, the shared refresh manager,
 * if present, is reset and then restarted. Null ads and unknown types are only logged.
 */
package nativeads;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutineimpl.ErrorLogger;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.tasks.LazyProvider;

import ads.AdConfig2;
import ads.AdData;
import ads.NativeAdData;
import ads.RectangleBannerAdData;

import adtypes.AdFormat;
import adtypes.AdLayoutType;
import adtypes.AdPosition;

import kotlin.Unit;

import helpers.AdFormatResolver;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdDisplayJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Activity activity;
    public final FrameLayout container;
    public final String placeName;
    public final AdPosition placement;
    /**
     * Holds the AdData passed to create, because invokeSuspend receives only the resume result.
     */
    public Object resultHolder;

    public NativeAdDisplayJob(Continuation continuation2, Activity activity2, FrameLayout frameLayout, String str, AdPosition adPosition) {
        super(2, continuation2);
        this.activity = activity2;
        this.container = frameLayout;
        this.placeName = str;
        this.placement = adPosition;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each invocation builds a fresh instance with the same activity, container and placement,
        // so one instance can serve repeated emissions.
        NativeAdDisplayJob nativeAdDisplayJob = new NativeAdDisplayJob(continuation2, this.activity, this.container, this.placeName, this.placement);
        nativeAdDisplayJob.resultHolder = obj;
        return nativeAdDisplayJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an AdData or the cast throws ClassCastException; the body
        // never returns the suspended marker, so it runs to completion in one call.
        return ((NativeAdDisplayJob) create((AdData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any ad work is
        // done.
        ResultKt.throwOnFailure(obj);
        AdData adData = (AdData) this.resultHolder;
        Log.i("NativeRBHandling", "showNativeAd: collectLatest secondaryCacheAd -> " + adData);
        if (adData instanceof NativeAdData) {
            Log.d("NativeRBHandling", "showNativeAd: Type = NativeAdData");
            NativeAd nativeAd = ((NativeAdData) adData).nativeAd;
            if (nativeAd != null) {
                String str = AdSdkHelper.adStatus;
                AdSdkHelper.showAdViews();
                Log.w("NativeRBHandling", "showNativeAd: Inflate native ad -> " + nativeAd);
                // Cleared before inflation, so the shared flag already reads false while the
                // native ad is placed.
                ImpressionTracker.isNativeAdEnabled.set(false);
                NativeAdPresenter.inflateNativeAd(this.activity, nativeAd, this.container, this.placeName, this.placement);
                if (AdSdkHelper.adRefreshManager != null) {
                    Log.i("NativeRBHandling", "showNativeAd: AdRefreshManager is initialized, resetting and starting timer");
                    // resetTimer comes first so remainingMs holds the full configured interval
                    // when startTimer launches the countdown.
                    AdSdkHelper.getAdRefreshManager().resetTimer();
                    AdSdkHelper.getAdRefreshManager().startTimer();
                }
            } else {
                ErrorLogger.log(Log.e("NativeRBHandling", "showNativeAd: NativeAdData is null"));
            }
        } else if (adData instanceof RectangleBannerAdData) {
            Log.d("NativeRBHandling", "showNativeAd: Type = RectangleBannerAdData");
            AdView adView = ((RectangleBannerAdData) adData).adView;
            if (adView != null) {
                Log.w("NativeRBHandling", "showNativeAd: Rectangle Banner ad collected -> " + adView);
                AdFormat adFormat = AdConfig2.adSettings.adPriority;
                // The layout comes from this job's own placeName and placement, not from the
                // AdSdkHelper values that the push methods read.
                AdLayoutType resolveLayout = AdFormatResolver.resolveLayout(this.placeName, this.placement);
                Log.d("NativeRBHandling", "showNativeAd: Ad priority = " + adFormat + ", Layout = " + resolveLayout + ", CallingPlace = " + this.placeName);
                int ordinal = resolveLayout.ordinal();
                // For these layout ordinals the banner view is not shown; a native push is
                // requested instead, which cancels any push already pending.
                if (ordinal == 4 || ordinal == 5 || ordinal == 8) {
                    Log.i("NativeRBHandling", "showNativeAd: Layout is compact, pushing native ad from Rectangle");
                    ImpressionTracker.pushNativeAdDebounced();
                } else {
                    Log.i("NativeRBHandling", "showNativeAd: Showing Rectangle Banner Ad directly");
                    // Cleared before the view is placed, as in the native branch.
                    ImpressionTracker.isNativeAdEnabled.set(false);
                    com.facebook.appevents.n_2.t(this.activity, this.container, this.placeName, adView, new LazyProvider(9));
                    ErrorLogger.log(Log.d("NativeRBHandling", "showNativeAd: Ad displayed in container for place = " + AdSdkHelper.callingPlace));
                }
                // Runs for both rectangle outcomes, including the one where only a native push was
                // requested and nothing was shown yet.
                if (AdSdkHelper.adRefreshManager != null) {
                    Log.i("NativeRBHandling", "showNativeAd: Resetting and starting AdRefreshManager after Rectangle Banner");
                    String str2 = AdSdkHelper.adStatus;
                    AdSdkHelper.getAdRefreshManager().resetTimer();
                    AdSdkHelper.getAdRefreshManager().startTimer();
                }
            } else {
                ErrorLogger.log(Log.e("NativeRBHandling", "showNativeAd: RectangleBanner is null in RectangleBannerAdData"));
            }
        } else {
            ErrorLogger.log(Log.d("NativeRBHandling", "showNativeAd: Unknown ad type received or no ad available"));
        }
        return Unit.INSTANCE;
    }
}

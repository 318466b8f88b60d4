/*
 * Chooses which ad load or push to start from the configured ad priority and, for priority ordinal
 * 0, the resolved layout of the current placement. loadNativeAdByPriority acts only when there is
 * a current activity. Priority ordinal 1 or 2 loads a native ad; ordinal 0 loads native for layout
 * ordinals 4, 5 or 8 and an adaptive banner for any other layout. The two push methods share
 * adPusherJob, so starting either one cancels whatever push the other started before launching a
 * new coroutine on a fresh main-dispatcher scope. isNativeAdEnabled is a shared flag that starts
 * true.
 */
package nativeads;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;


import kotlin.NoWhenBranchMatchedException;

import ads.AdConfig2;

import kotlinx.coroutines.CoroutineDispatcher;

import adtypes.AdPosition;

import helpers.AdFormatResolver;

import ads.banner.BannerManager;

import builders.AdsConfigBuilder;

import android.app.Activity;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImpressionTracker {

    public static final AtomicBoolean isNativeAdEnabled;
    /**
     * Holds the most recent push coroutine from either push method so the next push can cancel it.
     */
    public static Job adPusherJob;

    static {
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        isNativeAdEnabled = atomicBoolean;
    }

    public static final void loadNativeAdByPriority() {
        // Any ordinal other than 0, 1 or 2 throws NoWhenBranchMatchedException, so a new AdFormat
        // constant must be handled here.
        int ordinal = AdConfig2.adSettings.adPriority.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 2) {
                Activity activity = AdSdkHelper.currentActivity;
                if (activity != null) {
                    Log.e("NativeSecondPhase1", "loadNativeAd:  loadNativeAd123 banner and requested " + activity);
                    AtomicBoolean atomicBoolean = NativeAdFlags.isFirstLoad;
                    AdsConfigBuilder onAdLoadSuccessAction = new AdsConfigBuilder(13);
                    LoadErrorReporter.loadNativeAd(activity, onAdLoadSuccessAction);
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            Activity activity2 = AdSdkHelper.currentActivity;
            if (activity2 != null) {
                String str = AdSdkHelper.callingPlace;
                // callingPlace and adPlacement must already be set when priority ordinal is 0;
                // checkNotNull throws NullPointerException otherwise.
                Intrinsics.checkNotNull(str);
                AdPosition adPosition = AdSdkHelper.adPlacement;
                Intrinsics.checkNotNull(adPosition);
                // For example, a layout with ordinal 5 takes the native path, while ordinal 3
                // falls through to the adaptive banner.
                int ordinal2 = AdFormatResolver.resolveLayout(str, adPosition).ordinal();
                if (ordinal2 == 4 || ordinal2 == 5 || ordinal2 == 8) {
                    AtomicBoolean atomicBoolean2 = NativeAdFlags.isFirstLoad;
                    AdsConfigBuilder onAdLoadSuccessAction2 = new AdsConfigBuilder(13);
                    LoadErrorReporter.loadNativeAd(activity2, onAdLoadSuccessAction2);
                } else {
                    BannerManager.loadAdaptiveBannerAd(activity2);
                }
            }
        }
    }

    public static void pushAdDebounced() {
        if (System.currentTimeMillis() < 1000) {
            Log.d("NativeSecondPhase", "handleAdPush: Ignored due to debounce");
            return;
        }
        Job job = adPusherJob;
        if (job != null) {
            job.cancel(null);
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineScope coroutineScope =
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // PrimaryAdSelector runs on the main dispatcher; mask 3 keeps the default context
        // additions and start mode.
        adPusherJob = BuildersKt.launch$default(
                coroutineScope,
                null,
                null,
                new PrimaryAdSelector(2, null),
                3, null);
    }

    public static void pushNativeAdDebounced() {
        Log.i("NativeSecondPhase2", "handleAdPushNative: Invoked");
        if (System.currentTimeMillis() < 1000) {
            Log.d("NativeSecondPhase", "handleAdPush: Ignored due to debounce");
            return;
        }
        Job job = adPusherJob;
        if (job != null) {
            job.cancel(null);
        }
        Log.d("NativeSecondPhase2", "handleAdPushNative: Previous adPusherJob cancelled");
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineScope coroutineScope =
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // Same steps as pushAdDebounced, but this launches NativeAdPusher and replaces any job
        // that either method started.
        adPusherJob = BuildersKt.launch$default(
                coroutineScope,
                null,
                null,
                new NativeAdPusher(2, null),
                3, null);
    }
}

/*
 * Handles values passed to emit, with the branch chosen by kind. Kind 0 takes a Boolean; when it
 * is true, it shows the App_Lanuage native ad again through NativeStateSetter and then runs an
 * AppLangRetryIoTask on fc.d_2.d. Any other kind takes a NativeAd, which may be null. That branch
 * writes a status string into NativeStateSetter's static fields, inflates the ad into the
 * container and may add a rectangle banner. The four fields are set at construction and both
 * branches read them.
 */
package nativeads;

import adlayout.AdFormatResolver;
import admodel.AdPosition;
import android.util.Log;
import android.widget.FrameLayout;
import androidx.fragment.app.L_2;
import app.tasks.LazyProvider;
import bannertypes.JsonFactory;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;

public final class AdFlowCollector2 implements bc.g_2 {

    /**
     * Selects the emit branch: 0 for the Boolean case, any other value for the NativeAd case.
     */
    public final int kind;
    public final L_2 fragment;
    public final FrameLayout container;
    public final AdPosition placement;

    public AdFlowCollector2(L_2 activity, FrameLayout frameLayout, AdPosition adPosition, int i) {
        this.kind = i;
        this.fragment = activity;
        this.container = frameLayout;
        this.placement = adPosition;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        AdPosition adPosition = this.placement;
        FrameLayout frameLayout = this.container;
        L_2 activity = this.fragment;
        switch (kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Log.d("AdFlowLog", "Interstitial dismissal collected: " + booleanValue);
                if (booleanValue) {
                    Log.d("AdFlowLog", "Retrying showNativeAdForAppLang after dismissal.");
                    NativeStateSetter.showAppLangNativeAd(activity, frameLayout, adPosition);
                    // The result is checked so that, when the call suspends, the suspension marker
                    // goes back to the caller and emit resumes later; otherwise it falls through
                    // to return Unit.
                    Object obj2 = BuildersKt.withContext(fc.d_2.d, new AppLangRetryIoTask(2, null), continuation);
                    if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return obj2;
                    }
                }
                break;
            default:
                NativeAd nativeAd = (NativeAd) obj;
                NativeStateSetter.shouldRefresh = com.facebook.appevents.g_2.l(activity);
                // Example: a null ad with shouldRefresh false gives "Missed_false"; a non-null ad
                // with shouldRefresh true gives "Fetched_true".
                NativeStateSetter.lastStatus = (nativeAd == null ? "Missed" : "Fetched") + "_" + NativeStateSetter.shouldRefresh;
                Log.d("AdFlowLog", "Ad status: " + NativeStateSetter.lastStatus);
                BannerAdInfo bannerAdInfo = (BannerAdInfo) NativeAdFlags.adLoadCallbacks.get(nativeAd);

                // The check only chooses a log message; both outcomes go on to inflate the ad.
                if (bannerAdInfo != null && bannerAdInfo.impressionRegistered) {
                    Log.d("AdFlowLog", "Ad already registered.");
                } else {
                    Log.d("AdFlowLog", "New ad available or not shown yet.");
                }

                Log.d("AdFlowLog", "Inflating native ad...");
                NativeAdPresenter.inflateNativeAd(activity, nativeAd, frameLayout, "App_Lanuage", adPosition);

                // The rectangle banner is considered only while
                // NativeAdFlags.isInterstitialShowing holds true.
                if (!NativeAdFlags.isInterstitialShowing.get()) {
                    Eb.g_2.a(Log.d("AdFlowLog", "Rect banner should not be shown."));
                } else {
                    Log.d("AdFlowLog", "Rect banner condition met. Evaluating layout...");
                    int ordinal = AdFormatResolver.getLayoutType("App_Lanuage", adPosition).ordinal();
                    // Layout ordinals 1, 2, 7, 9, 10 and 12 allow the rectangle banner; any other
                    // ordinal, for example 4, only logs and skips it.
                    if (ordinal != 1 && ordinal != 2 && ordinal != 7 && ordinal != 12 && ordinal != 9
                            && ordinal != 10) {
                        Eb.g_2.a(Log.d("AdFlowLog", "No matching layout for rect banner. Skipping."));
                    } else {
                        Log.d("AdFlowLog", "Layout matches for rectangle banner. Attempting to show banner.");
                        com.facebook.appevents.n_2.t(activity, frameLayout, "App_Lanuage", JsonFactory.RECTANGLE, new LazyProvider(6));
                    }
                }
                break;
        }

        return unit;
    }
}

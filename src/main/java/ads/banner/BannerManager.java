/*
 * Requests one inline adaptive banner, sized from the activity's display, each time
 * loadAdaptiveBannerAd is called while a static flag allows it. It tracks an event for each
 * allowed request, builds a fresh AdView with the configured ad unit and a listener, and starts
 * the network load. Results arrive later through that listener.
 */
package ads.banner;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.ads.mediation.e_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.AdConfig2;
import ads.AdTracker;
import ads.InterstitialState;

import java.util.LinkedHashMap;

public abstract class BannerManager {
    public static final LinkedHashMap requestMap;
    /**
     * Gates every request. It starts true in the static block, and while it is false
     * loadAdaptiveBannerAd returns at once.
     */
    public static boolean adaptiveBannerShown;

    static {
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        requestMap = new LinkedHashMap();
        adaptiveBannerShown = true;
    }

    public static void loadAdaptiveBannerAd(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("NativeSecondPhase", "Ban load Fun call isAdaptiveBannerAdShowed : " + adaptiveBannerShown);
        // When refused, nothing is tracked, no view is built and no request is sent.
        if (!adaptiveBannerShown) {
            Log.d("NativeLoadManager", "Ban Request Denied because isAdaptiveBannerAdShowed : " + adaptiveBannerShown);
            return;
        }
        boolean isShowingAd = InterstitialState.isShowingAd;
        // This is tracked once per request that passes the gate, before the network call.
        AdTracker.trackEvents("All_Banner_Request");
        Log.d("NativeLoadManager", "Ban Requested to Network because isAdaptiveBannerAdShowed : " + adaptiveBannerShown);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float f = displayMetrics.density;
        float f2 = displayMetrics.widthPixels / f;
        // Width and height are converted from pixels to dp, and the height is truncated to an int
        // before taking 40 percent as the maximum height. For example, 1080x2340 px at density
        // 2.75 gives 392.7 dp, truncated to 392, and 850 dp times 0.4 gives 340.
        AdSize inlineAdaptiveBannerAdSize = AdSize.getInlineAdaptiveBannerAdSize((int) f2, (int) ((int) (displayMetrics.heightPixels / f) * 0.4d));
        Intrinsics.checkNotNullExpressionValue(inlineAdaptiveBannerAdSize, "getInlineAdaptiveBannerAdSize(...)");
        Log.i("NativeLoadManager", "contex: " + activity + " ");
        Log.i("NativeLoadManager", "contex: " + new AdView(activity) + " ");
        // The AdView used for the request is built here, separate from the one created only for
        // the log line above.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AdConfig2.settings.bannerAdUnitId);
        adView.setAdSize(inlineAdaptiveBannerAdSize);
        Log.i("NativeLoadManager", "list ");
        // The listener receives the view, the activity and the constant 3.
        adView.setAdListener(new e_2(adView, activity, 3));
        Log.d("NativeLoadManager", "loadAdaptiveBannerAd: requrst");
        AdRequest build = new AdRequest.Builder().build();
        // The load is asynchronous, so this returns before any ad or error arrives.
        adView.loadAd(build);
    }
}

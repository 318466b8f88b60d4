/*
 * Runs when a consent form is dismissed and then shows the interstitial held in InterstitialState.
 * The constructor taking an Activity sets kind 0, and the one taking a FragmentActivity sets kind
 * 1. Both branches attach an InterstitialCallback carrying the event name, reload flag and
 * callback. They then either show a loading dialog and launch a delay coroutine on IO, or show the
 * ad at once. The FormError passed to the dismissal is not examined, so this runs the same way
 * whether or not the form reported an error.
 */
package ads;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class InterstitialConsentListener implements ConsentForm.OnConsentFormDismissedListener {
    /**
     * Chooses the branch in onConsentFormDismissed and is fixed by the constructor used.
     */
    public final int kind;
    public final boolean showAd;
    public final Activity activity;
    public final String eventName;
    public final boolean reloadOnFail;
    public final AdCallback callback;

    public InterstitialConsentListener(boolean showAd, Activity activity, String eventName, boolean reloadOnFail, AdCallback callback) {
        this.kind = 0;
        this.showAd = showAd;
        this.activity = activity;
        this.eventName = eventName;
        this.reloadOnFail = reloadOnFail;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (kind) {
            case 0:
                boolean z10 = this.showAd;
                Activity activity = this.activity;
                String str = this.eventName;
                boolean z11 = this.reloadOnFail;
                AdCallback adCallback = this.callback;
                // With showAd set, a loading dialog appears first, and showing the ad is left to
                // ActivityDelayCoroutine rather than done in this method.
                if (z10) {
                    boolean isShowingAd = InterstitialState.isShowingAd;
                    AdHelper.showLoadingDialog(activity);
                }
                // The full-screen callback is attached before any show, so show and dismissal
                // events reach InterstitialCallback; if no ad is loaded, nothing is attached or
                // shown.
                InterstitialAd interstitialAd = InterstitialState.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new InterstitialCallback(str, z11, adCallback));
                }
                if (z10) {
                    CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new ActivityDelayCoroutine(activity, null), 3, null);
                    return;
                }
                // Without showAd, the ad is read again from InterstitialState and shown at once.
                InterstitialAd interstitialAd2 = InterstitialState.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(activity);
                    return;
                }
                return;
            default:
                boolean z13 = this.showAd;
                // The kind 1 constructor accepts only a FragmentActivity, so this cast holds for
                // listeners built that way.
                final FragmentActivity fragmentActivity = (FragmentActivity) this.activity;
                AdCallback adCallback2 = this.callback;
                String str2 = this.eventName;
                boolean z14 = this.reloadOnFail;
                if (z13) {
                    boolean isShowingAd2 = InterstitialState.isShowingAd;
                    AdHelper.showLoadingDialog(fragmentActivity);
                }
                InterstitialAd interstitialAd3 = InterstitialState.interstitialAd;
                if (interstitialAd3 != null) {
                    // Uses the InterstitialCallback constructor that takes the callback first; the
                    // values passed match the kind 0 branch.
                    interstitialAd3.setFullScreenContentCallback(new InterstitialCallback(adCallback2, str2, z14));
                }
                if (z13) {
                    CoroutineDispatcher coroutineDispatcher2 = Dispatchers.getDefault();
                    // Same delayed path as kind 0, but through FragmentDelayCoroutine.
                    BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new FragmentDelayCoroutine(fragmentActivity, null), 3, null);
                } else {
                    InterstitialAd interstitialAd4 = InterstitialState.interstitialAd;
                    if (interstitialAd4 == null) {
                        return;
                    }
                    interstitialAd4.show(fragmentActivity);
                }
                return;
        }
    }

    /**
     * FragmentActivity variant: sets kind 1 and takes the callback before the event name.
     */
    public InterstitialConsentListener(boolean showAd, FragmentActivity activity, AdCallback callback, String eventName, boolean reloadOnFail) {
        this.kind = 1;
        this.showAd = showAd;
        this.activity = activity;
        this.callback = callback;
        this.eventName = eventName;
        this.reloadOnFail = reloadOnFail;
    }
}

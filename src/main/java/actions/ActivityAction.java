package actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once an ad is done with an activity. 12: the premium screen closes.
 */
public final class ActivityAction implements Function0, ads.AdCallback {
    public final Activity activity;
    public final int id;

    public ActivityAction(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 12:
                this.activity.finish();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** As an interstitial callback: runs once the ad is closed or when none is shown. */
    @Override
    public final void onAdDismissed() {
        invoke();
    }

    @Override
    public final void onAdFailed() {
        invoke();
    }

    @Override
    public final void onAdImpression() {
    }
}

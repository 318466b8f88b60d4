/*
 * Runs the Vungle SDK start at most once at a time and passes the result to every InitCallback
 * that asked while it ran. INSTANCE is a shared instance. The flag initializing marks a start in
 * flight, and pendingCallbacks holds the callers waiting on it. initialize answers at once if the
 * SDK is already up; otherwise it queues the callback, and only the first caller applies the
 * child-directed setting and calls init with this as listener. onSuccess or onError then notifies
 * the queue, clears it and resets the flag, so a later call can start again.
 */
package adapter;

import android.content.Context;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleAds;
import com.vungle.ads.VungleError;
import com.vungle.ads.VunglePrivacySettings;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VungleInitializer implements InitializationListener {
    public static final VungleInitializer INSTANCE = new VungleInitializer();
    public final AtomicBoolean initializing = new AtomicBoolean(false);
    // Callbacks waiting for the running initialization to finish.
    public final ArrayList<InitCallback> pendingCallbacks = new ArrayList<>();

    public VungleInitializer() {
        // The version string is passed with its dots replaced by underscores.
        VungleAds.setIntegrationName(VungleAds.WrapperFramework.admob, "7.4.2.0".replace('.', '_'));
    }

    /**
     * A value of 0 sets COPPA false and 1 sets it true; any other value leaves the current status
     * untouched.
     */
    public static void applyCoppa(int tagForChildDirectedTreatment) {
        if (tagForChildDirectedTreatment != 0) {
            if (tagForChildDirectedTreatment == 1) {
                VunglePrivacySettings.setCOPPAStatus(true);
            }
        } else {
            VunglePrivacySettings.setCOPPAStatus(false);
        }
    }

    public final void initialize(String appId, Context context, InitCallback callback) {
        VungleAds.Companion vungleAds = VungleAds.Companion;
        if (vungleAds.isInitialized()) {
            callback.onInitializeSuccess();
        } else {
            // getAndSet returns the previous value, so only the caller that flips it from false to
            // true starts init; the others just wait in the queue.
            boolean alreadyInitializing = initializing.getAndSet(true);
            ArrayList<InitCallback> callbacks = pendingCallbacks;
            if (alreadyInitializing) {
                callbacks.add(callback);
            } else {
                applyCoppa(MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment());
                vungleAds.init(context, appId, this);
                callbacks.add(callback);
            }
        }
    }

    @Override
    public final void onError(VungleError vungleError) {
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        ArrayList<InitCallback> callbacks = pendingCallbacks;
        for (InitCallback callback : callbacks) {
            callback.onInitializeError(adError);
        }
        // The queue is cleared after the loop and the flag is reset last, so a new initialize
        // begins a fresh start instead of joining a finished one.
        callbacks.clear();
        initializing.set(false);
    }

    @Override
    public final void onSuccess() {
        ArrayList<InitCallback> callbacks = pendingCallbacks;
        for (InitCallback callback : callbacks) {
            callback.onInitializeSuccess();
        }
        callbacks.clear();
        initializing.set(false);
    }
}

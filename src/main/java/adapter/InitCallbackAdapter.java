/*
 * Bridges InitCallback to the mediation InitializationCompleteCallback. Success is forwarded as
 * is.
 */
package adapter;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class InitCallbackAdapter implements InitCallback {
    public final InitializationCompleteCallback callback;

    public InitCallbackAdapter(InitializationCompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitializeError(AdError error) {
        Log.w(VungleMediationAdapter.TAG, error.toString());
        // The error is logged under the adapter tag and then sent on as its toString text, because
        // the mediation callback takes a String.
        this.callback.onInitializationFailed(error.toString());
    }

    @Override
    public final void onInitializeSuccess() {
        this.callback.onInitializationSucceeded();
    }
}

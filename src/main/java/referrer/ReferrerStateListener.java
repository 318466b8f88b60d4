package referrer;

import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Connection listener the splash passes to {@link ReferrerHandler#client}: once connected it reads
 * the install referrer and sends its UTM parameters one time.
 */
public final class ReferrerStateListener implements InstallReferrerStateListener {
    public final ReferrerHandler handler;

    public ReferrerStateListener(ReferrerHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode != 0) {
            if (responseCode == 1) {
                Log.e("ReferrerHandler", "Service is currently unavailable");
            } else if (responseCode == 2) {
                Log.e("ReferrerHandler", "API not supported by the current Play Store app");
            }
            return;
        }
        try {
            String string = handler.client.getInstallReferrer().getInstallReferrer();
            Log.d("ReferrerHandler", "Referrer URL: " + string);
            if (!handler.preferences.getBoolean("utm_sent", false)) {
                ReferrerHandler.sendUtm(handler, ReferrerHandler.extractUtm(handler, string));
            } else {
                Log.d("ReferrerHandler", "UTM parameters already sent, skipping.");
            }
        } catch (RemoteException e) {
            Log.e("ReferrerHandler", "Service died unexpectedly: " + e.getMessage());
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        Log.w("ReferrerHandler", "Service disconnected, attempting to reconnect...");
    }
}

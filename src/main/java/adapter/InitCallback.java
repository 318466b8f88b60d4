/*
 * Two-outcome callback that VungleInitializer notifies when an SDK start finishes.
 */
package adapter;

import com.google.android.gms.ads.AdError;

public interface InitCallback {
    void onInitializeError(AdError error);

    void onInitializeSuccess();
}

/*
 * Waits for SDK start-up on behalf of one rewarded placement. On success it builds a RewardedAd
 * for the stored context and placement id, hands it to the adapter through f, attaches the adapter
 * as the ad's listener and starts a load. On failure it logs the error and passes it to onFailure
 * on what b(adapter) returns.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.AdConfig;
import com.vungle.ads.RewardedAd;

public final class AdLoadCallback implements InitCallback {
    public final VungleMediationAdapter adapter;
    public final Context context;
    public final String placementId;

    public AdLoadCallback(VungleMediationAdapter adapter, Context context, String placementId) {
        super();
        this.adapter = adapter;
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public final void onInitializeError(AdError error) {
        Log.w(VungleMediationAdapter.TAG, error.toString());
        VungleMediationAdapter.b(this.adapter).onFailure(error);
    }

    @Override
    public final void onInitializeSuccess() {
        VungleMediationAdapter adapter = this.adapter;
        AdConfig adConfig = VungleMediationAdapter.a(adapter);
        VungleMediationAdapter.f(adapter, new RewardedAd(context, placementId, adConfig));
        VungleMediationAdapter.c(adapter).setAdListener(adapter);
        // TextUtils.isEmpty is true for both null and "", so setUserId is skipped in either case.
        if (!TextUtils.isEmpty(VungleMediationAdapter.d(adapter))) {
            VungleMediationAdapter.c(adapter).setUserId(VungleMediationAdapter.d(adapter));
        }
        // Load is called last, after the listener and any user id have been set on the ad.
        VungleMediationAdapter.c(adapter).load(null);
    }
}

/*
 * Passes interstitial load results to a mediation listener. On failure, the error goes through
 * with the adapter. On success, the ad is stored on the adapter, given a full-screen callback that
 * reports to the same listener, and only then is the listener told of the load.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class c_2 extends InterstitialAdLoadCallback {

    public final AbstractAdViewAdapter a;
    public final MediationInterstitialListener b;

    public c_2(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.a = abstractAdViewAdapter;
        this.b = mediationInterstitialListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.b.onAdFailedToLoad(this.a, adError);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAd interstitialAd2 = interstitialAd;
        this.a.mInterstitialAd = interstitialAd2;
        // The callback is attached before the listener hears of the load, so a show started from
        // onAdLoaded already reports through it.
        interstitialAd2.setFullScreenContentCallback(new d_2(this.a, this.b));
        this.b.onAdLoaded(this.a);
    }
}

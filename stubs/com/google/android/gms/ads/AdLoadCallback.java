// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not on Maven Central): only the members the app calls; no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

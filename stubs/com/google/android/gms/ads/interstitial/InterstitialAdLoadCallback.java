// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not on Maven Central): only the members the app calls; no ad ever loads.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}

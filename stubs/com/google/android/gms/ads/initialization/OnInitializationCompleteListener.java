// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not on Maven Central): only the members the app calls; no ad ever loads.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

/*
 * Pair of hooks that PremiumFragment calls: onAdLoaded2 at the end of onCreate and onAdClosed2
 * from onDestroy.
 */
package app.billing;

public interface AdCallback {
    void onAdLoaded2();

    void onAdClosed2();
}

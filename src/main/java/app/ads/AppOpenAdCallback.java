/*
 * Callback handed to inflateAppOpenAd, with hooks for an ad's dismissal and impression.
 */
package app.ads;

public interface AppOpenAdCallback {
    void onAdDismissed();

    void onAdImpression();
}

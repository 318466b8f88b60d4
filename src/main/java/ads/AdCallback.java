package ads;

/**
 * What a screen does around an interstitial: onAdImpression when the ad is shown, onAdDismissed after
 * it is closed, onAdFailed when no ad is shown (premium, capped, not loaded), so the screen goes on.
 */
public interface AdCallback {
    void onAdDismissed();

    void onAdFailed();

    void onAdImpression();
}

/*
 * Passes ad events on to DashboardFragment. The dictionary click handler gets true only when the
 * ad is dismissed, and false when the ad fails or records an impression. showAds hands off to
 * showAdsNow.
 */
package app.dashboard;

import ads.AdCallback;

import billing.AdLoadListener;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;

public final class DashboardAdListener implements AdLoadListener, AdCallback {
    public final DashboardFragment fragment;

    public DashboardAdListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdDismissed() {
        this.fragment.handleDictionaryClick(true);
    }

    @Override
    public void onAdFailed() {
        this.fragment.handleDictionaryClick(false);
    }

    @Override
    public void showAds() {
        this.fragment.showAdsNow();
    }

    /**
     * Loading on its own triggers nothing; the fragment reacts only to dismissal, failure,
     * impression or showAds.
     */
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdImpression() {
        this.fragment.handleDictionaryClick(false);
    }
}

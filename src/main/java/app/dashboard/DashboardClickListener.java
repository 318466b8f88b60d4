/*
 * One listener class serves sixteen dashboard controls. The kind fixed at construction picks which
 * static DashboardFragment handler receives the fragment and the clicked view. Because each
 * handler is static and takes the fragment explicitly, this object holds nothing beyond the kind
 * and the fragment.
 */
package app.dashboard;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 14 map to named handlers; the value is never range-checked.
     */
    public final int kind;
    public final DashboardFragment fragment;

    /**
     * The fragment reference is kept for the listener's lifetime, so a listener that outlives the
     * fragment still calls into it.
     */
    public DashboardClickListener(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Example: kind 5 calls onLanguageSwapClick, while kinds 15, 99 and -1 all reach the
        // default branch and the premium handler, so a mistyped kind from a caller becomes a
        // premium click without any error.
        switch (this.kind) {
            case 0:
                DashboardFragment.onSpotlightSkipClick(this.fragment, view);
                return;
            case 1:
                DashboardFragment.onPasteClick(this.fragment, view);
                return;
            case 2:
                DashboardFragment.onSpotlightShowClick(this.fragment, view);
                return;
            case 3:
                DashboardFragment.onNotificationGateClick(this.fragment, view);
                return;
            case 4:
                DashboardFragment.onNotificationFeatureClick(this.fragment, view);
                return;
            case 5:
                DashboardFragment.onLanguageSwapClick(this.fragment, view);
                return;
            case 6:
                DashboardFragment.onTextTranslateClick(this.fragment, view);
                return;
            case 7:
                DashboardFragment.onCameraClick(this.fragment, view);
                return;
            case 8:
                DashboardFragment.onComingSoonClick(this.fragment, view);
                return;
            case 9:
                DashboardFragment.onSpotlightClick(this.fragment, view);
                return;
            case 10:
                DashboardFragment.onSourceLanguageClick(this.fragment, view);
                return;
            case 11:
                DashboardFragment.onTargetLanguageClick(this.fragment, view);
                return;
            case 12:
                DashboardFragment.onSpeechMicClick(this.fragment, view);
                return;
            case 13:
                DashboardFragment.onMicClick(this.fragment, view);
                return;
            case 14:
                DashboardFragment.onMenuBurgerClick(this.fragment, view);
                return;
            default:
                DashboardFragment.onPremiumButtonClick(this.fragment, view);
                return;
        }
    }
}

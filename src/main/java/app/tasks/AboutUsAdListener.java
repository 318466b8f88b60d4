/*
 * Reacts to the three ad outcomes reported through AdCallback. Each one turns the global
 * internet-dialog flag back on and then moves the held AboutUsFragment to its next screen, using
 * the fragment's own onboarding condition.
 */
package app.tasks;

import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.AboutUsFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Global;

import ads.AdCallback;

public final class AboutUsAdListener implements AdCallback {
    public final AboutUsFragment fragment;

    public AboutUsAdListener(AboutUsFragment aboutUsFragment) {
        this.fragment = aboutUsFragment;
    }

    @Override // ads.AdCallback
    public final void onAdImpression() {
        Log.d("NAVIGATIONN", "onAdImpression: Caled");
        // The flag is set before navigation in every callback, so the next screen already sees it
        // as true.
        Global.Companion.setShowInternetDialog(true);
        AboutUsFragment fragment = this.fragment;
        // An impression and a failure both pass true as the second argument; only a dismissal
        // passes false.
        fragment.navigateToNextFragment(fragment.getOnboardingCondition(), true);
    }

    @Override // ads.AdCallback
    public final void onAdFailed() {
        Global.Companion.setShowInternetDialog(true);
        AboutUsFragment fragment = this.fragment;
        fragment.navigateToNextFragment(fragment.getOnboardingCondition(), true);
    }

    @Override // ads.AdCallback
    public final void onAdDismissed() {
        Log.d("NAVIGATIONN", "onAdDismissed: Caled");
        Global.Companion.setShowInternetDialog(true);
        AboutUsFragment fragment = this.fragment;
        fragment.navigateToNextFragment(fragment.getOnboardingCondition(), false);
    }
}

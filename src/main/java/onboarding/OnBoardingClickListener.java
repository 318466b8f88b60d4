/*
 * One click-listener class serves five onboarding buttons, with the kind code given at
 * construction picking the static fragment handler that receives the clicked view. Codes 0 through
 * 3 map to the next-page, grant-permission, start and permissions handlers; any other value, not
 * just 4, goes to the terms handler, so an unexpected code silently takes that path.
 */
package onboarding;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;

public final class OnBoardingClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards to.
    public final int kind;
    public final OnBoardingFragment fragment;

    public OnBoardingClickListener(OnBoardingFragment onBoardingFragment, int i) {
        this.kind = i;
        this.fragment = onBoardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OnBoardingFragment.onNextPageClick(this.fragment, view);
                return;
            case 1:
                OnBoardingFragment.onGrantPermissionClick(this.fragment, view);
                return;
            case 2:
                OnBoardingFragment.onStartClick(this.fragment, view);
                return;
            case 3:
                OnBoardingFragment.onPermissionsClick(this.fragment, view);
                return;
            default:
                OnBoardingFragment.onTermsClick(this.fragment, view);
                return;
        }
    }
}

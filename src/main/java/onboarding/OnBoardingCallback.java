package onboarding;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;

import java.util.Map;

public final class OnBoardingCallback implements h.b_2 {
    // Selects which fragment result handler this callback forwards to.
    public final int kind;
    public final OnBoardingFragment fragment;

    public OnBoardingCallback(OnBoardingFragment onBoardingFragment, int i) {
        this.kind = i;
        this.fragment = onBoardingFragment;
    }

    @Override // h.b_2
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                OnBoardingFragment.onNotificationPermissionResult(this.fragment, (Boolean) obj);
                return;
            case 1:
                OnBoardingFragment.onNotificationAccessResult(this.fragment, (h.a_2) obj);
                return;
            default:
                OnBoardingFragment.onPermissionsResult(this.fragment, (Map) obj);
                return;
        }
    }
}

/*
 * Routes an activity-result launcher's result to one of three static fragment handlers. Kind 0
 * expects a Boolean, kind 1 an ActivityResult, and any other kind a Map of permission results;
 * pairing a launcher with the wrong kind makes the cast throw ClassCastException.
 */
package onboarding;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class OnBoardingCallback implements ActivityResultCallback {
    // Selects which fragment result handler this callback forwards to.
    public final int kind;
    public final OnBoardingFragment fragment;

    public OnBoardingCallback(OnBoardingFragment onBoardingFragment, int i) {
        this.kind = i;
        this.fragment = onBoardingFragment;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                OnBoardingFragment.onNotificationPermissionResult(this.fragment, (Boolean) obj);
                return;
            case 1:
                OnBoardingFragment.onNotificationAccessResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                OnBoardingFragment.onPermissionsResult(this.fragment, (Map) obj);
                return;
        }
    }
}

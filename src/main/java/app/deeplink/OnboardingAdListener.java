/*
 * Resumes navigation after an ad callback, based on a stored setting. Each callback reads the
 * integer stored under "OnBoarding" (1 when absent), converts it with getNavigationCondition, and
 * hands the result to the activity's navigateWithCondition. Dismissal passes false as the second
 * argument, while failure and impression pass true.
 */
package app.deeplink;

import ads.AdCallback;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.NavigationCondition;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.NavigationConditionKt;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

public final class OnboardingAdListener implements AdCallback {
    public final MainActivity activity;

    public OnboardingAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdDismissed() {
        // Read on every callback rather than cached, so a value saved after construction is picked
        // up.
        NavigationCondition navigationCondition = NavigationConditionKt.getNavigationCondition(SharedPreference.Companion.getInteger("OnBoarding", 1));
        // value is not used
        boolean statusFlag = MainActivity.statusFlag;
        this.activity.navigateWithCondition(navigationCondition, false);
    }

    @Override
    public final void onAdFailed() {
        NavigationCondition navigationCondition = NavigationConditionKt.getNavigationCondition(SharedPreference.Companion.getInteger("OnBoarding", 1));
        // value is not used
        boolean statusFlag = MainActivity.statusFlag;
        // Failure passes true, the same as impression, unlike dismissal.
        this.activity.navigateWithCondition(navigationCondition, true);
    }

    @Override
    public final void onAdImpression() {
        NavigationCondition navigationCondition = NavigationConditionKt.getNavigationCondition(SharedPreference.Companion.getInteger("OnBoarding", 1));
        // value is not used
        boolean statusFlag = MainActivity.statusFlag;
        this.activity.navigateWithCondition(navigationCondition, true);
    }
}

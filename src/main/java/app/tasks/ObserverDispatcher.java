/*
 * Routes observer updates to fragment handlers, with kind choosing the handler and target giving
 * the object it acts on. Kinds 0 to 5 and kind 7 cast the value to Boolean and pass it, with the
 * cast target, to a static handler on the matching fragment class. Kind 6 holds the onboarding
 * Next logic inline, and any other kind treats target as a Kotlin one-argument function and hands
 * it the raw value. A target of the wrong type for its kind fails with ClassCastException on the
 * first change.
 */
package app.tasks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import ads.AdConfig2;
import ads.AdDisplayManager;
import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;
import callbacks.AdCallbackWrapper;
import kotlin.jvm.functions.Function1;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.CropFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.Favourite;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.GalleryFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.History;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.LanguageSelectionFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    /**
     * The field is untyped so that one class can serve several fragments and plain functions; its
     * real type is fixed by kind.
     */
    public final Object target;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                CropFragment.handleOcrResult((CropFragment) obj, (Boolean) value);
                return;
            case 1:
                Favourite.onAdResult((Favourite) obj, (Boolean) value);
                return;
            case 2:
                GalleryFragment.onCropRequested((GalleryFragment) obj, (Boolean) value);
                return;
            case 3:
                History.onStateChanged((History) obj, (Boolean) value);
                return;
            case 4:
                LanguageSelectionFragment.showLanguageAd((LanguageSelectionFragment) obj, (Boolean) value);
                return;
            case 5:
                DashboardFragment.onNotificationPermissionResult((DashboardFragment) obj, (Boolean) value);
                return;
            case 6:
                // A false value returns without touching the pager or the flag.
                if (((Boolean) value).booleanValue()) {
                    OnBoardingFragment fragmentOnBoarding = (OnBoardingFragment) obj;
                    // On the last page the start event is logged and an interstitial ad is shown;
                    // the last page is where the current index equals indexes.size() - 1, for
                    // example index 3 of 4. On any earlier page the pager moves forward by one.
                    if (fragmentOnBoarding.getBinding().viewPager.getCurrentItem() == OnBoardingFragment.indexes.size() - 1) {
                        EventParam.Companion.logAnalytic("OB_06_Start");
                        AdDisplayManager adManager = AdConfig2.adManager;
                        FragmentActivity requireActivity = fragmentOnBoarding.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        // The placement name passed here is built from the session value in
                        // SharedPreference and the text "_DashBoard".
                        AdDisplayManager.showInterstitialAd$default(requireActivity, StringHelpers.concatTwo(SharedPreference.Companion.sessionValue(), "_DashBoard"), true, false, new AdCallbackWrapper(fragmentOnBoarding, 7), 24);
                    } else {
                        ViewPager2 viewPagerOnBoarding = fragmentOnBoarding.getBinding().viewPager;
                        viewPagerOnBoarding.setCurrentItem(viewPagerOnBoarding.getCurrentItem() + 1);
                    }
                    // The flag is cleared on both branches, so each true value acts at most once.
                    fragmentOnBoarding.getViewModel().setNextPressed(false);
                    return;
                }
                return;
            case 7:
                TextTranslationResultFragment.onResultStateChanged((TextTranslationResultFragment) obj, (Boolean) value);
                return;
            default:
                ((Function1) obj).invoke(value);
                return;
        }
    }
}

/*
 * A supplier whose invoke returns a different object depending on the index fixed at construction;
 * AnalyticsHolder, for instance, passes index 0 to lazy. Each invoke runs the chosen case afresh,
 * so cases that use new build a new object on every call, while the rest forward to static helpers
 * on other classes. Indexes with no case fall through to a default callback after the switch.
 */
package app.notification;

import app.analytics.AnalyticsProvider;
import app.data.DataRepository;

import com.facebook.appevents.g_2;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.SelectLanguageActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.AppLanguageFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.LanguageSelectionFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrCameraFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.options.Options;
import app.options.OptionsHolder;

import kotlin.jvm.functions.Function0;
import app.viewmodel.ViewModelFactory;

public final class ProviderFactory implements Function0 {
    /**
     * Selects the branch in invoke and never changes. Values 0 to 28 each have a case; any other
     * value, negatives included, reaches the final return.
     */
    public final int index;

    public ProviderFactory(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // When wrapped by AnalyticsHolder's lazy, this case runs at most once.
                return AnalyticsProvider.getAnalytics();
            }
            case 1: {
                // A new repository per invoke; callers that need one shared instance must cache
                // the result, for example through lazy.
                return new DataRepository();
            }
            case 2: {
                // Fresh Options are built for each holder, so holders from separate calls never
                // share options.
                Options options = new Options();
                return new OptionsHolder(options);
            }
            case 3: {
                // Cases 3 to 7 and 16 to 28 only forward to static helpers on fragment classes;
                // this factory keeps no state of its own.
                return HalfScreenDialogFragment.createAppViewModel();
            }
            case 4: {
                return HalfScreenDialogFragment.createDefaultValue();
            }
            case 5: {
                return VoiceConversationHalfFragment.createAppViewModel();
            }
            case 6: {
                return VoiceConversationHalfFragment.createDefaultCallback();
            }
            case 7: {
                return VoiceConversationHalfFragment.createDefaultListener();
            }
            // Cases 8 and 9 differ only in which selection class they touch before returning the
            // same ViewModelFactory.getInstance() result.
            case 8: {
                // reading these static fields initializes their classes
                int selectionMode = OfflineLanguageSelection.selectionMode;
                PhotoTranslation application = PhotoTranslation.instance;
                return ViewModelFactory.getInstance();
            }
            case 9: {
                int selectionMode = SelectLanguageActivity.selectionMode;
                PhotoTranslation application = PhotoTranslation.instance;
                return ViewModelFactory.getInstance();
            }
            // Cases 10 and 11 are identical: both touch PhotoTranslation and return the factory
            // instance.
            case 10: {
                PhotoTranslation application = PhotoTranslation.instance;
                return ViewModelFactory.getInstance();
            }
            case 11: {
                PhotoTranslation application = PhotoTranslation.instance;
                return ViewModelFactory.getInstance();
            }
            case 12: {
                return g_2.i();
            }
            case 13: {
                // A new empty map per call, keeping entries in insertion order.
                return new LinkedHashMap();
            }
            case 14: {
                // Cases 14 and 15 both yield a new empty list on each call.
                return new ArrayList();
            }
            case 15: {
                return new ArrayList();
            }
            case 16: {
                return AppLanguageFragment.createAppViewModel();
            }
            case 17: {
                return LanguageSelectionFragment.createAppViewModel();
            }
            case 18: {
                return OcrCameraFragment.createAppViewModel();
            }
            case 19: {
                // Cases 19 to 23 each ask OcrResultFragment for a different object.
                return OcrResultFragment.getDefaultListener();
            }
            case 20: {
                return OcrResultFragment.createAppViewModel();
            }
            case 21: {
                return OcrResultFragment.getZoomHelper();
            }
            case 22: {
                return OcrResultFragment.createHandler();
            }
            case 23: {
                return OcrResultFragment.createDatabase();
            }
            case 24: {
                return OnBoardingMyLanguageFragment.resolveAppViewModel();
            }
            case 25: {
                return VoiceConversationFragment.createAppViewModel();
            }
            case 26: {
                return VoiceConversationFragment.emptyCallbackSourceMic();
            }
            case 27: {
                return VoiceConversationFragment.emptyCallbackTranslatedMic();
            }
            case 28: {
                return VoiceConversationFragment.emptyCallbackFirstConversation();
            }
        }
        // Reached for any index above 28 or below 0; for example, index 29 matches no case and
        // returns this callback.
        return VoiceConversationFragment.emptyCallbackNoInternet();
    }
}

/*
 * A no-argument Kotlin function that forwards to one of sixteen static DashboardFragment methods
 * chosen by kind, and returns that method's result unchanged. Its cases cover view model and
 * speech engine creation, binding inflation, navigation controller lookup, notification-permission
 * steps and voice and speech actions. This lets one class stand in for many separate callbacks.
 */
package app.dashboard;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;
import kotlin.jvm.functions.Function0;

public final class DashboardSupplier implements Function0 {
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardSupplier(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 14 have explicit cases; every other value, such as 15 or -1, falls to
        // createTextToSpeechEngine.
        switch (this.kind) {
            case 0:
                // Each case returns its method's result as is, so whatever inflateBinding,
                // findNavController or the creator methods produce reaches the caller directly.
                return DashboardFragment.onVoiceMenuClick(this.fragment);
            case 1:
                return DashboardFragment.onNotificationMicClick(this.fragment);
            case 2:
                return DashboardFragment.onNotificationFeatureOpen(this.fragment);
            case 3:
                return DashboardFragment.showIconFloatingView(this.fragment);
            case 4:
                return DashboardFragment.showDashboardFloatingImageView(this.fragment);
            case 5:
                return DashboardFragment.onAdTimerFinished(this.fragment);
            case 6:
                return DashboardFragment.onVoiceConversationRequested(this.fragment);
            case 7:
                return DashboardFragment.inflateBinding(this.fragment);
            case 8:
                return DashboardFragment.handleNotificationPermissionOnStart(this.fragment);
            case 9:
                return DashboardFragment.refreshNotificationPermission(this.fragment);
            case 10:
                return DashboardFragment.retryNotificationPermission(this.fragment);
            case 11:
                return DashboardFragment.startSpeechRecognition(this.fragment);
            case 12:
                return DashboardFragment.createSavedDataViewModel(this.fragment);
            case 13:
                return DashboardFragment.startVoiceTranslation(this.fragment);
            case 14:
                return DashboardFragment.findNavController(this.fragment);
            default:
                return DashboardFragment.createTextToSpeechEngine(this.fragment);
        }
    }
}

/*
 * Receives results as h.b_2 and dispatches them to a static DashboardFragment handler: the speech
 * result for kind 0, the permission map for kind 1, and a Boolean notification dialog result for
 * any other kind.
 */
package app.dashboard;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;

import java.util.Map;

public final class DashboardResultConsumer implements h.b_2 {
    // Selects which result handler of the fragment is called.
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardResultConsumer(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        // The object is cast to the type the chosen handler expects, so a mismatched kind and
        // result type throws ClassCastException.
        switch (this.kind) {
            case 0:
                DashboardFragment.onSpeechResult(this.fragment, (h.a_2) obj);
                return;
            case 1:
                DashboardFragment.onPermissionsResult(this.fragment, (Map) obj);
                return;
            default:
                DashboardFragment.onNotificationDialogResult(this.fragment, (Boolean) obj);
                return;
        }
    }
}

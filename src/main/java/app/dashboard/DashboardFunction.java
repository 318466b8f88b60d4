/*
 * Adapts two DashboardFragment callbacks to a Kotlin one-argument function: kind 0 receives an
 * Integer item click, any other kind a Boolean notification-permission result.
 */
package app.dashboard;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashboardFunction implements Function1 {
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardFunction(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast according to kind, so the wrong type throws ClassCastException;
        // Unit.INSTANCE is returned either way.
        switch (this.kind) {
            case 0:
                DashboardFragment.onDashItemClick(this.fragment, (Integer) obj);
                return Unit.INSTANCE;
            default:
                DashboardFragment.onNotificationPermissionResult(this.fragment, (Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Continuation object that lets DashboardBadgeCollector.bindLastMessage resume after suspending:
 * it stores the resumed value and re-enters that method with itself as the continuation.
 */
package app.dashboard;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;

import model.ChatMessage;
import kotlin.coroutines.Continuation;

public final class DashboardContinuation extends Eb.c_2 {
    public ChatMessage binding;
    public DashboardFragment fragment;
    public Object result;
    public int label;
    public final DashboardBadgeCollector collector;

    public DashboardContinuation(DashboardBadgeCollector dashboardBadgeCollector, Continuation continuation) {
        super(continuation);
        this.collector = dashboardBadgeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.bindLastMessage(null, this);
    }
}

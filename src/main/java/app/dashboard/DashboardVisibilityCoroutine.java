/*
 * Coroutine body that makes the fragment's content view visible. invoke builds a fresh instance
 * through create for the given continuation and runs invokeSuspend on it directly. Since
 * invokeSuspend has no suspension point, the work finishes within that single invoke call.
 */
package app.dashboard;

import kotlinx.coroutines.CoroutineScope;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DashboardVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;

    public DashboardVisibilityCoroutine(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument is cast to CoroutineScope, which throws ClassCastException for any
        // other type, even though create never uses it.
        DashboardVisibilityCoroutine coroutine = (DashboardVisibilityCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DashboardVisibilityCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A visibility of 0 is View.VISIBLE; getBinding has to return a bound layout when this
        // runs.
        this.fragment.getBinding().contentView.setVisibility(0);
        return Unit.INSTANCE;
    }
}

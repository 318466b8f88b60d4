package app.dashboard;

import Yb.B_2;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;

import yb.z_2;

public final class DashboardVisibilityCoroutine extends Eb.j_2 implements Lb.e_2 {
    public final DashboardFragment fragment;

    public DashboardVisibilityCoroutine(DashboardFragment dashboardFragment, Cb.f_2 continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DashboardVisibilityCoroutine coroutine = (DashboardVisibilityCoroutine) create((B_2) coroutineScope, (Cb.f_2) continuation);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Cb.f_2 create(Object obj, Cb.f_2 continuation) {
        return new DashboardVisibilityCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
        this.fragment.getBinding().contentView.setVisibility(0);
        return z_2.a;
    }
}

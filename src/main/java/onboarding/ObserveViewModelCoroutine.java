package onboarding;

import M8.r_2;

import Yb.B_2;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;

import tasks.FragmentObserver;

import yb.z_2;

public final class ObserveViewModelCoroutine extends Eb.j_2 implements Lb.e_2 {
    public final OnBoardingFragment fragment;

    public ObserveViewModelCoroutine(OnBoardingFragment onBoardingFragment, Cb.f_2 continuation) {
        super(2, continuation);
        this.fragment = onBoardingFragment;
    }

    @Override
    public final Cb.f_2 create(Object obj, Cb.f_2 continuation) {
        return new ObserveViewModelCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveViewModelCoroutine observeViewModelCoroutine = (ObserveViewModelCoroutine) create((B_2) obj, (Cb.f_2) obj2);
        z_2 unit = z_2.a;
        observeViewModelCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
        r_2.D(obj);
        OnBoardingFragment onBoardingFragment = this.fragment;
        onBoardingFragment.getViewModel().backPressLiveData.e(onBoardingFragment.getViewLifecycleOwner(), new FragmentObserver(onBoardingFragment, 6));
        return z_2.a;
    }
}

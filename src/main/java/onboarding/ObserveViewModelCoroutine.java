/*
 * Coroutine body that subscribes the onboarding fragment to its view model's back-press LiveData.
 * It has no suspension points: invoke builds a copy through create, runs it once and returns Unit.
 */
package onboarding;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ObserveViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnBoardingFragment fragment;

    public ObserveViewModelCoroutine(OnBoardingFragment onBoardingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = onBoardingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveViewModelCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveViewModelCoroutine observeViewModelCoroutine = (ObserveViewModelCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeViewModelCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnBoardingFragment onBoardingFragment = this.fragment;
        // The observer ignores the value, so every post, true or false, calls lastItemOfViewPager.
        // Binding to the view lifecycle owner removes the observer when the view is destroyed;
        // getViewLifecycleOwner throws if no view exists yet.
        onBoardingFragment.getViewModel().backPressLiveData.observe(onBoardingFragment.getViewLifecycleOwner(), value -> onBoardingFragment.lastItemOfViewPager());
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that loads a native ad into the onboarding fragment's frame layout for one pager
 * position. The ad key is built from that position's page number in the fragment's indexes list,
 * and the fragment itself is passed along too. invoke makes a fresh copy through create and runs
 * invokeSuspend at once; the body has no suspension points and always yields Unit.
 */
package onboarding;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import nativeads.ScreenNativeAd;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowSlideImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnBoardingFragment fragment;
    public final int index;

    public ShowSlideImageCoroutine(OnBoardingFragment onBoardingFragment, int i, Continuation continuation) {
        super(2, continuation);
        this.fragment = onBoardingFragment;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowSlideImageCoroutine(this.fragment, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowSlideImageCoroutine showSlideImageCoroutine = (ShowSlideImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showSlideImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnBoardingFragment onBoardingFragment = this.fragment;
        // The page listener launches this on the IO dispatcher, and requireActivity throws
        // IllegalStateException if the fragment has been detached by the time it runs.
        FragmentActivity requireActivity = onBoardingFragment.requireActivity();
        FrameLayout frameLayout = onBoardingFragment.getBinding().frameLayout;
        OnBoardingFragment.Companion.getClass();
        // Key example: if indexes.get(index) is 3 the key is WTS_Land_03, and page 12 would give
        // WTS_Land_012, since the literal already ends in 0.
        ScreenNativeAd.INSTANCE.loadNativeAd(requireActivity, frameLayout, "WTS_Land_0" + OnBoardingFragment.indexes.get(this.index), null, this.fragment, 0);
        return Unit.INSTANCE;
    }
}

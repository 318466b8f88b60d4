package onboarding;

import M8.r_2;

import Yb.B_2;

import adsdk.AdSdkHelper;

import android.widget.FrameLayout;

import androidx.fragment.app.L_2;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;

import yb.z_2;

public final class ShowSlideImageCoroutine extends Eb.j_2 implements Lb.e_2 {
    public final OnBoardingFragment fragment;
    public final int index;

    public ShowSlideImageCoroutine(OnBoardingFragment onBoardingFragment, int i, Cb.f_2 continuation) {
        super(2, continuation);
        this.fragment = onBoardingFragment;
        this.index = i;
    }

    @Override
    public final Cb.f_2 create(Object obj, Cb.f_2 continuation) {
        return new ShowSlideImageCoroutine(this.fragment, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowSlideImageCoroutine showSlideImageCoroutine = (ShowSlideImageCoroutine) create((B_2) obj, (Cb.f_2) obj2);
        z_2 unit = z_2.a;
        showSlideImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
        r_2.D(obj);
        String str = AdSdkHelper.tag;
        OnBoardingFragment onBoardingFragment = this.fragment;
        L_2 requireActivity = onBoardingFragment.requireActivity();
        FrameLayout frameLayout = onBoardingFragment.getBinding().adContainer;
        OnBoardingFragment.Companion.getClass();
        AdSdkHelper.showAd(requireActivity, frameLayout, "WTS_Land_0" + OnBoardingFragment.indexes.get(this.index), null, this.fragment, 232);
        return z_2.a;
    }
}

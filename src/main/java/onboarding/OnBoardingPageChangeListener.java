package onboarding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import Yb.d0_2;

import adsdk.AdLifecycleManager;

import ads.AdConfig2;
import ads.AdDisplayManager;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;

import d1.h_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import veltelix.app.events.ReturnCheckWorker;

import views.ViewVisibilityUtils;

import zb.m;
import kotlinx.coroutines.Dispatchers;

public final class OnBoardingPageChangeListener extends u2.h_2 {
    public final OnBoardingFragment fragment;
    public final ArrayList positions;
    public boolean hasSelectedFirstPage;

    public OnBoardingPageChangeListener(OnBoardingFragment onBoardingFragment, ArrayList arrayList) {
        this.fragment = onBoardingFragment;
        this.positions = arrayList;
    }

    @Override // u2.h_2
    public final void a(int i) {
        if (!this.hasSelectedFirstPage) {
            this.hasSelectedFirstPage = true;
            OnBoardingFragment onBoardingFragment = this.fragment;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(onBoardingFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstScrollCoroutine(onBoardingFragment, this, null));
        }
    }

    @Override // u2.h_2
    public final void b(int i, float f2, int i2) {
        OnBoardingFragment onBoardingFragment = this.fragment;
        View view = onBoardingFragment.getBinding().headingText;
        float f3 = 1.0f - f2;
        view.setAlpha(f3);
        onBoardingFragment.getBinding().headingText.setScaleX(1.0f - (0.2f * f2));
        onBoardingFragment.getBinding().headingText.setScaleY(1.0f - (f2 * 0.5f));
        onBoardingFragment.getBinding().subText.setAlpha(f3);
        onBoardingFragment.getBinding().subText.setScaleX(1.0f - (0.2f * f2));
        onBoardingFragment.getBinding().subText.setScaleY(1.0f - (0.5f * f2));
    }

    @Override // u2.h_2
    public final void c(int i) {
        OnBoardingFragment onBoardingFragment = this.fragment;
        onBoardingFragment.tempPosition = i;
        AdDisplayManager adDisplayManager = AdConfig2.adManager;
        AdConfig2.adCounter.increment();
        onBoardingFragment.getBinding().headingText.setText(onBoardingFragment.getString(((Number) onBoardingFragment.getHeadings().get(((Number) OnBoardingFragment.indexes.get(i)).intValue() - 1)).intValue()));
        onBoardingFragment.getBinding().subText.setText(onBoardingFragment.getString(((Number) onBoardingFragment.getSubs().get(((Number) OnBoardingFragment.indexes.get(i)).intValue() - 1)).intValue()));
        EventParam.Companion.logAnalyticScreenNameClass("OB_" + OnBoardingFragment.indexes.get(i), "OB_" + OnBoardingFragment.indexes.get(i));
        EventParam.Companion.logAnalytic("OB_" + OnBoardingFragment.indexes.get(i));
        ReturnCheckWorker.lastScreen = "OB_" + OnBoardingFragment.indexes.get(i);
        AdConfig2.currentScreen = "OB_" + OnBoardingFragment.indexes.get(i);
        if (i == m.E(this.positions).c) {
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().swipeAnimation);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().swipeHint);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().finishAnimation);
            onBoardingFragment.getBinding().finishAnimation.d();
            onBoardingFragment.getBinding().finishAnimation.setProgress(0.0f);
            onBoardingFragment.animationJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(onBoardingFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishAnimationCoroutine(onBoardingFragment, null));
            if (((Number) OnBoardingFragment.indexes.get(m.E(OnBoardingFragment.indexes).c)).intValue() == 6) {
                ViewVisibilityUtils.show(onBoardingFragment.getBinding().finishButton);
                ViewVisibilityUtils.show(onBoardingFragment.getBinding().finishLabel);
            }
        } else if (((Number) OnBoardingFragment.indexes.get(i)).intValue() == 4) {
            onBoardingFragment.requireActivity().getWindow().setStatusBarColor(h_2.getColor(onBoardingFragment.requireContext(), 2131100644));
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().topBar);
            onBoardingFragment.getBinding().rootLayout.setBackgroundResource(2131232090);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().titleGroup);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().finishLabel);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().swipeHint);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().swipeAnimation);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().specialPageContent);
            ViewVisibilityUtils.makeInvisible(onBoardingFragment.getBinding().pageIndicator);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().pageControls);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().bottomBar);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().specialPageFooter);
        } else {
            onBoardingFragment.requireActivity().getWindow().setStatusBarColor(h_2.getColor(onBoardingFragment.requireContext(), 2131100689));
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().topBar);
            onBoardingFragment.getBinding().rootLayout.setBackgroundResource(2131232528);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().titleGroup);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().specialPageContent);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().pageIndicator);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().pageControls);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().bottomBar);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().specialPageFooter);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().swipeAnimation);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().finishAnimation);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().swipeHint);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().finishButton);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().finishLabel);
            d0_2 job = onBoardingFragment.animationJob;
            if (job != null) {
                job.a(null);
            }
            onBoardingFragment.getBinding().swipeAnimation.d();
            onBoardingFragment.getBinding().swipeAnimation.setProgress(0.0f);
            onBoardingFragment.animationJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(onBoardingFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwipeAnimationCoroutine(onBoardingFragment, null));
        }
        if (i % 2 == 0) {
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().adContainer);
            AtomicBoolean atomicBoolean = AdLifecycleManager.adsPaused;
            Log.i("LifecycleManager", "resumeAdsOnLifecycle: ");
            AdLifecycleManager.adsPaused.set(false);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSlideImageCoroutine(onBoardingFragment, i, null));
        } else {
            AtomicBoolean atomicBoolean2 = AdLifecycleManager.adsPaused;
            Log.i("LifecycleManager", "pauseAdsOnLifecycle: ");
            AdLifecycleManager.adsPaused.set(true);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().adContainer);
        }
        Log.d("ViewPagerValue", "position: " + i);
        Log.d("ViewPagerValue", "indices: " + m.E(this.positions));
        if (i >= 0) {
            // The size is read but not used.
            this.positions.size();
        }
    }
}

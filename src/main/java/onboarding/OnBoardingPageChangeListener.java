/*
 * Drives the onboarding ViewPager2 as pages move: while scrolling it fades and shrinks the title
 * and subtitle, and when a page settles it sets that page's text, logs analytics events, switches
 * the layout among the last page, page number 4 and ordinary pages, and shows or pauses the native
 * ad slot. Which position is last comes from the positions list, while the fragment's static
 * indexes list turns each position into a 1-based page number. Replay animations run in coroutines
 * whose Job is stored in the fragment's animationJob, so a later selection can cancel them.
 */
package onboarding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;
import kotlin.collections.CollectionsKt;

import nativeads.NativeAdFlags;
import ads.AdConfig2;
import ads.AdDisplayManager;


import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;


import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;

import app.feedback.ViewVisibilityUtils;

import kotlinx.coroutines.Dispatchers;

public final class OnBoardingPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final OnBoardingFragment fragment;
    public final ArrayList positions;
    /**
     * Set by the first scroll-state change and never reset, so the first-scroll coroutine starts
     * at most once per listener.
     */
    public boolean hasSelectedFirstPage;

    public OnBoardingPageChangeListener(OnBoardingFragment onBoardingFragment, ArrayList arrayList) {
        this.fragment = onBoardingFragment;
        this.positions = arrayList;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        if (!this.hasSelectedFirstPage) {
            this.hasSelectedFirstPage = true;
            OnBoardingFragment onBoardingFragment = this.fragment;
            // The fragment's lifecycle scope cancels this coroutine if the fragment is destroyed
            // before it finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(onBoardingFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OnBoardingAnimationsKt.onFirstScroll(onBoardingFragment, continuation));
        }
    }

    @Override
    public final void onPageScrolled(int i, float f2, int i2) {
        OnBoardingFragment onBoardingFragment = this.fragment;
        View view = onBoardingFragment.getBinding().titleText;
        // f2 is the offset toward the next page, 0 to 1. At 0.5 both texts sit at alpha 0.5,
        // scaleX 0.9 and scaleY 0.75; as f2 nears 1 they approach alpha 0, scaleX 0.8 and scaleY
        // 0.5.
        float f3 = 1.0f - f2;
        view.setAlpha(f3);
        onBoardingFragment.getBinding().titleText.setScaleX(1.0f - (0.2f * f2));
        onBoardingFragment.getBinding().titleText.setScaleY(1.0f - (f2 * 0.5f));
        onBoardingFragment.getBinding().subtitleText.setAlpha(f3);
        onBoardingFragment.getBinding().subtitleText.setScaleX(1.0f - (0.2f * f2));
        onBoardingFragment.getBinding().subtitleText.setScaleY(1.0f - (0.5f * f2));
    }

    @Override
    public final void onPageSelected(int i) {
        OnBoardingFragment onBoardingFragment = this.fragment;
        onBoardingFragment.tempPosition = i;
        AdDisplayManager adDisplayManager = AdConfig2.adManager;
        // Every page selection, including a return to an earlier page, counts once on the shared
        // ad counter.
        AdConfig2.adCounter.increment();
        // indexes holds 1-based page numbers, hence the minus one: when indexes.get(i) is 3,
        // heading and subtitle come from element 2 of their lists and every event below is named
        // OB_3.
        onBoardingFragment.getBinding().titleText.setText(onBoardingFragment.getString(((Number) onBoardingFragment.getHeadings().get(((Number) OnBoardingFragment.indexes.get(i)).intValue() - 1)).intValue()));
        onBoardingFragment.getBinding().subtitleText.setText(onBoardingFragment.getString(((Number) onBoardingFragment.getSubs().get(((Number) OnBoardingFragment.indexes.get(i)).intValue() - 1)).intValue()));
        EventParam.Companion.logAnalyticScreenNameClass("OB_" + OnBoardingFragment.indexes.get(i), "OB_" + OnBoardingFragment.indexes.get(i));
        EventParam.Companion.logAnalytic("OB_" + OnBoardingFragment.indexes.get(i));
        PhotoTranslation.Companion.setLastScreenValue("OB_" + OnBoardingFragment.indexes.get(i));
        AdConfig2.currentScreen = "OB_" + OnBoardingFragment.indexes.get(i);
        // The last page is judged against positions, while text and event names come from indexes.
        if (i == CollectionsKt.getLastIndex(this.positions)) {
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().nextAnimation);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().nextText);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().continueAnimation);
            // Playback starts and progress is reset to 0, so the animation begins from its first
            // frame each time the page is selected.
            onBoardingFragment.getBinding().continueAnimation.playAnimation();
            onBoardingFragment.getBinding().continueAnimation.setProgress(0.0f);
            // The Job is kept in animationJob so that selecting an ordinary page later can cancel
            // this replay.
            onBoardingFragment.animationJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(onBoardingFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OnBoardingAnimationsKt.replayPageAnimation(onBoardingFragment.getBinding().continueAnimation, continuation));
            // The action and link rows are shown only when the final entry of indexes is page 6.
            if (((Number) OnBoardingFragment.indexes.get(CollectionsKt.getLastIndex(OnBoardingFragment.indexes))).intValue() == 6) {
                ViewVisibilityUtils.show(onBoardingFragment.getBinding().actionLayout);
                ViewVisibilityUtils.show(onBoardingFragment.getBinding().linkLayout);
            }
        } else if (((Number) OnBoardingFragment.indexes.get(i)).intValue() == 4) {
            onBoardingFragment.requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(onBoardingFragment.requireContext(), 2131100644));
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().headerLayout);
            onBoardingFragment.getBinding().rootView.setBackgroundResource(2131232090);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().textLayout);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().linkLayout);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().nextText);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().nextAnimation);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().contentLayout);
            ViewVisibilityUtils.makeInvisible(onBoardingFragment.getBinding().indicatorLayout);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().actionText);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().separatorView);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().continueLayout);
        } else {
            onBoardingFragment.requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(onBoardingFragment.requireContext(), 2131100689));
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().headerLayout);
            onBoardingFragment.getBinding().rootView.setBackgroundResource(2131232528);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().textLayout);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().contentLayout);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().indicatorLayout);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().actionText);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().separatorView);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().continueLayout);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().nextAnimation);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().continueAnimation);
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().nextText);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().actionLayout);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().linkLayout);
            // The previous replay is cancelled before a new one takes its place in animationJob,
            // so the old one is not left running beside the new one.
            Job job = onBoardingFragment.animationJob;
            if (job != null) {
                job.cancel(null);
            }
            onBoardingFragment.getBinding().nextAnimation.playAnimation();
            onBoardingFragment.getBinding().nextAnimation.setProgress(0.0f);
            onBoardingFragment.animationJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(onBoardingFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OnBoardingAnimationsKt.replayPageAnimation(onBoardingFragment.getBinding().nextAnimation, continuation));
        }
        // Even positions show the frame, unpause ads and load a native ad; odd positions pause ads
        // and hide the frame. With five pages, positions 0, 2 and 4 carry an ad and 1 and 3 do
        // not.
        if (i % 2 == 0) {
            ViewVisibilityUtils.show(onBoardingFragment.getBinding().frameLayout);
            AtomicBoolean atomicBoolean = NativeAdFlags.adsPaused;
            Log.i("LifecycleManager", "resumeAdsOnLifecycle: ");
            NativeAdFlags.adsPaused.set(false);
            // The load runs on a new IO-dispatcher scope and gets the position to look up the page
            // number.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSlideImageCoroutine(onBoardingFragment, i, null));
        } else {
            AtomicBoolean atomicBoolean2 = NativeAdFlags.adsPaused;
            Log.i("LifecycleManager", "pauseAdsOnLifecycle: ");
            NativeAdFlags.adsPaused.set(true);
            ViewVisibilityUtils.hide(onBoardingFragment.getBinding().frameLayout);
        }
        Log.d("ViewPagerValue", "position: " + i);
        Log.d("ViewPagerValue", "indices: " + CollectionsKt.getIndices(this.positions));
        if (i >= 0) {
            // The size is read but not used.
            this.positions.size();
        }
    }
}

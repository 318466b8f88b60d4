package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 page callback in step terms: a scroll-state change is a step, a scroll is step
 * progress and a selected page ends a step.
 */
public abstract class OnboardingPageHolder extends ViewPager2.OnPageChangeCallback {
    public void onStep(int state) {
    }

    public void onStepProgress(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onStepEnd(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        onStep(state);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onStepProgress(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        onStepEnd(position);
    }
}

/*
 * Pager step callbacks whose one effect is to count finished steps in a static field on the
 * lock-screen activity. The constructor chosen fixes the mode: the no-argument one gives mode 0,
 * and the one taking a callback source gives mode 1.
 */
package lockscreen.transition;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.LockScreenActivity;

import pager.OnboardingPageHolder;
import pager.PageCallbackSource;

public final class LockScreenCounter extends OnboardingPageHolder {

    // 0 counts finished steps on the lock screen, 1 ignores them
    public final int mode;

    public LockScreenCounter() {
        super();
        this.mode = 0;
    }

    private final void handleStep(int position) {
    }

    private final void handleStepProgress(float positionOffset, int position, int positionOffsetPixels) {
    }

    private final void handleStepEnd(int position) {
    }

    @Override
    public void onStep(int position) {
        switch (this.mode) {
        }
    }

    @Override
    public void onStepProgress(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.mode) {
        }
    }

    @Override
    public final void onStepEnd(int position) {
        switch (this.mode) {
            case 0:
                // The counter is static, so every mode-0 instance adds to one shared total. Each
                // finished step adds one, so three finished steps raise it by three.
                LockScreenActivity.lastIndex++;
                break;
            default:
                break;
        }
    }

    public LockScreenCounter(PageCallbackSource source) {
        super();
        this.mode = 1;
    }
}

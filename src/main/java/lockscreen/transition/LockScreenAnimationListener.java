/*
 * Finishes the lock-screen activity when the animation it listens to ends. It also turns off the
 * system's exit transition, so the animation itself is the only visible exit. Start and repeat
 * events do nothing.
 */
package lockscreen.transition;

import android.app.Activity;
import android.view.animation.Animation;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.LockScreenActivity;

public final class LockScreenAnimationListener implements Animation.AnimationListener {

    public final LockScreenActivity activity;

    public LockScreenAnimationListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Activity activity = this.activity;
        activity.finish();
        // Passing 0 for both resources right after finish makes the system skip its default close
        // animation for this activity.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }
}

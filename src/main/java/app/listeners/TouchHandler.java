package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;

import gestures.ViewTouchHandler;
import widgets.TapHandler;

public final class TouchHandler implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public TouchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public boolean onTouch(View view, MotionEvent event) {
        boolean handled;
        switch(kind) {
            case 0:
                return HalfScreenDialogFragment.onViewTouched((HalfScreenDialogFragment)target, view, event);
            case 1:
                TapHandler handler = (TapHandler)target;
                if (event.getAction() == 1) {
                    long now = System.currentTimeMillis();
                    // A release within 300 ms of the previous one keeps the quick-tap flag
                    boolean outsideWindow;
                    if (now - handler.lastTapTime >= 0L && now - handler.lastTapTime <= 300L) {
                        outsideWindow = false;
                    } else {
                        outsideWindow = true;
                    }

                    if (outsideWindow) {
                        handler.quickTap = false;
                    }

                    handler.handleTap();
                    handler.quickTap = true;
                    handler.lastTapTime = System.currentTimeMillis();
                }

                return false;
            default:
                handled = ViewTouchHandler.handleTouch((ViewTouchHandler)this.target, view, event);
                return handled;
        }
    }
}

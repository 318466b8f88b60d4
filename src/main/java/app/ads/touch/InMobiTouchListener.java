/*
 * Lets views of an InMobiAdActivity share one listener class: the int given at construction
 * selects which of four static InMobiAdActivity methods gets the view and event, and that method's
 * boolean becomes onTouch's result, which Android treats as whether the touch was consumed.
 */
package app.ads.touch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class InMobiTouchListener implements View.OnTouchListener {

    public final int handlerIndex;
    public final InMobiAdActivity _activity;

    public InMobiTouchListener(InMobiAdActivity activity, int switching_field) {
        this.handlerIndex = switching_field;
        this._activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Routes the touch to the activity handler picked at construction time.
        switch (this.handlerIndex) {
            case 0:
                return InMobiAdActivity.a(this._activity, view, event);
            case 1:
                return InMobiAdActivity.b(this._activity, view, event);
            case 2:
                return InMobiAdActivity.c(this._activity, view, event);
            // Any other index, including negative ones and 3, lands here, so this case is never
            // unreachable.
            default:
                return InMobiAdActivity.d(this._activity, view, event);
        }
    }
}

/*
 * Forwards each touch, with its x3 target, to one of four static x3 methods and returns that
 * method's result as onTouch's consumed flag.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.x3;

public final class TouchListener implements View.OnTouchListener {

    public final x3 target;
    public final int mode;

    public TouchListener(x3 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 1 maps to c and mode 2 to b; any value outside 0 to 2 uses d.
        switch (this.mode) {
            case 0:
                return x3.a(this.target, view, motionEvent);
            case 1:
                return x3.c(this.target, view, motionEvent);
            case 2:
                return x3.b(this.target, view, motionEvent);
            default:
                return x3.d(this.target, view, motionEvent);
        }
    }
}

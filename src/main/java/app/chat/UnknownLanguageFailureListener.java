package app.chat;

import app.function.TwoArgFunction;
import app.intrinsics.Checks;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Reports a failed detection as "und" / "Unknown Language", the same pair shape as a success. The
 * exception is not passed on.
 */
public final class UnknownLanguageFailureListener implements OnFailureListener {
    public final int mode;
    public final TwoArgFunction callback;

    public UnknownLanguageFailureListener(TwoArgFunction twoArgFunction, int mode) {
        this.mode = mode;
        this.callback = twoArgFunction;
    }

    @Override
    public final void onFailure(Exception exception) {
        int mode = this.mode;
        TwoArgFunction twoArgFunction = this.callback;
        switch (mode) {
            case 0:
            default:
                Checks.checkNotNullParameter(exception, "exception");
                twoArgFunction.invoke("und", "Unknown Language");
                break;
        }
    }
}

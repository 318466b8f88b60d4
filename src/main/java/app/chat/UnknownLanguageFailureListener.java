/*
 * Failure listener for a Play services Task. It ignores the exception's details and reports the
 * fixed pair "und" and "Unknown Language" to a two-argument callback, which is the same pair
 * LocaleNameCallback gives for a detected "und".
 */
package app.chat;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

public final class UnknownLanguageFailureListener implements OnFailureListener {
    public final int mode;
    public final Function2 callback;

    public UnknownLanguageFailureListener(Function2 twoArgFunction, int mode) {
        this.mode = mode;
        this.callback = twoArgFunction;
    }

    @Override
    public final void onFailure(Exception exception) {
        int mode = this.mode;
        Function2 twoArgFunction = this.callback;
        switch (mode) {
            case 0:
            default:
                // Every mode takes this branch. A null exception throws here, before the callback
                // is reached.
                Intrinsics.checkNotNullParameter(exception, "exception");
                twoArgFunction.invoke("und", "Unknown Language");
                break;
        }
    }
}

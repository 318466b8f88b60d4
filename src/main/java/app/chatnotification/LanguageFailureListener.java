/*
 * Bridges a failed Play services task into a waiting coroutine: any failure resumes it with the
 * string "Unknown Language" as a normal value instead of an exception.
 */
package app.chatnotification;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

public final class LanguageFailureListener implements OnFailureListener {
    public final Continuation continuation;

    public LanguageFailureListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.continuation.resumeWith("Unknown Language");
    }
}

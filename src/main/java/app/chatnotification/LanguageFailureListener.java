package app.chatnotification;

import app.coroutines.Continuation;
import app.util.Checks;

import com.google.android.gms.tasks.OnFailureListener;

public final class LanguageFailureListener implements OnFailureListener {
    public final Continuation continuation;

    public LanguageFailureListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        Checks.checkNotNullParameter(exception, "exception");
        this.continuation.resumeWith("Unknown Language");
    }
}

/*
 * Reacts to a nullable Throwable passed to invoke, picking its action by constructor: the
 * one-argument form cancels the owner's coroutine scope, the marker form sets the owner's state to
 * ERROR. A null argument does nothing in either mode, and both return Unit.
 */
package app.completion;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.marker.ModeMarker;

import app.status.Status;

public final class ResultHandler implements Function1 {
    /**
     * Set to 0 by the one-argument constructor and 1 by the marker constructor; invoke treats any
     * non-zero value as the error-status branch.
     */
    public final int mode;
    public final SessionController owner;

    public ResultHandler(SessionController owner) {
        this.mode = 0;
        this.owner = owner;
    }

    public ResultHandler(SessionController owner, ModeMarker marker) {
        this.mode = 1;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        if (n != 0) {
            object = (Throwable)object;
            if (object != null) {
                this.owner.state.update(Status.ERROR);
            }
            return Unit.INSTANCE;
        } else {
            if ((Throwable)object != null) {
                CoroutineScopeKt.cancel(this.owner.scope, null);
            }
            return Unit.INSTANCE;
        }
    }
}

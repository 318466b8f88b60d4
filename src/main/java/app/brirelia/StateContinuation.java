/*
 * Continuation frame for ChatLoader.load. When resumed it stores the result and calls load again
 * with itself, so load can continue from the saved continuationState.
 */
package app.brirelia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    /**
     * Slot that the state machine reads and writes across suspend points.
     */
    public ChatLoader source;
    public Object result;
    /**
     * Resume position kept for load; each resume sets its high bit.
     */
    public int continuationState;
    public final ChatLoader host;

    public StateContinuation(ChatLoader chatLoader, Continuation continuation) {
        super(continuation);
        this.host = chatLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed before re-entering the suspend call.
        this.continuationState |= Integer.MIN_VALUE;
        return this.host.load(false, this);
    }
}

/*
 * Captures the state of a suspended getLastReceivedMessage call. On resumption it records the
 * resumed value and re-enters that method with this continuation, passing 0 for its int argument.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LastMessageRepository repository;

    public ResultContinuation(LastMessageRepository lastMessageRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = lastMessageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.repository.getLastReceivedMessage(0, this);
    }
}

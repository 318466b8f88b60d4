/*
 * Keeps the suspended state of an unread-count query. When the coroutine resumes, it stores the
 * resumed value and re-enters the same countUnviewed call, with this object passed as the
 * continuation.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    /**
     * The repository whose countUnviewed is re-entered on each resumption; it is fixed at
     * construction.
     */
    public final UnreadCountRepository repository;

    public HandleContinuation(UnreadCountRepository unreadCountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = unreadCountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.repository.countUnviewed(this);
    }
}

/*
 * Holds the state of a suspended BridgeClient.fetch call and, when resumed, calls fetch again with
 * this object to continue it.
 */
package app.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import session.Session;

public final class FetchContinuation extends ContinuationImpl {
    public BridgeClient model;
    public Session session;
    public Object result;
    public int labelState;
    public final BridgeClient owner;

    public FetchContinuation(BridgeClient feedViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = feedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of labelState and leaves its lower bits intact.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}

/*
 * Holds the state of a suspended BridgeClient.load call, with fields for the request, session and
 * cache entry. On resumption it re-enters load with this object in place of the real arguments.
 */
package app.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutines.Request;
import session.Session;
import cache.CacheEntry;

public final class LoadContinuation extends ContinuationImpl {
    public BridgeClient model;
    public Request request;
    public Session session;
    public CacheEntry cache;
    public Object result;
    public int labelState;
    public final BridgeClient owner;

    public LoadContinuation(BridgeClient feedViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = feedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; the lower bits of labelState are kept.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, null, this);
    }
}

/*
 * Keeps the locals of OverlayCompanion.resolveSubscribers across suspensions, so its walk over a
 * map can continue where it stopped.
 */
package app.telemetry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

import lock.MutexHandle;

public final class ResolveContinuation extends ContinuationImpl {
    public Map entries;
    public Iterator iterator;
    public SubscriberKind kind;
    public MutexHandle source;
    public Map results;
    public final OverlayCompanion owner;
    public Object key;
    public int state;
    public Object value;

    public ResolveContinuation(OverlayCompanion overlayCompanion, ContinuationImpl completion) {
        super(completion);
        this.owner = overlayCompanion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resume result and sets the top bit of state, then re-enters
        // resolveSubscribers with this same object.
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveSubscribers(this);
    }
}

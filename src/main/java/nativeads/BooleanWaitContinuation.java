/*
 * Continuation state for a suspended ChatDetailsFlowCollector.showBannerIfEnabled call: on resume
 * it stores the result, marks label and re-enters that method with false and itself.
 */
package nativeads;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.chat.ChatDetailsFlowCollector;

public final class BooleanWaitContinuation extends ContinuationImpl {

    public final ChatDetailsFlowCollector source;
    public ChatDetailsFlowCollector sourceFlow;
    public Object result;
    public int label;

    public BooleanWaitContinuation(ChatDetailsFlowCollector sourceVal, Continuation completion) {
        super(completion);
        this.source = sourceVal;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered method that it is resuming this continuation,
        // not starting a new call.
        this.label |= Integer.MIN_VALUE;
        return source.showBannerIfEnabled(false, this);
    }
}

/*
 * Runs a Callable inside a suspending lambda and delivers its outcome to a separate
 * ResumableContinuation instead of returning it. invokeSuspend calls the callable and resumes that
 * continuation with the value, or with a failure built from what was thrown. It then returns Unit,
 * so the lambda finishes normally even when the callable throws. create and invoke copy both
 * fields into a fresh instance bound to the given continuation before running it.
 */
package androidx.room;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import scopes.ResumableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class g_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Work whose value or failure is handed to c rather than returned.
     */
    public final Callable b;
    /**
     * Receives the callable's value, or a failure wrapping what was thrown.
     */
    public final ResumableContinuation c;

    public g_2(Callable callable, ResumableContinuation resumable, Continuation continuation) {
        super(2, continuation);
        this.b = callable;
        this.c = resumable;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        return new g_2(this.b, this.c, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((g_2) create((CoroutineScope) scope, (ContinuationImpl) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResumableContinuation resumable = this.c;
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result throws here, before the callable runs and without resuming c.
        ResultKt.throwOnFailure(result);
        try {
            // The value goes to resumeWith as is; any throwable from the call or from that
            // resumeWith is wrapped by createFailure and sent to c instead of propagating.
            resumable.resumeWith(this.b.call());
        } catch (Throwable throwable) {
            resumable.resumeWith(ResultKt.createFailure(throwable));
        }
        return Unit.INSTANCE;
    }
}

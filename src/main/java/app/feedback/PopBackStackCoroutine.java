/*
 * Coroutine body that pops the NavController back stack once, with no destination check and no
 * exception handling. create copies the controller into a new instance for the given completion.
 * invoke runs that copy at once with Unit.
 */
package app.feedback;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavController;
import kotlin.ResultKt;

public final class PopBackStackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController navigator;

    public PopBackStackCoroutine(NavController navigator, Continuation completion) {
        super(2, completion);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object param, Continuation completion) {
        return new PopBackStackCoroutine(this.navigator, completion);
    }

    @Override
    public final Object invoke(Object param, Object completion) {
        PopBackStackCoroutine continuation = (PopBackStackCoroutine) this.create(param, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // The boolean that popBackStack returns is discarded, so a pop that removes nothing goes
        // unnoticed.
        this.navigator.popBackStack();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that makes one NavController.navigate call, guarded against a stale screen. It
 * keeps host, a destination passed in when it was created, and the id that host must still have.
 * create and invoke copy every field into a new instance for a completion and run it with Unit.
 */
package app.feedback;

import android.os.Bundle;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import kotlin.ResultKt;

public final class NavigateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavDestination host;
    public final int id;
    public final NavController navigator;
    public final int destination;
    public final Bundle args;
    public final NavOptions options;

    public NavigateCoroutine(NavDestination host, int id, NavController navigator, int destination, Bundle args, NavOptions options, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.id = id;
        this.navigator = navigator;
        this.destination = destination;
        this.args = args;
        this.options = options;
    }

    @Override
    public final Continuation create(Object param, Continuation completion) {
        NavController navigator = this.navigator;
        int destination = this.destination;
        return new NavigateCoroutine(this.host, this.id, navigator, destination, this.args, this.options, completion);
    }

    @Override
    public final Object invoke(Object param, Object completion) {
        NavigateCoroutine continuation = (NavigateCoroutine) this.create(param, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // host is the value given at construction; it is not read again from the controller here.
        NavDestination host = this.host;
        // Navigate only while still on the expected destination.
        if (host != null && host.getId() == this.id) {
            try {
                // For example, with id 5 and a host whose id is 5, navigation runs; a host id of
                // 7, or a null host, skips it.
                this.navigator.navigate(this.destination, this.args, this.options);
            } catch (Exception e) {
                // Any exception from navigate is caught here, so a failed navigation does not
                // leave the coroutine. The log message is fixed and does not include the
                // exception.
                Log.e("TAG", "onResume: ");
            }
        }
        return Unit.INSTANCE;
    }
}

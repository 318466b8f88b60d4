package ads;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

import continuation.Continuation;
import suspension.CoroutineSingletons;
import suspending.SuspendLambda;
import functions.TwoArgFunction;
import result.ResultKt;

import scheduling.CoroutineDispatcher;
import scheduling.IoDispatcher;

import core.Unit;

import android.content.Context;

public final class AdsPreloadCoroutine extends SuspendLambda implements TwoArgFunction {
    public final Context context;

    public AdsPreloadCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdsPreloadCoroutine(context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdsPreloadCoroutine coroutine = (AdsPreloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(IoDispatcher.instance), null, null, new ShowInterCollector(context, null), 3);
        return Unit.INSTANCE;
    }
}

package app.deeplink;

import android.content.Context;

import java.io.File;

import base.Unit;
import continuations.Continuation2;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import results.ResultKt;
import scopes.CoroutineScope;

public final class DataStoreResetCoroutine extends SuspendLambda implements TwoArgFunction {
    public final Context context;


    public DataStoreResetCoroutine(Context context, Continuation2 completion) {
        super(2, completion);
        this.context = context;
    }


    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new DataStoreResetCoroutine(context,completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DataStoreResetCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            File file = new File(context.getFilesDir(), "datastore/your_datastore.preferences_pb");
            if (file.exists()) {
                file.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}

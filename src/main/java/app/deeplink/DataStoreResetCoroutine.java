/*
 * Coroutine body that deletes a preferences DataStore file from the app's files directory. create
 * copies the captured Context into a fresh instance, invoke runs it without using the scope
 * argument, and invokeSuspend does the work in one step without suspending.
 */
package app.deeplink;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;


    public DataStoreResetCoroutine(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }


    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DataStoreResetCoroutine(context,completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DataStoreResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any file work is
        // done.
        ResultKt.throwOnFailure(obj);
        try {
            // The path is resolved under context.getFilesDir(), so the file sits in app-private
            // storage; when it is absent nothing happens, and any exception from the lookup or
            // delete is printed rather than rethrown, so the coroutine still returns Unit.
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

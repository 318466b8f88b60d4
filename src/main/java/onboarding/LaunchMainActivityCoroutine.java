/*
 * Coroutine body that brings MainActivity up from a stored context and finishes without
 * suspending. invoke builds a fresh copy bound to the caller's continuation through create and
 * runs invokeSuspend straight away. On API level 31 and above the intent is wrapped in a
 * PendingIntent and sent; below that the context starts the activity directly, and each path logs
 * under the NotificationAccess tag.
 */
package onboarding;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LaunchMainActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public LaunchMainActivityCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchMainActivityCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke sends the intent anew, since the copy runs to completion within the call.
        return ((LaunchMainActivityCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent(this.context, (Class<?>) MainActivity.class);
        intent.addFlags(603979776);
        if (Build.VERSION.SDK_INT >= 31) {
            // On newer versions the activity is opened through a PendingIntent; the log call's result is returned.
            try {
                PendingIntent.getActivity(this.context, 0, intent, 201326592).send();
                obj2 = Log.d("NotificationAccess", "Successfully sent the intent.");
            } catch (PendingIntent.CanceledException e2) {
                // A cancelled PendingIntent is logged, not rethrown, so the coroutine still
                // completes normally.
                obj2 = Log.e("NotificationAccess", "Failed to send PendingIntent", e2);
            }
        } else {
            Log.d("NotificationAccess", "Starting MainActivity directly...");
            this.context.startActivity(intent);
            obj2 = Unit.INSTANCE;
        }
        return obj2;
    }
}

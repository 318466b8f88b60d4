/*
 * Static entry points that log Firebase Analytics events without blocking the caller: each one
 * checks or logs its arguments, then launches a job on a new coroutine scope backed by the IO
 * dispatcher, and the job makes the Firebase call. All three jobs read the same FirebaseAnalytics
 * instance from firebaseAnalytics. The Job returned by launch is dropped, so callers cannot wait
 * for or cancel a logged event.
 */
package app.analytics;

import kotlin.LazyKt;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;


import android.util.Log;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Lazy;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AdTracker {

    public static void logEvent(String eventName) {
        // A null name throws here, on the caller's thread, before any coroutine starts; the
        // reported parameter name is "event".
        Intrinsics.checkNotNullParameter(eventName, "event");
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogAnalyticsEventJob(eventName, null));
    }

    public static void logScreenView(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "screenName");
        Intrinsics.checkNotNullParameter(str2, "screenClass");
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogScreenViewJob(str, str2, null));
    }

    public static void logEventWithParams(String eventName, Pair... params) {
        // Writes every event name at error level under EVENT_ADS before launching; a null
        // eventName throws here from concat, because this entry point has no null check.
        Log.e("EVENT_ADS", "EventType:".concat(eventName));
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();

        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogEventWithParamsJob(eventName, params, null));
    }

    /**
     * Built on the first getValue() from any job, with the default lazy mode that lets concurrent
     * IO threads share one instance; FirebaseApp.getInstance() throws on that first call if the
     * default app is not initialized.
     */
    public static final Lazy firebaseAnalytics = LazyKt.lazy(() -> FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()));
}

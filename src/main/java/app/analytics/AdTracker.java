package app.analytics;

import app.shared.LazyKt;

import app.tasks.LazyProvider;

import kotlinsupport.Checks;

import scopes.CoroutineLauncher;
import scopes.Dispatchers;

import android.util.Log;

import dispatchers.CoroutineDispatcher;
import dispatchers.IoDispatcher;

import core.LazyValue;
import core.EventParam2;

public final class AdTracker {

    public static void logEvent(String eventName) {
        Checks.checkNotNullParameter(eventName, "event");
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
        // Each call launches a job on a new IO scope and returns at once without waiting for the
        // event to be sent.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(IoDispatcher.INSTANCE), null, null, new LogAnalyticsEventJob(eventName, null), 3);
    }

    public static void logScreenView(String str, String str2) {
        Checks.checkNotNullParameter(str, "screenName");
        Checks.checkNotNullParameter(str2, "screenClass");
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
        CoroutineLauncher.launch(CoroutineLauncher.createScope(IoDispatcher.INSTANCE), null, null, new LogScreenViewJob(str, str2, null), 3);
    }

    /**
     * eventName and params are not null-checked here, unlike the other two methods; a null params
     * array fails inside the job.
     */
    public static void logEventWithParams(String eventName, EventParam2... params) {
        Log.e("EVENT_ADS", "EventType:".concat(eventName));
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;

        CoroutineLauncher.launch(CoroutineLauncher.createScope(IoDispatcher.INSTANCE), null, null, new LogEventWithParamsJob(eventName, params, null), 3);
    }

    /**
     * Created on first use by the jobs, so nothing is set up until an event is logged.
     */
    public static final LazyValue firebaseAnalytics = LazyKt.lazy(new LazyProvider(21));
}

/*
 * Coroutine body that records a custom notification trigger and then shows a notification for one
 * payload. create copies the service, payload and start id into a fresh instance for each run.
 * invoke builds that instance and runs invokeSuspend right away, which finishes without
 * suspending. The trigger work is launched separately on the IO dispatcher, so the notification is
 * shown without waiting for it.
 */
package app.chatnotification;

import app.analytics.AnalyticsEvents;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.notification.AnalyticsHolder;
import app.notification.CustomNotiTriggerCoroutine;
import app.notification.NotificationPayload;

import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.notiChat.MyNotificationListenerService;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ListenerAnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyNotificationListenerService service;
    public final NotificationPayload info;
    public final int startId;

    public ListenerAnalyticsCoroutine(MyNotificationListenerService service, NotificationPayload info, int i, Continuation continuation2) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke receives.
        super(2, continuation2);
        this.service = service;
        this.info = info;
        this.startId = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        NotificationPayload notificationPayload = this.info;
        int i = this.startId;
        return new ListenerAnalyticsCoroutine(this.service, notificationPayload, i, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and the second to Continuation, so other
        // types throw ClassCastException here.
        ListenerAnalyticsCoroutine listenerAnalyticsCoroutine = (ListenerAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listenerAnalyticsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing below runs on a failed
        // result.
        ResultKt.throwOnFailure(obj);
        AnalyticsEvents analyticsEvents = AnalyticsHolder.analytics;
        Log.d("EventParam", "logAnalytic: ".concat("Custom_Noti_Trigger"));
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        // Launched in a new standalone IO scope, so cancelling this coroutine does not cancel the
        // trigger job; the mask 3 keeps the default context and start mode.
        BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new CustomNotiTriggerCoroutine(2, null), 3, null);
        NotificationPayload notificationPayload = this.info;
        String str = notificationPayload.label;
        // The payload's label is passed as the last argument, after the payload itself and the
        // startId given at construction.
        MyNotificationListenerService.showNotification(this.service, notificationPayload, this.startId, str);
        return Unit.INSTANCE;
    }
}

package app.chatnotification;

import app.analytics.AnalyticsEvents;
import app.analytics.Unit;
import app.coroutines.CoroutineDispatcher;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.coroutines.CoroutineSingletons;
import app.coroutines.Continuation2;
import app.coroutines.Dispatchers;
import app.coroutines.IoDispatcher;
import app.coroutines.ResultKt;
import app.coroutines.SuspendLambda;
import app.coroutines.TwoArgFunction;
import app.notification.AnalyticsHolder;
import app.notification.CustomNotiTriggerCoroutine;
import app.notification.NotificationPayload;

import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.notiChat.MyNotificationListenerService;

public final class ListenerAnalyticsCoroutine extends SuspendLambda implements TwoArgFunction {
    public final MyNotificationListenerService service;
    public final NotificationPayload info;
    public final int startId;

    public ListenerAnalyticsCoroutine(MyNotificationListenerService service, NotificationPayload info, int i, Continuation2 continuation2) {
        super(2, continuation2);
        this.service = service;
        this.info = info;
        this.startId = i;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        NotificationPayload notificationPayload = this.info;
        int i = this.startId;
        return new ListenerAnalyticsCoroutine(this.service, notificationPayload, i, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListenerAnalyticsCoroutine listenerAnalyticsCoroutine = (ListenerAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        listenerAnalyticsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnalyticsEvents analyticsEvents = AnalyticsHolder.analytics;
        Log.d("EventParam", "logAnalytic: ".concat("Custom_Noti_Trigger"));
        CoroutineDispatcher coroutineDispatcher = Dispatchers.INSTANCE;
        CoroutineLauncher.launch(CoroutineLauncher.scope(IoDispatcher.INSTANCE), null, null, new CustomNotiTriggerCoroutine(2, null), 3);
        NotificationPayload notificationPayload = this.info;
        String str = notificationPayload.label;
        MyNotificationListenerService.showNotification(this.service, notificationPayload, this.startId, str);
        return Unit.INSTANCE;
    }
}

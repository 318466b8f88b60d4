/*
 * Holds the suspended state of processPayload for MyNotificationListenerService: the mutable
 * fields keep its values across suspension, and invokeSuspend resumes it.
 */
package app.chatnotification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.notification.NotificationPayload;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.notiChat.MyNotificationListenerService;

public final class ListenerContinuation extends ContinuationImpl {
    public MyNotificationListenerService service;
    public NotificationPayload preferences;
    public String packageName;
    public final MyNotificationListenerService serviceRef;
    public Integer priority;
    public Object result;
    public int label;

    public ListenerContinuation(MyNotificationListenerService service, ContinuationImpl continuation) {
        super(continuation);
        this.serviceRef = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resume value and sets the sign bit of label, leaving its low bits unchanged,
        // then re-enters processPayload with null as the second argument and this object as the
        // continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MyNotificationListenerService.processPayload(this.serviceRef, null, this);
    }
}

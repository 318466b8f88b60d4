/*
 * Saved state for the suspending processNotification on MyNotificationListenerService; the fields
 * carry its values across suspension points.
 */
package app.chatnotification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.notiChat.MyNotificationListenerService;

public final class ListenerSuspendContinuation extends ContinuationImpl {
    public Object savedValue;
    public Function2 collector;
    public final MyNotificationListenerService service;
    public Object value;
    public int label;

    public ListenerSuspendContinuation(MyNotificationListenerService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resume value and sets the sign bit of label without touching its low bits,
        // then calls processNotification again with null for both arguments and this object as its
        // continuation.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.processNotification(null, null, this);
    }
}

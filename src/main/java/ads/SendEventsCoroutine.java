/*
 * Coroutine that sends each named event through AnalyticsEvents.send in array order and logs every
 * attempt. A failure on one event is logged and the loop moves on, so with events {a, b, c} an
 * exception on b still sends c. An empty array sends nothing and completes at once.
 */
package ads;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambda.ErrorLogger;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import analytics.AnalyticsEvents;
import kotlin.Lazy;
import kotlin.Unit;

public final class SendEventsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String[] events;

   public SendEventsCoroutine(String[] events, Continuation completion) {
      super(2, completion);
      this.events = events;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Carries over only the event array; the incoming value is ignored.
      return new SendEventsCoroutine(this.events, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each invoke creates a new instance and runs its body directly with Unit.
      return ((SendEventsCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      String[] eventNames = this.events;
      int count = eventNames.length;
      int index = 0;

      while(index < count) {
         String event = eventNames[index];

         try {
            Log.i("EVENT_TAG", "AdEvent: calling " + event);
            Lazy analyticsInstance = AnalyticsEvents.lazyInstance;
            AnalyticsEvents.send(event);
         } catch (Exception e) {
            // Log.e writes the error with its stack trace first, and its return value is what
            // ErrorLogger.log receives.
            ErrorLogger.log(Log.e("EVENT_TAG", "AdEvent: calling " + event, e));
         }

         ++index;
      }

      return Unit.INSTANCE;
   }

}

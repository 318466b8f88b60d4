/*
 * Coroutine that unregisters AdConfig.connectivityReceiver from the given activity, reversing
 * RegisterConnectivityCoroutine. The whole step sits in a try block, so an unassigned receiver, or
 * one never registered on this activity, only prints a stack trace and the coroutine still
 * completes.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.c_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class UnregisterConnectivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Activity activity;

   public UnregisterConnectivityCoroutine(Activity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies only the captured activity; the value argument is ignored.
      return new UnregisterConnectivityCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each invoke builds a new instance and runs it to completion with Unit.
      return ((UnregisterConnectivityCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      try {
         Context context = this.activity;
         StateSwitchMap adManager = AdConfig.adManager;
         c_2 receiver = AdConfig.connectivityReceiver;
         // The UninitializedPropertyAccessException thrown here is a RuntimeException, so the
         // catch below absorbs it.
         if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectivityReceiver");
            throw null;
         }

         // Android throws IllegalArgumentException for a receiver not registered on this context,
         // which the catch below also absorbs.
         context.unregisterReceiver(receiver);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }

}

package ads;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.c_2;

import continuation.Continuation;
import suspension.CoroutineSingletons;
import lambda.SuspendLambda;
import functions.TwoArgFunction;
import result.ResultKt;
import validation.Checks;
import coroutines.CoroutineScope;

import core.Unit;

public final class UnregisterConnectivityCoroutine extends SuspendLambda implements TwoArgFunction {
   public final Activity activity;

   public UnregisterConnectivityCoroutine(Activity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UnregisterConnectivityCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((UnregisterConnectivityCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.instance);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      try {
         Context context = this.activity;
         StateSwitchMap adManager = AdConfig.adManager;
         c_2 receiver = AdConfig.connectivityReceiver;
         if (receiver == null) {
            Checks.throwUninitializedPropertyAccessException("connectivityReceiver");
            throw null;
         }

         context.unregisterReceiver(receiver);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return Unit.instance;
   }

}

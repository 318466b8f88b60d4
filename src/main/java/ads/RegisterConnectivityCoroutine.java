package ads;

import android.app.Activity;
import android.content.IntentFilter;

import com.facebook.internal.c_2;

import continuation.Continuation;
import suspension.CoroutineSingletons;
import lambda.SuspendLambda;
import functions.TwoArgFunction;
import result.ResultKt;
import validation.Checks;
import coroutines.CoroutineScope;

import core.Unit;

public final class RegisterConnectivityCoroutine extends SuspendLambda implements TwoArgFunction {
   public final Activity activity;

   public RegisterConnectivityCoroutine(Activity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RegisterConnectivityCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((RegisterConnectivityCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.instance);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      StateSwitchMap adManager = AdConfig.adManager;
      AdConfig.currentActivity = this.activity;
      adManager = AdConfig.adManager;
      c_2 receiver = AdConfig.connectivityReceiver;
      if (receiver == null) {
         Checks.throwUninitializedPropertyAccessException("connectivityReceiver");
         throw null;
      }

      this.activity.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
      return Unit.instance;
   }

}

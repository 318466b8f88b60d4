/*
 * Coroutine body run for MainActivity. It reads the first-run flag (default true), the activity's
 * pending feature-card flag and the stored DIALOG string into locals, then completes with Unit. It
 * has no suspension points, so a single invokeSuspend call finishes it.
 */
package app.deeplink;

import kotlin.jvm.functions.Function2;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

public final class FirstRunCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final MainActivity activity;

  public FirstRunCheckCoroutine(MainActivity activity, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      // Each start gets a fresh instance bound to the new continuation and the same activity.
      FirstRunCheckCoroutine coroutine = new FirstRunCheckCoroutine(this.activity, continuation);
      return coroutine;
    
  }
  
  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Builds the fresh instance and runs it at once, with Unit as the resumed result.
    return ((FirstRunCheckCoroutine)create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result carries a failure.
    kotlin.ResultKt.throwOnFailure(result);
    SharedPreference.Companion companion = SharedPreference.Companion;
    boolean firstRun = companion.getCheck("firstRun", true);
    boolean cardPending = MainActivity.featureCardPending;
    String dialog = companion.getString("DIALOG");
    return kotlin.Unit.INSTANCE;
  }
}

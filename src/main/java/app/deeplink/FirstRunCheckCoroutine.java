package app.deeplink;

import functions.TwoArgFunction;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

public final class FirstRunCheckCoroutine extends Eb.j_2 implements TwoArgFunction {
  public final MainActivity activity;

  public FirstRunCheckCoroutine(MainActivity activity, Cb.f_2 continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  /**
   * Builds a new instance for each launch with the same activity. The incoming value is not used.
   */
  @Override
  public final Cb.f_2 create(Object value, Cb.f_2 continuation) {
      FirstRunCheckCoroutine coroutine = new FirstRunCheckCoroutine(this.activity, continuation);
      return coroutine;
    
  }
  
  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Each call runs a fresh copy made by create, so state never carries over between launches.
    return ((FirstRunCheckCoroutine)create((Yb.B_2) scope, (Cb.f_2) continuation)).invokeSuspend(yb.z_2.a);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
    M8.r_2.D(result);
    SharedPreference.Companion companion = SharedPreference.Companion;
    // Passes true as the default for the firstRun key.
    boolean firstRun = companion.getCheck("firstRun", true);
    boolean cardPending = MainActivity.featureCardPending;
    String dialog = companion.getString("DIALOG");
    return yb.z_2.a;
  }
}

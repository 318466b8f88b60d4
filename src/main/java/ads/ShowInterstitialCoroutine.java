/*
 * Coroutine that closes InterstitialState.loadingDialog if it is showing and then shows
 * InterstitialState.interstitialAd on the given activity. An exception from closing the dialog is
 * printed and ignored, so the ad is still shown. When no ad is stored, nothing is shown and the
 * coroutine simply completes.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ShowInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Activity activity;

   public ShowInterstitialCoroutine(Activity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Keeps only the captured activity; the value argument plays no part.
      return new ShowInterstitialCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each invoke creates a new instance and runs its body once with Unit.
      return ((ShowInterstitialCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      try {
         boolean isShowingAd = InterstitialState.isShowingAd;
         Dialog loadingDialog = InterstitialState.loadingDialog;
         // Closed before showing so the loading dialog does not stay up behind the full-screen ad.
         if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      InterstitialAd interstitialAd = InterstitialState.interstitialAd;
      // A null field means no successful load has been stored yet, and the call is skipped.
      if (interstitialAd != null) {
         interstitialAd.show(this.activity);
      }

      return Unit.INSTANCE;
   }

}

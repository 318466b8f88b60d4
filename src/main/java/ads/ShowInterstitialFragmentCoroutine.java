/*
 * Coroutine that closes InterstitialState.loadingDialog if it is showing and then shows
 * InterstitialState.interstitialAd on the given FragmentActivity. It follows the same steps as
 * ShowInterstitialCoroutine, so a change to one sequence likely belongs in both. A failure while
 * closing the dialog is printed and does not stop the ad from being shown.
 */
package ads;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ShowInterstitialFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FragmentActivity fragmentActivity;

   public ShowInterstitialFragmentCoroutine(FragmentActivity fragmentActivity, Continuation completion) {
      super(2, completion);
      this.fragmentActivity = fragmentActivity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Keeps only the captured FragmentActivity; the value argument is ignored.
      return new ShowInterstitialFragmentCoroutine(this.fragmentActivity, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each invoke creates a new instance and runs it to completion with Unit.
      return ((ShowInterstitialFragmentCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      try {
         boolean isShowingAd = InterstitialState.isShowingAd;
         Dialog loadingDialog = InterstitialState.loadingDialog;
         // Closes the dialog only while it is showing, so a dialog that is already hidden is left
         // alone.
         if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      InterstitialAd interstitialAd = InterstitialState.interstitialAd;
      // Skipped when no ad has been stored; no load is started here.
      if (interstitialAd != null) {
         interstitialAd.show(this.fragmentActivity);
      }

      return Unit.INSTANCE;
   }

}

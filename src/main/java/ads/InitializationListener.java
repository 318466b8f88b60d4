/*
 * Adapts the Mobile Ads SDK's initialization-complete callback to a stored Kotlin function. When
 * the SDK reports completion, the function receives true, and the per-adapter status map is then
 * walked entry by entry.
 */
package ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class InitializationListener implements OnInitializationCompleteListener {
   /**
    * Receives Boolean true on every onInitializationComplete call.
    */
   public final Function1 onComplete;

   public InitializationListener(Function1 onComplete) {
      this.onComplete = onComplete;
   }

   @Override
   public final void onInitializationComplete(InitializationStatus initializationStatus) {
      Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
      Function1 callback = this.onComplete;
      boolean initialized = true;
      // The callback fires before any adapter status is read, so it gets true even when some
      // adapters did not start.
      callback.invoke(initialized);
      Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
      Intrinsics.checkNotNullExpressionValue(adapterStatusMap, "getAdapterStatusMap(...)");
      for (String adapterName : adapterStatusMap.keySet()) {
         AdapterStatus status = adapterStatusMap.get(adapterName);
      }

   }
}

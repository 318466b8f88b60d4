package ads;

import functions.OneArgFunction;
import validation.Checks;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class InitializationListener implements OnInitializationCompleteListener {
   public final OneArgFunction onComplete;

   public InitializationListener(OneArgFunction onComplete) {
      this.onComplete = onComplete;
   }

   @Override
   public final void onInitializationComplete(InitializationStatus initializationStatus) {
      Checks.checkNotNullParameter(initializationStatus, "initializationStatus");
      OneArgFunction callback = this.onComplete;
      boolean initialized = true;
      callback.invoke(initialized);
      Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
      Checks.checkNotNullExpressionValue(adapterStatusMap, "getAdapterStatusMap(...)");
      for (String adapterName : adapterStatusMap.keySet()) {
         AdapterStatus status = adapterStatusMap.get(adapterName);
      }

   }
}

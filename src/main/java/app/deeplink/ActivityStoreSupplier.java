/*
 * Supplies one of MainActivity's view-model pieces on demand: the default provider factory, the
 * view model store or the default creation extras, chosen by a fixed selector and read from the
 * activity at each call.
 */
package app.deeplink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

public final class ActivityStoreSupplier extends Lambda implements Function0 {
  public final int selector;
    
    public final MainActivity activity;
  
  public ActivityStoreSupplier(MainActivity activity, int selector) {
    super(0);
      this.selector = selector;
    this.activity = activity;
  }
  
  @Override
  public final Object invoke() {
      // Only 0 and 1 are matched exactly; every other selector, negative ones included, falls
      // through to the creation extras.
      switch (selector) {
          case 0:
              return activity.getDefaultViewModelProviderFactory();
          case 1:
              return activity.getViewModelStore();
          default:
              return activity.getDefaultViewModelCreationExtras();
      }
  }
}

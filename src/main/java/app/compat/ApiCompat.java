/*
 * Thin static wrappers that forward to Android platform calls for SDK extension versions, close
 * guards, process exit history and window system bars, so callers reach each of them through one
 * class.
 */
package app.compat;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class ApiCompat {
   public static int getSdkExtensionVersion() {
      return SdkExtensions.getExtensionVersion(1000000);
   }

   public static CloseGuard createCloseGuard() {
      return new CloseGuard();
   }

   public static List getHistoricalExitReasons(ActivityManager manager) {
      // A null package selects the caller's own package, and pid 0 with maxNum 0 asks the platform
      // for every recorded exit.
      return manager.getHistoricalProcessExitReasons((String)null, 0, 0);
   }

   public static List getHistoricalExitReasonsForProcess(ActivityManager manager, String packageName) {
      // maxNum 1 limits the result to at most one exit record for the given package.
      return manager.getHistoricalProcessExitReasons(packageName, 0, 1);
   }

   public static void openCloseGuard(CloseGuard guard) {
      guard.open("response.body().close()");
   }

   public static void setSystemBarsBehaviorTransient(WindowInsetsController controller) {
      controller.setSystemBarsBehavior(2);
   }

   public static void setSystemBarsAppearance(WindowInsetsController controller, int appearance) {
      controller.setSystemBarsAppearance(appearance, 8);
   }
}

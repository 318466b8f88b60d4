/*
 * Reacts to the home ad's outcome by moving to one navigation destination with fromHome set to
 * true. Each of the three callbacks first calls c on the drawer when one exists, clears the
 * push-notification flag and sets MainActivity.isAppLangFlow, and only then navigates. Dismissal
 * goes through NavigationHelper.safeNavigate with an extra id and flag, while failure and
 * impression call NavController.navigate directly.
 */
package app.deeplink;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;

import callbacks.AdCallback;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationHelper;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Global;

public final class HomeAdListener implements AdCallback {
  public final MainActivity activity;
  
  public HomeAdListener(MainActivity activity) {this.activity = activity;}
  
  @Override
  public final void onAdDismissed() {
    DrawerLayout drawerLayout = this.activity.drawerLayout;
    if (drawerLayout != null)
      drawerLayout.c(8388611);
    Global.Companion.setFromPushNotification(false);
    MainActivity.isAppLangFlow = true;
    Bundle bundle = new Bundle();
    bundle.putBoolean("fromHome", true);
    androidx.navigation.NavController navController2 = this.activity.navController;
    // navController must already be set; a null controller throws here instead of navigating.
    Intrinsics.checkNotNull(navController2);
    NavigationHelper.safeNavigate(navController2, this.activity, 2131362341, 2131362096, bundle, 16);
  }
  
  @Override
  public final void onAdFailed() {
    DrawerLayout drawerLayout = this.activity.drawerLayout;
    if (drawerLayout != null)
      drawerLayout.c(8388611);
    Global.Companion.setFromPushNotification(false);
    MainActivity.isAppLangFlow = true;
    Bundle bundle = new Bundle();
    bundle.putBoolean("fromHome", true);
    androidx.navigation.NavController navController2 = this.activity.navController;
    Intrinsics.checkNotNull(navController2);
    // No NavOptions are passed, so the destination's own defaults apply.
    navController2.navigate(2131362096, bundle, null);
  }
  
  @Override
  public final void onAdImpression() {
    DrawerLayout drawerLayout = this.activity.drawerLayout;
    if (drawerLayout != null)
      drawerLayout.c(8388611);
    Global.Companion.setFromPushNotification(false);
    MainActivity.isAppLangFlow = true;
    Bundle bundle = new Bundle();
    bundle.putBoolean("fromHome", true);
    androidx.navigation.NavController navController2 = this.activity.navController;
    Intrinsics.checkNotNull(navController2);
    navController2.navigate(2131362096, bundle, null);
  }
}

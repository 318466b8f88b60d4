/*
 * Navigation destination listener for MainActivity whose action code selects one of two roles.
 * Code 0 styles the status bar for the new destination, either through StatusBarKt with a colour
 * resource and a flag, or, for one destination, by drawing the window behind a transparent bar.
 * Any other code records the current screen name for ad logic and, by destination, resets share
 * flags, forwards a pending deep link and sets the drawer lock mode.
 */
package app.deeplink;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.drawerlayout.widget.DrawerLayout;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.DeepLink;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Global;

import ads.AdsHelper;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.text.StringsKt;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final int action;
    public final MainActivity activity;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                int destinationId = destination.getId();
                // The nested checks act as a lookup on destination IDs: the first three IDs share
                // one colour, the next eight another, and the rest are handled case by case below;
                // an ID matching no branch leaves the status bar unchanged.
                if (destinationId != 2131362341 && destinationId != 2131361886 && destinationId != 2131361887) {
                    if (destinationId != 2131363317 && destinationId != 2131362249 && destinationId != 2131362232
                            && destinationId != 2131361830 && destinationId != 2131361821 && destinationId != 2131363097
                            && destinationId != 2131363069 && destinationId != 2131362096) {
                        if (destinationId == 2131361898) {
                            // Fullscreen with a transparent status bar
                            mainActivity.getWindow().setStatusBarColor(0);
                            // The same value is passed as flags and mask, so only that window flag
                            // changes; the display-cutout mode is set only on API 28 and above,
                            // where that attribute exists.
                            mainActivity.getWindow().setFlags(67108864, 67108864);
                            mainActivity.getWindow().getDecorView().setSystemUiVisibility(4098);
                            if (Build.VERSION.SDK_INT >= 28) {
                                mainActivity.getWindow().getAttributes().layoutInDisplayCutoutMode = 1;
                            }
                        } else if (destinationId == 2131363068) {
                            statusbar.StatusBarKt.setStatusBarColor(mainActivity, 2131099718, false);
                        } else if (destinationId != 2131363077 && destinationId != 2131363078) {
                            // Only these four IDs get this colour; any other ID falls through with
                            // no status bar change.
                            if (destinationId == 2131363598 || destinationId == 2131362377 || destinationId == 2131362248 || destinationId == 2131362667) {
                                statusbar.StatusBarKt.setStatusBarColor(mainActivity, 2131099875, true);
                            }
                        } else {
                            statusbar.StatusBarKt.setStatusBarColor(mainActivity, 2131099863, false);
                        }
                    } else {
                        statusbar.StatusBarKt.setStatusBarColor(mainActivity, 2131100689, true);
                    }
                } else {
                    statusbar.StatusBarKt.setStatusBarColor(mainActivity, 2131099865, true);
                }
                return;
            default:
                String route = destination.getDisplayName();
                // The screen name is the display name's part after the last slash, or the whole
                // name when there is no slash; for example "app:id/home" becomes "home".
                String screenName = StringsKt.substringAfterLast(route, "/", route);
                AdsHelper.currentScreen = screenName;
                Log.d("CURRENT_SCREEN", "initViews: ".concat(screenName));
                AdsHelper.AdSettings adSession = AdsHelper.adSettings;
                // When the screen has an entry in screenViewIds, the mapped view-ID name is only
                // logged here.
                if (adSession.screenViewIds.containsKey(AdsHelper.currentScreen)) {
                    String viewIdName = (String) adSession.screenViewIds.get(AdsHelper.currentScreen);
                    if (viewIdName != null) {
                        Log.d("CURRENT_SCREEN", "after interdfdsfdsfdsf: " + AdsHelper.currentScreen + " viewIdName " + viewIdName);
                        mainActivity.getClass();
                    }
                }
                // Reaching this destination clears the three pending share flags and the
                // from-share flag, navigates on with the stored uri, photo key and language if a
                // deep link was recorded, then clears the notification-translation flag and sets
                // drawer lock mode 0.
                if (destination.getId() == 2131362341) {
                    MainActivity.pendingShareText = false;
                    MainActivity.pendingShareImage = false;
                    MainActivity.pendingShareFile = false;
                    Global.Companion.setFromShareIntent(false);
                    Log.e("CheckingDestination", "initViews: on home ");
                    if (MainActivity.fromDeepLink) {
                        Bundle bundle = new Bundle();
                        DeepLink deepLink = DeepLink.INSTANCE;
                        // String.valueOf turns a null Uri into the text "null" rather than leaving
                        // the entry out.
                        bundle.putString("url", String.valueOf(deepLink.getUri()));
                        bundle.putString("photo", deepLink.getKey());
                        bundle.putString("language", deepLink.getLanguage());
                        NavController navController = mainActivity.navController;
                        navController.navigate(2131363078, bundle, null);
                    }
                    Global.Companion.setFomNotificationTranslation(false);
                    DrawerLayout drawerLayout = mainActivity.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.setDrawerLockMode(0);
                    }
                } else if (destination.getId() != 2131363317) {
                    Global.Companion.setFromShareIntent(false);
                    DrawerLayout drawer = mainActivity.drawerLayout;
                    if (drawer != null) {
                        drawer.setDrawerLockMode(1);
                    }
                } else {
                    Log.e("CheckingDestination", "initViews: on splash ");
                    DrawerLayout drawerLockMode = mainActivity.drawerLayout;
                    if (drawerLockMode != null) {
                        drawerLockMode.setDrawerLockMode(1);
                    }
                }
                return;
        }
    }

    public NavDestinationListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }
}

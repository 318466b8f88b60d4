/*
 * Click handler for the items of MainActivity's navigation drawer, with the action code chosen at
 * construction selecting which item was tapped. Most branches log an analytics event, close the
 * drawer if the activity has one, and then open a screen or dialog; the exit and app-language
 * branches instead go through an interstitial ad request that carries a callback.
 */
package app.deeplink;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.DialogUtils;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Helper;

import ads.AdsManager;
import helpers.AdManager;
import mainscreen.BackAdCallback;

public final class DrawerItemClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public DrawerItemClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                EventParam.Companion.logAnalytic("SB_privacy_click");
                DrawerLayout drawerPrivacy = mainActivity.drawerLayout;
                // drawerLayout may be null, so each branch that closes the drawer checks it first.
                if (drawerPrivacy != null) {
                    drawerPrivacy.closeDrawer(8388611);
                }
                AdManager.openPrivacyPolicy(mainActivity);
                return;
            case 1:
                DrawerLayout drawer = mainActivity.drawerLayout;
                if (drawer != null) {
                    drawer.closeDrawer(8388611);
                }
                // Code 1 logs no event; it shows the "Exit" interstitial and leaves further work
                // to a BackAdCallback built with code 3.
                AdsManager.INSTANCE.showInterstitialAd(mainActivity, "Exit", true, true, new BackAdCallback(mainActivity, 3));
                return;
            case 2:
                EventParam.Companion.logAnalytic("SB_premium_click");
                DrawerLayout drawerLayout = mainActivity.drawerLayout;
                if (drawerLayout != null) {
                    drawerLayout.closeDrawer(8388611);
                }
                AdManager.openPremium(mainActivity, true, true, "premium_SB");
                return;
            case 3:
                EventParam.Companion.logAnalytic("SB_AppLang_Click");
                // Code 3 leaves the drawer open and passes an AppLanguageCallback to the
                // "SB_AppLang" interstitial request.
                AdsManager.INSTANCE.showInterstitialAd(mainActivity, "SB_AppLang", true, true, new AppLanguageCallback(mainActivity));
                return;
            case 4:
                EventParam.Companion.logAnalytic("SB_share_app_click");
                DrawerLayout drawerShare = mainActivity.drawerLayout;
                if (drawerShare != null) {
                    drawerShare.closeDrawer(8388611);
                }
                Helper.Companion.shareApp(mainActivity);
                return;
            default:
                EventParam.Companion.logAnalytic("SB_rateus_click");
                DrawerLayout drawerMenu = mainActivity.drawerLayout;
                if (drawerMenu != null) {
                    drawerMenu.closeDrawer(8388611);
                }
                // Any code above 4 lands here; the binding's root view is cast to DrawerLayout, so
                // that root must be a DrawerLayout or this throws ClassCastException.
                DialogUtils.Companion.rateUs(mainActivity, (DrawerLayout) mainActivity.getBinding().getRoot());
                return;
        }
    }
}

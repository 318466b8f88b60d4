/*
 * Click handler whose behaviour is picked by the action code given at construction: code 0 turns
 * on a debug premium mode, code 1 does nothing, and any other code hands off to the shared in-app
 * update manager.
 */
package app.deeplink;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import adconfig.AdSession;
import ads.AdConfig2;
import app.ads.AppOpenManager;
import appupdate.AppUpdateManager;
import updates.AppUpdateHolder;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;

    private final void ignoreClick(View view) {
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Action 0 sets the debug premium flag on the shared ad settings, clears the cached
        // app-open ad, passes TRUE to the ads-enabled state holder and stores the flag under
        // "debugPremium" so it is kept beyond this session.
        switch (this.action) {
            case 0:
                AdSession buttonPosition = AdConfig2.adSettings;
                buttonPosition.debugPremium = true;
                AppOpenManager.appOpenAd = null;
                com.facebook.appevents.n_2.a = null;
                AdConfig2.adsEnabledState.j(Boolean.TRUE);
                SharedPreference.Companion.putBoolean("debugPremium", true);
                return;
            case 1:
                ignoreClick(view);
                return;
            default:
                AppUpdateManager inAppUpdateManager = AppUpdateHolder.appUpdateManager;
                inAppUpdateManager.a();
                return;
        }
    }

    public ButtonClickListener(int action) {
        this.action = action;
    }
}

/*
 * Completion callback for Play services tasks, with two behaviours picked by listenerType. For a
 * remote config fetch it launches RemoteConfigSync on the main dispatcher when the task succeeded.
 * Then, whatever the outcome, it copies ad and app settings from the ConsentHelper's
 * SharedPreferences into the shared AdConfig2.configRate object under its lock, and sets
 * AppState.premiumBannerCapping. Missing keys fall back to defaults. Any exception while reading
 * stops the copy and leaves the fields assigned so far in place. For every other type, the extra
 * object is handed as an Intent to the owner's IntentHandler.
 */
package app.config;

import app.ads.AdFormat;
import ads.AdConfig2;
import app.billing.AppState;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutines.ErrorHandler;
import app.remote.RemoteConfig;
import app.shared.ConsentHelper;
import app.tracking.AdSession;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.M;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import app.intent.IntentHandler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ConfigLoadListener implements OnCompleteListener {
    // 0: remote config fetch completion, otherwise forwards an intent
    public final int listenerType;
    public final Object owner;
    public final Object extra;

    /**
     * The type decides how owner and extra are cast in onComplete, so they must match it:
     * ConsentHelper and RemoteConfig for 0, IntentHandler and Intent otherwise.
     */
    public ConfigLoadListener(int i, Object obj, Object obj2) {
        this.listenerType = i;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = this.listenerType;
        Object obj = this.owner;
        Object obj2 = this.extra;
        switch (i) {
            case 0:
                ConsentHelper consentHelper = (ConsentHelper) obj;
                RemoteConfig remoteConfig = (RemoteConfig) obj2;
                Intrinsics.checkNotNullParameter(task, "task");
                // On success the sync coroutine starts on the main dispatcher with
                // ErrorHandler(15) attached to its completion; launch returns at once, so the
                // preference reads below do not wait for it.
                if (task.isSuccessful()) {
                    CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new RemoteConfigSync(consentHelper, remoteConfig, null), 3, null).invokeOnCompletion(new ErrorHandler(15));
                } else {
                    synchronized (AdConfig2.configRate) {
                    }
                }
                Log.e("TESTING", "LOADED:$ ");
                try {
                    AdSession configRate = AdConfig2.configRate;
                    // Writes happen while holding configRate's lock; an exception midway releases
                    // it with only the fields before the failing line updated.
                    synchronized (configRate) {
                        // A stored priority of 1, or no stored value, selects NATIVE; any other
                        // number selects R_BANNER.
                        configRate.nativeBannerPriority = ((SharedPreferences) consentHelper.prefs).getInt("PT_Native_Banner_Priority", 1) == 1 ? AdFormat.NATIVE : AdFormat.R_BANNER;
                        SharedPreferences sharedPreferences = (SharedPreferences) consentHelper.prefs;
                        LayoutSettings.loadLayouts(sharedPreferences);
                        MainActivity mainActivity = AppState.mainActivity;
                        AppState.premiumBannerCapping = sharedPreferences.getInt("premium_banner_capping", 3);
                        // Both refresh intervals default to 20000 when the key is absent.
                        configRate.nativeRefreshMillis = sharedPreferences.getLong("PTM_resfresh_native", 20000L);
                        configRate.bannerRefreshMillis = sharedPreferences.getLong("PTM_resfresh_Banner", 20000L);
                        configRate.interShowCounter = sharedPreferences.getInt("inter_show_counter", 3);
                        configRate.interShowTimer = sharedPreferences.getInt("inter_show_timer", 20000);
                        configRate.interCounterEnabled = sharedPreferences.getBoolean("inter_counter_enabled", true);
                        configRate.interTimerEnabled = sharedPreferences.getBoolean("inter_timer_enabled", true);
                        configRate.interRequestCounter = sharedPreferences.getInt("inter_request_counter", 1);
                        configRate.interRequestTimer = sharedPreferences.getInt("inter_request_timer", 20000);
                        configRate.nativeAlNextAdShow = sharedPreferences.getBoolean("Native_AL_Next_AdShow", false);
                        configRate.screenHeight = ((SharedPreferences) consentHelper.prefs).getInt("SCREEN_HEIGHT", 1);
                        // These counters are stored as strings. A missing key yields "2" and so 2,
                        // and a null also maps to 2, but a non-numeric string makes parseInt throw
                        // NumberFormatException, caught below, which skips every later assignment.
                        String string = sharedPreferences.getString("BannerAd_Reload_Counter", "2");
                        configRate.bannerReloadCounter = string != null ? Integer.parseInt(string) : 2;
                        String string2 = sharedPreferences.getString("NativeAd_Reload_Counter", "2");
                        configRate.nativeReloadCounter = string2 != null ? Integer.parseInt(string2) : 2;
                        String string3 = sharedPreferences.getString("InterstitialAd_Reload_Counter", "2");
                        configRate.interstitialReloadCounter = string3 != null ? Integer.parseInt(string3) : 2;
                        String string4 = sharedPreferences.getString("PTM_Fist_Click_Interstitial", "2");
                        configRate.ptmFirstClickInterstitial = string4 != null ? Integer.parseInt(string4) : 2;
                        // The request delays are kept as unparsed strings, with "2" substituted
                        // for null.
                        String string5 = sharedPreferences.getString("BannerAd_Request_Delay", "2");
                        if (string5 == null) {
                            string5 = "2";
                        }
                        configRate.bannerRequestDelay = string5;
                        String string6 = sharedPreferences.getString("NativeAd_Request_Delay", "2");
                        if (string6 == null) {
                            string6 = "2";
                        }
                        configRate.nativeRequestDelay = string6;
                        String string7 = sharedPreferences.getString("InterstitialAd_Request_Delay", "2");
                        if (string7 == null) {
                            string7 = "2";
                        }
                        configRate.interstitialRequestDelay = string7;
                        String string8 = sharedPreferences.getString("AppOpenAd_Request_Delay", "2");
                        if (string8 == null) {
                            string8 = "2";
                        }
                        configRate.appOpenRequestDelay = string8;
                        String string9 = sharedPreferences.getString("Shimmer_Removal_Time", "15");
                        // Stored in seconds and converted to milliseconds: "15" gives 15 * 1000 =
                        // 15000, the same as the null fallback; a non-numeric value throws and is
                        // caught below.
                        configRate.shimmerRemovalTime = string9 != null ? Long.parseLong(string9) * 1000 : 15000L;
                        String string10 = sharedPreferences.getString("Interstitial_Show_Timer_PTM", "15");
                        configRate.interstitialShowTimerPtm = string10 != null ? Long.parseLong(string10) * 1000 : 15000L;
                        String string11 = sharedPreferences.getString("App_Update_Dialog", "on");
                        if (string11 == null) {
                            string11 = "on";
                        }
                        configRate.appUpdateDialog = string11;
                        String string12 = sharedPreferences.getString("App_Update_Type", "1");
                        if (string12 == null) {
                            string12 = "1";
                        }
                        configRate.appUpdateType = string12;
                        // Falls back to an empty string when absent or null, so
                        // nativeAdParameterJson is never null after this step.
                        String string13 = sharedPreferences.getString("NativeAd_Parameter_JSON", "");
                        if (string13 == null) {
                            string13 = "";
                        }
                        configRate.nativeAdParameterJson = string13;
                        String string14 = sharedPreferences.getString("Splash_InterstitialAd", "on");
                        if (string14 == null) {
                            string14 = "on";
                        }
                        configRate.splashInterstitialAd = string14;
                        M m = configRate.splashNativeAd;
                        String string15 = sharedPreferences.getString("Splash_Native_Ad", "on");
                        // "on" replaces a null value before it reaches j.
                        m.j(string15 != null ? string15 : "on");
                        // Both app-open flags default to true when their keys are absent and are
                        // boxed as Boolean before being passed to j.
                        configRate.appOpenOnResumeLiveData.j(Boolean.valueOf(sharedPreferences.getBoolean("PTM_AppOpen_Onresume_V1_4_3", true)));
                        configRate.splashAppOpenLiveData.j(Boolean.valueOf(sharedPreferences.getBoolean("PTM_Splash_AppOpen_AD_V1_4_3", true)));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Any other listenerType forwards the extra Intent to the owner's IntentHandler
            // without inspecting the task result.
            default:
                ((IntentHandler) obj).handle((Intent) obj2);
                return;
        }
    }
}

/*
 * Decides after the fact whether the user dropped out of the app. It reads the last background
 * time, last screen and last ad from the preferences held by AdEventTracker, then compares the
 * elapsed time with AdConfig2.adSettings.dropOutThresholdMs. Past the threshold, it sends three
 * drop-out events on main-thread coroutines and the per-format ad show rates on an IO coroutine,
 * then resets the show-rate calculator. Within the threshold it writes only local logs. A stored
 * time of 0 skips both branches.
 */
package veltelix.app.events;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.MainCoroutineDispatcher;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdConfig2;
import ads.InterstitialState;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

import returncheck.analytics.AdEventTracker;
import adtypes.AdFormat;
import returncheck.analytics.ShowRateAnalyticsEvent;
import returncheck.analytics.UserDropAdEvent;
import returncheck.analytics.UserDropScreenEvent;
import returncheck.analytics.UserDropTimerEvent;

import session.AdSession;

import app.analytics.AnalyticsProvider;

import app.ads.AdsConfigBuilder;

public final class ReturnCheckWorker extends Worker {
    public static String walkThroughScreen = "WalkThrough_01";
    public final AdEventTracker prefs;

    public ReturnCheckWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);


        Context applicationContext = getApplicationContext();
        // Built from the application context, so the tracker does not hold on to the worker's own
        // context.
        this.prefs = new AdEventTracker(applicationContext);
    }

    @Override // androidx.work.Worker
    public final ListenableWorker.Result doWork() {
        AdEventTracker prefs = this.prefs;
        // 0 is the default for a missing key and is treated below as no background time recorded.
        long lastBackgroundTimeStamp = prefs.prefs.getLong("lastBackgroundTime", 0L);

        String lastAdShown = prefs.prefs.getString("lastAdShown",
                "DEFAULT");
        if (lastAdShown == null) {
            lastAdShown = "DEFAULT";
        }

        String lastScreenShown = prefs.prefs.getString("lastScreenShown",
                "DEFAULT");
        if (lastScreenShown == null) {
            lastScreenShown = "DEFAULT";
        }


        AdSession adSession = AdConfig2.adSettings;

        Log.e("DropOut_Events", "doWork: " + adSession.dropOutThresholdMs);

        if (lastBackgroundTimeStamp != 0) {
            long currentTimeStamp = System.currentTimeMillis();
            // Elapsed wall-clock milliseconds; if the clock moved back the value is negative and
            // goes to the else branch for any non-negative threshold.
            long timeDifference = currentTimeStamp - lastBackgroundTimeStamp;

            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getAnalytics();

            // The app stayed in the background past the drop-out threshold or was closed
            if (timeDifference > adSession.dropOutThresholdMs) {
                Log.d("DropOut_Events", "User did not return within 20 seconds or app was closed completely");
                Log.d("DropOut_Events", "Last Screen: " + lastScreenShown);
                Log.d("DropOut_Events", "Last Ad: " + lastAdShown);
                Log.d("DropOut_Events", "dropOutElapsedTime Ad: " + prefs.prefs.getInt("drop_out_elapsed_time", 0));
                // Each of the three events gets its own bundle, filled by reading the preferences
                // again; the time bundle carries both the elapsed time and the screen.
                Bundle screenBundle = new Bundle();
                screenBundle.putString("last_screen_shown",
                        prefs.prefs.getString("lastScreenShown",
                                "DEFAULT"));

                Bundle adBundle = new Bundle();
                adBundle.putString("last_ad_shown",
                        prefs.prefs.getString("lastAdShown",
                                "DEFAULT"));

                Bundle timeBundle = new Bundle();
                timeBundle.putInt("time",
                        prefs.prefs.getInt("drop_out_elapsed_time",
                                0));
                String str = "screen";
                timeBundle.putString(str,
                        prefs.prefs.getString("lastScreenShown",
                                "DEFAULT"));

                // Each event is launched in a fresh main-dispatcher scope; launch does not block,
                // so doWork carries on without waiting for them.
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserDropScreenEvent(firebaseAnalytics, screenBundle, null));
                CoroutineScope scope2 = CoroutineScopeKt.CoroutineScope(mainDispatcher);
                BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserDropAdEvent(firebaseAnalytics, adBundle, null));
                CoroutineScope scope3 = CoroutineScopeKt.CoroutineScope(mainDispatcher);
                BuildersKt.launch(scope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserDropTimerEvent(firebaseAnalytics, timeBundle, null));
                AdFormat formatInterstitial = AdFormat.INTERSTITIAL;
                AdFormat formatAppOpen = AdFormat.APP_OPEN;
                AdFormat formatNative = AdFormat.NATIVE;
                AdFormat formatBanner = AdFormat.COLLAPSABLE_BANNER;
                AdFormat formatRect = AdFormat.RECT_BANNER;
                boolean shouldShowInterstitial = InterstitialState.isShowingAd;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

                // getShowRate is evaluated for all five formats while the Pair array is built,
                // before launch returns, so the values sent are the ones from before the reset
                // that follows. AdsConfigBuilder(22) is attached as that job's completion handler.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowRateAnalyticsEvent(firebaseAnalytics, new Pair[]{new Pair("Interstitial", String.valueOf(InterstitialState.adShowRateCalculator.getShowRate(formatInterstitial))), new Pair("App_Open", String.valueOf(InterstitialState.adShowRateCalculator.getShowRate(formatAppOpen))), new Pair("Native", String.valueOf(InterstitialState.adShowRateCalculator.getShowRate(formatNative))), new Pair("C_Banner", String.valueOf(InterstitialState.adShowRateCalculator.getShowRate(formatBanner))), new Pair("Rect_Banner", String.valueOf(InterstitialState.adShowRateCalculator.getShowRate(formatRect)))}, null)).invokeOnCompletion(new AdsConfigBuilder(22));

                // Runs right after the snapshot, without waiting for the IO job to finish.
                InterstitialState.adShowRateCalculator.reset();
            } else {
                // Integer division truncates, so 12,500 ms logs as 12 seconds.
                long timeDifferenceInSeconds = timeDifference / 1000;
                Log.d("ReturnCheckWorker", "User returned to the app within 20 seconds after closing");
                Log.d("ReturnCheckWorker", "User returned after " + timeDifferenceInSeconds + " seconds");
                Log.d("ReturnCheckWorker", "Last Screen: " + lastScreenShown);
            }
        }

        // success is returned on every path, including when no background time is stored, so
        // WorkManager does not retry this work.
        return ListenableWorker.Result.success();
    }
}

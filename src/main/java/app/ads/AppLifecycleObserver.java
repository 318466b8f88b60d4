/*
 * Records the latest activity from activity lifecycle callbacks and, when the observed lifecycle
 * reaches ON_START, uses it to choose an app-open ad action. On MainActivity it shows the cached
 * ad unless the tracker's screen name is blacklisted. On SelectLanguageActivity it starts a
 * background loader, and other activities get nothing. Destroying any activity resets
 * InterstitialState.isShowingAd.
 */
package app.ads;


import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Set;

import ads.InterstitialState;
import returncheck.analytics.AdEventTracker;
import logs.LogHelper;
import kotlin.jvm.internal.Intrinsics;
import workers.ThreadPool;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * Gates onStateChanged: nothing is shown or loaded on start unless this is true.
     */
    public boolean isAdSkipped;

    /**
     * Last activity seen by create, start or resume; onStateChanged reads it to pick the ad path.
     */
    public Activity currentActivity;

    /**
     * Screen names, as reported by the analytics tracker, for which the MainActivity path skips
     * the ad. It starts empty, so nothing is skipped until it is replaced.
     */
    public static Set blacklistedActivities = EmptySet.INSTANCE;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clears the shared showing flag when any activity is destroyed, not only the one that
        // showed the ad.
        if (InterstitialState.isShowingAd) {
            InterstitialState.isShowingAd = false;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "bundle");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;

        Log.d("app_open_logs", "ACTIVITY ON_START ");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

        // Only ON_START is handled; a null activity means no create, start or resume callback has
        // run yet, so nothing happens.
        if (event == Lifecycle.Event.ON_START) {
            final Activity currentActivity2 = currentActivity;
            if (currentActivity2 != null) {
                Log.d("app_open_logs", "Skipping ad for blacklisted activity: " + isAdSkipped);
                if (isAdSkipped) {
                    if (Intrinsics.areEqual((currentActivity != null ? currentActivity.getClass().getSimpleName() : null), "MainActivity")) {
                        AdEventTracker adEventTracker = InterstitialState.analytics;
                        String screenName = adEventTracker != null ? adEventTracker.getScreenName() : null;

                        // Checks the tracker's current screen name, not the activity name. With no
                        // tracker the name is null, which is skipped only if the set holds null.
                        if (CollectionsKt.contains((Iterable) blacklistedActivities, screenName)) {
                            LogHelper.logWithValue("Skipping ad for blacklisted activity: ", screenName, "app_open_logs");
                        } else {
                            AppOpenManager.INSTANCE.inflateAppOpenAd(currentActivity2, new ThreadPool(13));
                        }
                    } else if (Intrinsics.areEqual((currentActivity != null ? currentActivity.getClass().getSimpleName() : null),
                                            "SelectLanguageActivity")) {
                        BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new DelayedAdLoader(currentActivity2, null), 3, null);
                    }
                }
            }
        }
    }
}

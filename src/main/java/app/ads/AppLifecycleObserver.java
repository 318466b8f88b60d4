package app.ads;

import coroutines.CoroutineLauncher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Set;

import ads.InterstitialState;
import tracking.AdEventTracker;
import logs.LogHelper;
import jvm.Checks;
import workers.ThreadPool;
import collections.IterableUtils;
import collections.EmptySet;
import scheduling.IoDispatcher;

public final class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    public boolean isAdSkipped;

    public Activity currentActivity;

    public static Set blacklistedActivities = EmptySet.INSTANCE;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        if (InterstitialState.isShowingAd) {
            InterstitialState.isShowingAd = false;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(outState, "bundle");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        currentActivity = activity;

        Log.d("app_open_logs", "ACTIVITY ON_START ");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

        if (event == Lifecycle.Event.ON_START) {
            final Activity currentActivity2 = currentActivity;
            if (currentActivity2 != null) {
                Log.d("app_open_logs", "Skipping ad for blacklisted activity: " + isAdSkipped);
                if (isAdSkipped) {
                    if (Checks.areEqual((currentActivity != null ? currentActivity.getClass().getSimpleName() : null), "MainActivity")) {
                        AdEventTracker adEventTracker = InterstitialState.analytics;
                        String screenName = adEventTracker != null ? adEventTracker.getScreenName() : null;

                        if (IterableUtils.contains((Iterable) blacklistedActivities, screenName)) {
                            LogHelper.logWithValue("Skipping ad for blacklisted activity: ", screenName, "app_open_logs");
                        } else {
                            AppOpenManager.INSTANCE.inflateAppOpenAd(currentActivity2, new ThreadPool(13));
                        }
                    } else if (Checks.areEqual((currentActivity != null ? currentActivity.getClass().getSimpleName() : null),
                                            "SelectLanguageActivity")) {
                        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(IoDispatcher.dispatcher), null, null, new DelayedAdLoader(currentActivity2, null), 3);
                    }
                }
            }
        }
    }
}

/*
 * Tracks where and when the user leaves the app and reports it to Firebase Analytics when they
 * come back. Construction registers the manager for activity callbacks and for the process
 * lifecycle, and MainActivity additionally gets a FragmentResumeCallback for its fragments. Screen
 * names flow from those callbacks into the AdEventTracker store. On process stop it stamps the
 * background time and, unless the exit flag is off, queues a ReturnCheckWorker after the
 * configured delay. On the next start it turns the gap into seconds and launches three return
 * events. The tracker and a second handle on the same preferences file are created lazily on first
 * use.
 */
package returncheck.analytics;

import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

import ads.AdConfig2;
import session.AdSession;
import app.analytics.AnalyticsProvider;

import kotlin.Lazy;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.OneTimeWorkRequest;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;

import java.util.concurrent.TimeUnit;

import veltelix.app.events.ReturnCheckWorker;

import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

import fragments.FragmentFinder;

public final class ReturnCheckManager implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Supplies the analytics instance, fetched through AnalyticsProvider on first access and
     * reused afterwards.
     */
    public static final Lazy lazyInstance;

    public final PhotoTranslation app;
    public final Lazy prefs;
    public final Lazy backgroundPrefs;
    /**
     * Shared by every FragmentResumeCallback this manager creates, so all tracked fragments run on
     * one stopwatch.
     */
    public final TimerState timer;
    /**
     * Holds "<BLANK>" until an activity starts with a visible fragment or a tracked fragment
     * resumes.
     */
    public String lastScreenName;

    public ReturnCheckManager(final PhotoTranslation photoTranslation) {
        this.app = photoTranslation;
        this.prefs = LazyKt.lazy(new ReturnCheckProvider(this, 0));
        this.backgroundPrefs = LazyKt.lazy(new ReturnCheckProvider(this, 1));
        this.lastScreenName = "<BLANK>";
        // Both registrations happen here, so every instance receives every callback, and two
        // instances would double each write and event.
        photoTranslation.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.timer = new TimerState();
    }

    /**
     * With "isAppRecent" false, the next process start sends no return events and only sets the
     * flag back to true.
     */
    public final void clearAppRecent() {
        this.getStore().prefs.edit().putBoolean("isAppRecent", false).apply();
    }

    public final AdEventTracker getStore() {
        return (AdEventTracker)this.prefs.getValue();
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle Bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.e("TheRed", "onActivityCreated: ".concat(activity.getClass().getSimpleName()));
        // Only MainActivity gets fragment tracking. The true argument also covers child fragments
        // nested inside its fragments.
        if (!activity.getClass().getSimpleName().equals("MainActivity")) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity)activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentResumeCallback(this, activity), true);
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof FragmentActivity) {
            // The visible fragment's name becomes the last screen shown, and writing it also stops
            // the tracker's timer.
            final Fragment fragment = FragmentFinder.findVisibleFragment((FragmentActivity)activity);
            Log.d("TAG", "onActivityPaused: " + fragment);
            if (fragment != null) {
                // onboarding and text screens are recorded under the worker's shared screen name
                if (!fragment.getClass().getSimpleName().equals("WalkThroughFragment")
                        && !fragment.getClass().getSimpleName().equals("TextTranslation")) {
                    this.getStore().setLastScreenShown(fragment.getClass().getSimpleName());
                } else {
                    this.getStore().setLastScreenShown(ReturnCheckWorker.walkThroughScreen);
                }
            } else {
                Log.d("Events", "No visible fragment found");
            }
        }
    }

    @Override
    public final void onActivityPostDestroyed(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPostDestroyed(activity);
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.getStore().prefs.edit().putString("currentActivityScreenShown", activity.getClass().getSimpleName()).apply();
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle Bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(Bundle, "p1");
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof FragmentActivity) {
            final Fragment fragment = FragmentFinder.findVisibleFragment((FragmentActivity)activity);
            if (fragment != null) {
                // Keeps the visible fragment's name in memory only; unlike pause, this writes
                // nothing to preferences.
                this.lastScreenName = !fragment.getClass().getSimpleName().equals("WalkThroughFragment")
                        && !fragment.getClass().getSimpleName().equals("TextTranslation")
                        ? fragment.getClass().getSimpleName() : ReturnCheckWorker.walkThroughScreen;
            } else {
                Log.d("Events", "No visible fragment found");
            }
        }
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onStateChanged(final LifecycleOwner owner, final Lifecycle.Event event) {
        switch (event) {
            case ON_START: {
                // report how long the app was in the background, then clear the mark
                final FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                final Object value = this.backgroundPrefs.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                // A stamp of 0 means the app never stopped since the last clear, for example on a
                // first launch, and then no events are sent.
                final long lastBackgroundTime = ((SharedPreferences)value).getLong("lastBackgroundTime", 0L);
                if (lastBackgroundTime != 0L) {
                    // Whole seconds away, truncated. A stamp of 10 000 ms and a return at 75 500
                    // ms gives 65.
                    final long secondsAway = (System.currentTimeMillis() - lastBackgroundTime) / 1000;
                    // The flag defaults to true. When it was false, only this one return is not
                    // reported, and the flag is restored for the next one.
                    if (this.getStore().prefs.getBoolean("isAppRecent", true)) {
                        Log.d("DropOut_Events", "User returned after " + secondsAway + " seconds");
                        Log.d("DropOut_Events", "Last Screen: " + this.getStore().prefs.getString("lastScreenShown", "DEFAULT"));
                        Log.d("DropOut_Events", "Last Ad: " + this.getStore().prefs.getInt("drop_out_elapsed_time", 0));
                        final Bundle bundle = new Bundle();
                        bundle.putString("user_return_timer", String.valueOf(secondsAway));
                        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        final MainCoroutineDispatcher uiDispatcher = Dispatchers.getMain();
                        // Three independent coroutines on the main dispatcher log the return time,
                        // the current screen and the last ad. The last two read the store when
                        // they run, not at this point.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(uiDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserReturnTimeEvent(analytics, bundle, null));
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(uiDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserReturnScreenEvent(analytics, this, null));
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(uiDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserReturnAdEvent(analytics, this, null));
                    } else {
                        this.getStore().prefs.edit().putBoolean("isAppRecent", true).apply();
                    }
                }
                final Object value1 = this.backgroundPrefs.getValue();
                Intrinsics.checkNotNullExpressionValue(value1, "getValue(...)");
                ((SharedPreferences)value1).edit().putLong("lastBackgroundTime", 0L).apply();
                break;
            }
            case ON_STOP: {
                final AdEventTracker store = this.getStore();
                final long ellapsedSeconds = store.ellapsedSeconds;
                // The cast applies before the division, so the milliseconds are narrowed to int
                // and then turned into seconds: 65 000 stores 65.
                store.prefs.edit().putInt("drop_out_screen_timer", (int) ellapsedSeconds / 1000).apply();
                store.stopTimer();
                store.ellapsedSeconds = 0L;
                store.timer = new ElapsedTimer(store).start();
                Log.d("TAG", "Timer reset to 0 seconds.");
                this.getStore().stopTimer();
                Log.e("Event", "onStateChanged: ON_STOP " + this.getStore().prefs.getBoolean("isExitDialog", true));
                final long currentTimeMillis = System.currentTimeMillis();
                final Object value = this.backgroundPrefs.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((SharedPreferences)value).edit().putLong("lastBackgroundTime", currentTimeMillis).apply();
                // "isExitDialog" defaults to true. When it was false, no work is queued on this
                // stop and the flag is reset to true, so only one stop is skipped.
                if (this.getStore().prefs.getBoolean("isExitDialog", true)) {
                    // schedule the return check after the configured exit delay
                    final AdSession adSettings = AdConfig2.adSettings;
                    final OneTimeWorkRequest.Builder multiRoleHolder = new OneTimeWorkRequest.Builder(ReturnCheckWorker.class);
                    // exitDelay is divided by 1000 and used as seconds, so 30 000 gives a
                    // 30-second delay and 1500 gives 1 second.
                    multiRoleHolder.setInitialDelay(adSettings.exitDelay / 1000, TimeUnit.SECONDS);
                    final OneTimeWorkRequest buildRequest = multiRoleHolder.build();
                    // A plain enqueue adds a new request on each qualifying stop, so earlier
                    // pending checks are not replaced.
                    WorkManager.getInstance(this.app).enqueue(buildRequest);
                    break;
                }
                this.getStore().prefs.edit().putBoolean("isExitDialog", true).apply();
                break;
            }
            case ON_DESTROY: {
                Log.e("Event", "onStateChanged: ON_DESTROY");
                break;
            }
            default:
                break;
        }
    }

    static {
        lazyInstance = LazyKt.lazy(AnalyticsProvider::getAnalytics);
    }
}

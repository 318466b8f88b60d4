/*
 * Runs a refresh countdown for one activity as a coroutine on that activity's lifecycle scope. The
 * interval is read from AdConfig2.adSettings.refreshInterval in the constructor, and resetTimer
 * rereads it into remainingMs. pauseRefresh cancels the running job and sets isPaused.
 * resumeRefresh restarts only when that flag is set, so a resume without a prior pause does
 * nothing. startTimer works only for an AppCompatBaseActivity: it cancels any earlier job before
 * launching a LifecycleAdLauncher, so at most one job launched here stays active.
 */
package nativeads;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import ads.AdConfig2;
import ads.AdDisplayManager;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import activities.AppCompatBaseActivity;

public final class AdRefreshTimer {

    public final long refreshIntervalMs;
    public Job refreshJob;
    /**
     * Starts equal to refreshIntervalMs, and in this class only resetTimer reassigns it, to the
     * interval configured at that moment.
     */
    public long remainingMs;
    public final Activity activity;
    public boolean isPaused;

    public AdRefreshTimer(Activity activity2) {
        Intrinsics.checkNotNullParameter(activity2, "activity");
        this.activity = activity2;

        AdDisplayManager adManager = AdConfig2.adManager;

        long ambiguityResolver = AdConfig2.adSettings.refreshInterval;
        this.refreshIntervalMs = ambiguityResolver;
        this.remainingMs = ambiguityResolver;
    }

    public final void pauseRefresh() {
        this.isPaused = true;

        Job job = this.refreshJob;
        // Cancelling leaves remainingMs unchanged here.
        if(job != null)
            job.cancel(null);
        Log.d("nativeAdTracking", "Refresh process paused. Remaining time: " + this.remainingMs + " ms");
    }

    public final void resetTimer() {
      AdDisplayManager adManager = AdConfig2.adManager;

        long ambiguityResolver = AdConfig2.adSettings.refreshInterval;
        this.remainingMs = ambiguityResolver;
        Log.d("nativeAdTracking", "Remaining timer reset to: " + this.remainingMs + " ms");
    }

    public final void resumeRefresh() {
        if (this.isPaused) {
            this.isPaused = false;
            Log.d("nativeAdTracking", "Refresh process resumed. Timer will continue from: " + this.remainingMs + " ms");
            startTimer();
        }
    }

    public final void startTimer() {
        Activity activity = this.activity;
        // The activity must be an AppCompatBaseActivity because it is cast to LifecycleOwner to
        // get its lifecycle scope; any other activity gets no timer.
        if (!(activity instanceof AppCompatBaseActivity)) {
            return;
        }
        Log.e("nativeAdTracking", "Timer running. Time left Timer will continue from: " + this.refreshJob + " ms");
        Job job = this.refreshJob;
        if(job != null){
        job.cancel(null);
        }
        // Mask 3 keeps the default context and start mode, and the job belongs to the activity's
        // lifecycle scope, so it is cancelled when that scope ends.
        this.refreshJob = BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity), null, null, new LifecycleAdLauncher(this, null), 3, null);
    }
}

/*
 * Reports and clears the native and banner ad click counters held in AdConfig2. doWork copies both
 * counts into fields, logs one analytics event for each non-zero count, then sets both static
 * counters back to 0 and returns success.
 */
package veltelix.app.logworker;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker.Result;

import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdConfig2;

public final class FirebaseLoggingWorker extends Worker {
    public final Context context;
    /**
     * Snapshot of the shared counter for this run; the event name and the log line both use it.
     */
    public int nativeClicks;
    public int bannerClicks;

    public FirebaseLoggingWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        this.context = context;
    }

    @Override // androidx.work.Worker
    public final Result doWork() {


        this.nativeClicks = AdConfig2.nativeClickCount;

        this.bannerClicks = AdConfig2.bannerClickCount;

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);

        // The count is part of the event name: 3 clicks give "NativeClicks_3" (letters, digits and
        // underscores only, as analytics requires). A zero count sends nothing.
        if (this.nativeClicks != 0) {
            String str = "NativeClicks_" + this.nativeClicks;
            Bundle parameters = new Bundle();
            firebaseAnalytics.logEvent(str, parameters);
            Log.d("FirebaseAnalytics", "nativeClicks:" + this.nativeClicks + " ");

        }
        // Same rule as the native count: 0 sends nothing and 2 gives "BannerClicks_2".
        if (this.bannerClicks != 0) {
            String str2 = "BannerClicks_" + this.bannerClicks;
            Bundle parameters2 = new Bundle();
            firebaseAnalytics.logEvent(str2, parameters2);
            Log.d("FirebaseAnalytics", "bannerClicks:" + this.bannerClicks + " ");

        }
        // Both counters are cleared on every run after the events are sent, so each logged count
        // is reported once.
        AdConfig2.nativeClickCount = 0;

        AdConfig2.bannerClickCount = 0;

        return Result.success();
    }
}

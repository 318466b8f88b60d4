/*
 * Wraps the "ReturnCheckPrefs" preferences to record the current screen, the last screen and the
 * last ad shown, and owns the countdown timer that ElapsedTimer advances. Recording the last
 * screen also stops that timer, which ends the current timing run. getCappingCategory does not use
 * an instance of its own; it reads through the tracker held in InterstitialState.analytics.
 */
package returncheck.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;

import ads.InterstitialState;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventTracker {

    public final SharedPreferences prefs;
    // time in milliseconds, advanced by ElapsedTimer
    public long ellapsedSeconds;
    public CountDownTimer timer;

    public AdEventTracker(final Context context) {
        // Mode 0 is Context.MODE_PRIVATE. ReturnCheckProvider opens the same file name for the
        // background stamp, so both views share one store.
        final SharedPreferences sharedPreferences = context.getSharedPreferences("ReturnCheckPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }

    /**
     * Maps the stored "capping_first_open" value to a label. A value of 1, which is also the
     * default when the key is absent, gives "FO", and 2 gives "SO". Any other value, or no tracker
     * in InterstitialState, gives "OO", so a stored 3 returns "OO".
     */
    public static String getCappingCategory() {
        final AdEventTracker store = InterstitialState.analytics;
        Integer value;
        if (store != null) {
            value = store.prefs.getInt("capping_first_open", 1);
        }
        else {
            value = null;
        }
        String category;
        if (value == null || value != 1) {
            if (value != null && value == 2) {
                category = "SO";
            }
            else {
                category = "OO";
            }
        }
        else {
            category = "FO";
        }
        return category;
    }

    public final String getCurrentScreen() {
        return this.prefs.getString("currentScreenShown", "DEFAULT");
    }

    public final boolean isInstantSplash() {
        return this.prefs.getBoolean("Instant_spalsh_AppOpen", false);
    }

    public final void setCurrentScreen(String screenName) {
        final SharedPreferences prefs = this.prefs;
        final String string = prefs.getString("currentScreenShown", "DEFAULT");
        // Logs and writes only when the name changes, so repeated resumes of the same screen leave
        // the preferences untouched.
        if (!Intrinsics.areEqual(string, screenName)) {
            Log.d("TAG", "Current screen changed from " + string + " to " + screenName);
            prefs.edit().putString("currentScreenShown", screenName).apply();
        }
    }

    public final void setLastAdShown(final String s) {
        this.prefs.edit().putString("lastAdShown", s).apply();
    }

    public final void setLastScreenShown(final String s) {
        Log.i("SharedEventsPref", s.concat(": "));
        this.prefs.edit().putString("lastScreenShown", s).apply();
        this.stopTimer();
    }

    /**
     * When no timer is set, it only clears the field and logs. Setting the field to null lets the
     * next run assign a new timer.
     */
    public final void stopTimer() {
        final CountDownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
        Log.d("TAG", "Timer stopped.");
    }
}

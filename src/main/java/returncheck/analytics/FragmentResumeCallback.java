/*
 * Times how long each fragment of the host activity stays resumed and records which screen is
 * current. Every resume restarts the manager's shared TimerState and may store the fragment's
 * class name. Every pause stops that timer and saves the whole seconds under
 * "drop_out_elapsed_time". A pause needs an earlier resume to measure anything; without one, the
 * last elapsed value is saved again.
 */
package returncheck.analytics;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


import veltelix.app.events.ReturnCheckWorker;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentResumeCallback extends FragmentManager.FragmentLifecycleCallbacks {

    public final ReturnCheckManager owner;
    public final Activity activity;

    public FragmentResumeCallback(ReturnCheckManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        ReturnCheckManager manager = this.owner;
        TimerState state = manager.timer;
        // Elapsed is zeroed before startTime is computed, so startTime becomes the current time
        // and every resume counts from zero instead of continuing.
        state.elapsed = 0L;
        state.startTime = 0L;
        state.running = false;
        state.startTime = System.currentTimeMillis() - state.elapsed;
        state.running = true;
        Log.e("TheRed", "onFragmentResumed: " + f.getClass().getSimpleName());
        String simpleName = f.getClass().getSimpleName();
        // host and helper fragments are not tracked as screens
        if (!simpleName.equals("zzd") && !simpleName.equals("NavHostFragment") && !simpleName.equals("d1")) {
            manager.lastScreenName = f.getClass().getSimpleName();
            Log.i("TheRed", "onFragmentResumed: " + manager.lastScreenName);
            // The onboarding and text-translation screens are both stored under
            // ReturnCheckWorker.walkThroughScreen, so they report as one screen.
            if (Intrinsics.areEqual(manager.lastScreenName, "WalkThroughFragment") || Intrinsics.areEqual(manager.lastScreenName, "TextTranslation")) {
                manager.getStore().setCurrentScreen(ReturnCheckWorker.walkThroughScreen);
            } else {
                manager.getStore().setCurrentScreen(manager.lastScreenName);
            }
        }
    }

    @Override
    public final void onFragmentPaused(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        ReturnCheckManager returnCheckManager = this.owner;
        TimerState timerState = returnCheckManager.timer;
        if (timerState.running) {
            timerState.elapsed = System.currentTimeMillis() - timerState.startTime;
            timerState.running = false;
        }
        // Integer division drops the remainder, so 2999 ms is saved as 2 seconds.
        int seconds = (int) (timerState.elapsed / 1000);
        returnCheckManager.getStore().prefs.edit().putInt("drop_out_elapsed_time", seconds).apply();
        Log.i("TAG", "onFragmentPaused: " + seconds);
        Log.i("TAG", "onFragmentPaused: " + fm);
        Log.i("TAG", "onFragmentPaused: " + f.getActivity());
        Log.i("TAG", "onFragmentPaused: " + this.activity);
    }
}

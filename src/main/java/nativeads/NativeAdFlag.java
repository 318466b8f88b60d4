/*
 * Registers a FragmentAdsCallbacks on a fragment activity's support fragment manager when the
 * activity is created, and removes it when the activity is destroyed. Both paths skip activities
 * whose simple class name is AdActivity or PremiumFragment. A callback is created only while
 * refreshCallback is null, so the single field tracks at most one registration. On destroy, the
 * manager's registry is searched for the entry holding that same callback object, the entry is
 * removed, and the field is cleared whether or not a match was found, so the next created activity
 * can register. The other lifecycle methods only check their arguments.
 */
package nativeads;

import app.core.FragmentAdsCallbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.M;
import androidx.fragment.app.T_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NativeAdFlag implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {


    /**
     * Non-null while a callback is registered, and shared across all activities: an activity
     * created while another's callback is still held gets none.
     */
    FragmentAdsCallbacks refreshCallback;
    public static final AtomicBoolean hasPendingPush = new AtomicBoolean(false);

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The match is on simple name only, so a class with either name in any package is also
        // skipped.
        if (!activity.getClass().getSimpleName().equals("AdActivity")
            && !activity.getClass().getSimpleName().equals("PremiumFragment")) {
            if (activity instanceof FragmentActivity) {
                FragmentActivity fragAct = (FragmentActivity)activity;
                if (this.refreshCallback == null) {
                    // Built with the activity and the value 1, and only for the first eligible
                    // activity created while the field is empty.
                    FragmentAdsCallbacks fragmentCallbacksForOnRefreshAds =
                        new FragmentAdsCallbacks(fragAct, 1);

                    this.refreshCallback = fragmentCallbacksForOnRefreshAds;

                    FragmentManager fragmentManager = fragAct.getSupportFragmentManager();
                    // Cannot fail, because the callback was constructed just above.
                    Intrinsics.checkNotNull(fragmentCallbacksForOnRefreshAds);
                    fragmentManager.U(fragmentCallbacksForOnRefreshAds);
                }
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Same name filter as onActivityCreated, so skipped activities never touch
        // refreshCallback.
        if (activity.getClass().getSimpleName().equals("AdActivity") || activity
            .getClass().getSimpleName().equals("PremiumFragment")) return;
        if (activity instanceof FragmentActivity) {
            FragmentManager fragManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentAdsCallbacks callbacksToRemove = this.refreshCallback;

            if (callbacksToRemove != null) {
                M registry = fragManager.n;
                // Searching and removing while holding the list's lock keeps the found index from
                // being shifted by any other writer that locks the same list.
                synchronized ((CopyOnWriteArrayList) registry.b) {
                    int index = -1;
                    int count = ((CopyOnWriteArrayList) registry.b).size();
                    int i = 0;
                    while (true) {
                        if (i >= count) {
                            break;
                        }
                        CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) registry.b;
                        // Compares by identity with the stored callback; only the first match is
                        // removed, and nothing is removed when there is no match.
                        if (((T_2) callbacks.get(i)).a == callbacksToRemove) {
                            index = i;
                            break;
                        }
                        i++;
                    }

                    if (index >= 0) {
                        ((CopyOnWriteArrayList) registry.b).remove(index);
                    }
                }
                // Cleared even if no entry matched in this activity's registry, which lets the
                // next created activity register a new callback.
                refreshCallback = null;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}

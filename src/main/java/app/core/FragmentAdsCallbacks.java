/*
 * Reacts to fragment lifecycle events in one of two roles, chosen by mode at construction. With
 * mode 0 it tracks the visible screen: pauses and resumes move a depth counter and a resumed flag
 * on a ScreenTracker, reached through the lazily built AppPreferences singleton, then commit the
 * Session and log screen names, but only while both the global settings and the target's settings
 * allow it. Any other mode shows or hides shared ad views on resume and pause. Mode 1 alone also
 * loads a banner or native ad whenever a fragment's view is created.
 */
package app.core;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.L_2;

import com.facebook.appevents.n_2;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdConfig2;
import ads2.CollapsibleBannerManager;
import ads.banner.BannerManager;
import base.KoinHelper;
import ads.collapsible.CollapsibleBannerHelper;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import formats.AdFormat;
import handlers.AdsConfigBuilder;
import kotlin.jvm.internal.Intrinsics;
import nativeads.AdSdkHelper;
import nativeads.LoadErrorReporter;
import nativeads.NativeAdFlag;
import nativeads.NativeAdFlags;
import nativeads.NativeStateSetter;
import app.bridge2.PrefsHolder;
import app.shared.ScreenContext;
import app.sdk.SdkAdapter;
import app.completion.Session;
import storage.StorageProvider;

public final class FragmentAdsCallbacks extends KoinHelper
{
    /**
     * 0 selects screen tracking; any other value selects ad view handling, and only 1 also loads
     * ads on view creation.
     */
    public final int mode;

    /**
     * Cast on each callback according to mode: to PrefsHolder for mode 0 and to L_2 otherwise, so
     * a target that does not match its mode fails with ClassCastException.
     */
    public final Object target;

    /**
     * Stores mode and target unchanged and checks nothing, so a mismatched target only fails when
     * a callback casts it.
     */
    public FragmentAdsCallbacks(Object target, int type)
    {
        this.mode = type;
        this.target = target;
    }


    @Override
    public final void onFragmentPaused(FragmentManager fm, Fragment f)
    {
        Object obj = target;
        int currentMode = mode;
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        switch (currentMode)
        {
            case 0:
                // Builds the AppPreferences singleton on first use from the StorageProvider and
                // LocalStore singletons, creating each of those first if absent, so this callback
                // works before any other setup has run.
                if (AppPreferences.instance == null)
                {
                    if (StorageProvider.instance == null)
                    {
                        StorageProvider.instance = new StorageProvider();
                    }
                    StorageProvider provider = StorageProvider.instance;
                    Intrinsics.checkNotNull(provider);
                    if (LocalStore.instance == null)
                    {
                        LocalStore.instance = new LocalStore(1);
                    }
                    LocalStore store = LocalStore.instance;
                    Intrinsics.checkNotNull(store);
                    AppPreferences.instance = new AppPreferences(provider, store);
                }
                AppPreferences p1 = AppPreferences.instance;
                Intrinsics.checkNotNull(p1);
                // Tracking runs only when the global settings are enabled and the target's
                // settings are active; otherwise the pause is ignored.
                if (p1.getSettings().enabled && ((PrefsHolder) obj).getSettings().active)
                {
                    if (AppPreferences.instance == null)
                    {
                        if (StorageProvider.instance == null)
                        {
                            StorageProvider.instance = new StorageProvider();
                        }
                        StorageProvider provider = StorageProvider.instance;
                        Intrinsics.checkNotNull(provider);
                        if (LocalStore.instance == null)
                        {
                            LocalStore.instance = new LocalStore(1);
                        }
                        LocalStore store = LocalStore.instance;
                        Intrinsics.checkNotNull(store);
                        AppPreferences.instance = new AppPreferences(provider, store);
                    }
                    AppPreferences p2 = AppPreferences.instance;
                    Intrinsics.checkNotNull(p2);
                    ScreenContext self = p2.getScreenContext();
                    Session session = (Session) self.session;
                    ScreenTracker tracker = (ScreenTracker) session.tracker;
                    // A paused dialog leaves some screen visible underneath, so that screen's name
                    // is recorded and logged; a paused non-dialog fragment is not logged here.
                    if (f instanceof DialogFragment)
                    {
                        Fragment f2 = SdkAdapter.findVisibleFragment(fm);
                        if (f2 != null)
                        {
                            // The name is stored on the tracker before commit, so the commit
                            // includes it.
                            String screenName = tracker.screenName = f2.getClass().getSimpleName();
                            session.commit();
                            self.logScreen(fm, screenName);
                        }
                        else
                        {
                            // Without a visible fragment, the first pending name wins over
                            // getScreenName. For example, pendingNames ["Home"] gives "Home",
                            // while a null or empty list keeps the fallback.
                            String screenName = SdkAdapter.getScreenName();
                            ArrayList list = tracker.pendingNames;
                            if (list != null)
                            {
                                String pending = (String) (list.size() > 0 ? list.get(0) : null);
                                if (pending != null)
                                {
                                    screenName = pending;
                                }
                            }
                            tracker.screenName = screenName;
                            session.commit();
                            self.logScreen(fm, screenName);
                        }
                    }
                    // Every tracked pause clears resumed and lowers depth, undoing the increment
                    // made in onFragmentResumed. The session is committed when depth reaches 0, so
                    // one resumed screen being paused takes depth from 1 to 0 and commits.
                    tracker.resumed = Boolean.FALSE;
                    tracker.depth--;
                    if (tracker.depth == 0)
                    {
                        session.commit();
                    }
                }
                return;
            default:
                // While the pending push flag is set, every ad view is left untouched.
                if (!NativeAdFlag.hasPendingPush.get())
                {
                    View adContainer = NativeStateSetter.lastAdContainer;
                    if (adContainer != null)
                    {
                        // Visibility 4 is View.INVISIBLE: the views stop drawing but keep their
                        // layout space.
                        adContainer.setVisibility(4);
                    }
                    AdView bannerView = CollapsibleBannerHelper.adView;
                    View collapse = CollapsibleBannerHelper.previousAdView;
                    if (collapse != null)
                    {
                        collapse.setVisibility(4);
                    }
                    String status = AdSdkHelper.adStatus;
                    AdSdkHelper.hideAdViews();
                    AdView bannerView2 = CollapsibleBannerManager.collapsibleAdView;
                    // The collapsible banner is reset only on pause, with target cast to L_2.
                    CollapsibleBannerManager.resetCollapsibleBanner((L_2) obj);
                    // Also hides the view held in n_2.b when one is present.
                    View banner = n_2.b;
                    if (banner != null)
                    {
                        banner.setVisibility(4);
                    }
                    // Refresh is stopped only when a refresh manager exists; the resume path
                    // restarts it under the same check.
                    if (AdSdkHelper.adRefreshManager != null)
                    {
                        AdSdkHelper.getAdRefreshManager().stop();
                    }
                }
                return;
        }
    }

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        Object obj = target;
        int currentMode = mode;
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        switch (currentMode)
        {
            case 0:
                // Same lazy singleton setup as in onFragmentPaused.
                if (AppPreferences.instance == null)
                {
                    if (StorageProvider.instance == null)
                    {
                        StorageProvider.instance = new StorageProvider();
                    }
                    StorageProvider provider = StorageProvider.instance;
                    Intrinsics.checkNotNull(provider);
                    if (LocalStore.instance == null)
                    {
                        LocalStore.instance = new LocalStore(1);
                    }
                    LocalStore store = LocalStore.instance;
                    Intrinsics.checkNotNull(store);
                    AppPreferences.instance = new AppPreferences(provider, store);
                }
                AppPreferences p1 = AppPreferences.instance;
                Intrinsics.checkNotNull(p1);
                // Tracking needs both settings, as on pause.
                if (p1.getSettings().enabled && ((PrefsHolder) obj).getSettings().active)
                {
                    if (AppPreferences.instance == null)
                    {
                        if (StorageProvider.instance == null)
                        {
                            StorageProvider.instance = new StorageProvider();
                        }
                        StorageProvider provider = StorageProvider.instance;
                        Intrinsics.checkNotNull(provider);
                        if (LocalStore.instance == null)
                        {
                            LocalStore.instance = new LocalStore(1);
                        }
                        LocalStore store = LocalStore.instance;
                        Intrinsics.checkNotNull(store);
                        AppPreferences.instance = new AppPreferences(provider, store);
                    }
                    AppPreferences b = AppPreferences.instance;
                    Intrinsics.checkNotNull(b);
                    ScreenContext self = b.getScreenContext();
                    String fName = f.getClass().getSimpleName();
                    // NavHostFragment is skipped by its simple class name, so it never changes
                    // depth or the screen name.
                    if (!fName.equals("NavHostFragment"))
                    {
                        Session session = (Session) self.session;
                        ScreenTracker tracker = (ScreenTracker) session.tracker;
                        // A resumed dialog first undoes one level and the lines below add it back,
                        // so depth ends unchanged: depth 1 drops to 0, commits, then returns to 1.
                        // A non-dialog fragment raises depth by one.
                        if (f instanceof DialogFragment)
                        {
                            tracker.resumed = Boolean.FALSE;
                            tracker.depth--;
                            if (tracker.depth == 0)
                            {
                                session.commit();
                            }
                        }
                        // The resumed fragment becomes the current screen, named by its simple
                        // class name, and is logged with the manager.
                        String podName = f.getClass().getSimpleName();
                        tracker.screenName = podName;
                        tracker.resumed = Boolean.TRUE;
                        tracker.depth++;
                        self.logScreen(fm, f.getClass().getSimpleName());
                    }
                }
                return;
            default:
                // Logs the fragment, target and manager before any visibility change.
                Log.e("TheRed", "onFragmentResumed2222: ".concat(f.getClass().getSimpleName()));
                Log.d("LifecycleManager", "onFragmentResumed: ".concat(((L_2) obj).getClass().getSimpleName()));
                Log.w("LifecycleManager", "onFragmentResumed: " + fm);
                Log.v("LifecycleManager", "onFragmentResumed: ".concat(fm.getClass().getSimpleName()));
                // Mirrors the pause path with visibility 0 (View.VISIBLE), showAdViews and a
                // resume of the refresh manager. It is also skipped while a push is pending.
                if (!NativeAdFlag.hasPendingPush.get())
                {
                    View adContainer = NativeStateSetter.lastAdContainer;
                    if (adContainer != null)
                    {
                        adContainer.setVisibility(0);
                    }
                    View viewToShow = CollapsibleBannerHelper.previousAdView;
                    if (viewToShow != null)
                    {
                        viewToShow.setVisibility(0);
                    }
                    String status = AdSdkHelper.adStatus;
                    AdSdkHelper.showAdViews();
                    View collapse = n_2.b;
                    if (collapse != null)
                    {
                        collapse.setVisibility(0);
                    }
                    if (AdSdkHelper.adRefreshManager != null)
                    {
                        AdSdkHelper.getAdRefreshManager().resume();
                    }
                }
                return;
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v) {
        // Only mode 1 loads ads; mode 0 and every other mode return at once.
        switch (mode)
        {
            case 1:
                Intrinsics.checkNotNullParameter(fm, "fm");
                Intrinsics.checkNotNullParameter(f, "f");
                Intrinsics.checkNotNullParameter(v, "v");
                String sClass = f.getClass().getSimpleName();
                // Fragments whose simple class name is SplashFragment, DynamicNavHostFragment or
                // NavHostFragment never trigger a load.
                if (!CollectionsKt.listOf(new String[]{"SplashFragment", "DynamicNavHostFragment", "NavHostFragment"}).contains(sClass))
                {
                    // The priority is read again on every view creation, so a change to
                    // AdConfig2.settings applies to the next fragment created.
                    AdFormat adFormat = AdConfig2.settings.priority;
                    Log.d("LifecycleManager", "adData.priority: " + adFormat);
                    // Priority ordinal 0 loads a native ad; 1 and 2 load an adaptive banner. Any
                    // other ordinal throws NoWhenBranchMatchedException, so a new format cannot be
                    // ignored silently.
                    int ordinal = adFormat.ordinal();
                    L_2 activity = (L_2) target;
                    if (ordinal != 0)
                    {
                        if (ordinal != 1 && ordinal != 2)
                        {
                            throw new NoWhenBranchMatchedException();
                        }
                        Log.i("blackjack", "onFragmentViewCreated: " + activity);
                        // Requests a banner load on each qualifying view creation, with target
                        // cast to L_2.
                        BannerManager.loadAdaptiveBannerAd(activity);
                    }
                    else
                    {
                        AtomicBoolean flag = NativeAdFlags.isFirstLoad;
                        // Loads a native ad for the target, with an AdsConfigBuilder built from
                        // 12.
                        LoadErrorReporter.loadNativeAd(activity, new AdsConfigBuilder(12));
                    }
                }
                return;
            default:
                return;
        }
    }
}

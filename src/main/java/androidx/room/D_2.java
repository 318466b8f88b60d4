/*
 * Bundles many unrelated deferred tasks into one Runnable: the constructor stores a kind number
 * and two objects, and run() switches on the kind, casts the two objects to the types that kind
 * expects, and performs that task. Most kinds just forward both objects to a static method of
 * another class. A few do their work inline, such as rebuilding token objects from refresh
 * results, queuing app events, recording which kit classes are on the classpath, removing a
 * storage listener or scrolling a view toward the middle of a viewport. Callers must pair each
 * kind with objects of the matching types, or the casts in run() throw ClassCastException.
 */
package androidx.room;

import activity.BackDispatcher;
import activity.HostActivity;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import callbacks.ResultCallback;

import com.app.text_extract_ai.textdetector.ScopedExecutor;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.facebook.E_2;
import com.facebook.F_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.internal.Preconditions;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.OfflineTranslationResultFragment;
import com.vungle.ads.M;
import com.vungle.ads.M$b;
import com.vungle.ads.internal.d_2$a;
import com.vungle.ads.internal.load.c_2$c;
import com.vungle.ads.l0_2;
import com.vungle.ads.t_2$a;

import cookies.ActivityCookieRegistry;
import app.crash.CrashTracker;
import eventstore.EventCollection;
import executors.QueuedExecutor;
import fonts.FontLoadCallback;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import lifecycleowner.LifecycleActivity;
import listeners.TaskListenerManager;
import sdkconfig.AppEventsSettings;
import sdkconfig.TokenManagerAccessor;
import tokens.TokenRefreshResult;
import viewobserver.FocusViewObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class D_2 implements Runnable {
    /**
     * Selects the branch of run(): 0 to 28 each pick a specific task, and any other value falls to
     * the default branch.
     */
    public final int b_5;
    /**
     * First object, read as the target in run(); its type depends on the kind.
     */
    public final Object c_4;
    /**
     * Second object, read as the argument in run(); kind 12 reads it directly as the listener to
     * remove.
     */
    public final Object d;

    /**
     * Stores the kind and both objects unchanged; nothing is checked here, so a wrong type shows
     * up only when run() casts it.
     */
    public D_2(int kind, Object first, Object second) {
        this.b_5 = kind;
        this.c_4 = first;
        this.d = second;
    }

    // Each kind runs a different deferred task on the two stored objects.
    @Override
    public final void run() {
        // Target is the first constructor object and argument the second, except with the
        // two-argument constructor, which stores the executor as argument.
        Object argument = this.d;
        Object target = this.c_4;
        switch (this.b_5) {
            case 0:
                Runnable command = (Runnable) target;
                QueuedExecutor queuedExecutor = (QueuedExecutor) argument;
                // scheduleNext sits in finally, so the queued executor is told to move on whether
                // command returns or throws.
                try {
                    command.run();
                    return;
                } finally {
                    queuedExecutor.scheduleNext();
                }
            case 1:
                // runIfNotShutdown takes the executor first and the command second, the reverse of
                // how the fields are read here.
                ScopedExecutor.runIfNotShutdown((ScopedExecutor) argument, (Runnable) target);
                return;
            case 2:
                // Kinds 2 through 7 forward target and argument unchanged to static methods of the
                // ad library classes named in each cast.
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) target, (Long) argument);
                return;
            case 3:
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) target, (AppLovinAd) argument);
                return;
            case 4:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) target, (MotionEvent) argument);
                return;
            case 5:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) target, (WebView) argument);
                return;
            case 6:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) target, (AppLovinNativeAdImpl) argument);
                return;
            case 7:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                return;
            case 8:
                // Kind 8 first hands each pair's second value to the callback in its first slot,
                // so every callback gets its response before any token is rebuilt from the entries
                // in requests.f.
                ArrayList callbacks = (ArrayList) target;
                E_2 requests = (E_2) argument;
                for (Pair pair : (ArrayList<Pair>) callbacks) {
                    com.facebook.x_2 callback = (com.facebook.x_2) pair.first;
                    Object response = pair.second;
                    callback.a((F_2) response);
                }
                for (com.facebook.d_2 batchCallback : (ArrayList<com.facebook.d_2>) requests.f) {
                    com.facebook.a_2 accessToken = batchCallback.b;
                    TokenRefreshResult refreshResult = batchCallback.a;
                    AtomicBoolean permissionsCallSucceeded = batchCallback.c;
                    HashSet permissions = batchCallback.d;
                    HashSet declinedPermissions = batchCallback.e;
                    Set expiredPermissions = batchCallback.f;
                    com.facebook.f_2 tokenManager = batchCallback.g;
                    AtomicBoolean refreshInProgress = tokenManager.d;
                    String newTokenString = (String) refreshResult.accessToken;
                    int expiresAt = refreshResult.expiresAt;
                    Long dataAccessExpirationTime = (Long) refreshResult.dataAccessExpirationTime;
                    String graphDomain = (String) refreshResult.graphDomain;
                    // The refresh flag is cleared on every path, including skips and failures.
                    try {
                        TokenManagerAccessor accessor = com.facebook.f_2.f;
                        // Skips the entry when the accessor's instance holds no current token.
                        if (accessor.getInstance().c == null) {
                            continue;
                        }
                        com.facebook.a_2 currentToken = accessor.getInstance().c;
                        // Skips when the stored token's k does not equal accessToken.k under !=,
                        // so only a result for the token still stored is applied.
                        if ((currentToken == null ? null : currentToken.k) != accessToken.k) {
                            continue;
                        }
                        // Skips when the permissions call failed and the result carries no new
                        // token string and an expiresAt of 0, even if expiresIn is set.
                        if (!permissionsCallSucceeded.get() && newTokenString == null && expiresAt == 0) {
                            continue;
                        }
                        // expiresAt wins over expiresIn, and both are treated as seconds and
                        // multiplied into milliseconds with long math. For example, expiresIn 3600
                        // gives now plus 3,600,000 ms; if both are 0, the old expiration is kept.
                        Date expirationTime = accessToken.b;
                        if (refreshResult.expiresAt != 0) {
                            expirationTime = new Date(refreshResult.expiresAt * 1000L);
                        } else if (refreshResult.expiresIn != 0) {
                            expirationTime = new Date((refreshResult.expiresIn * 1000L) + new Date().getTime());
                        }
                        // Each field falls back to the old token's value when the result lacks it:
                        // the token string when null, the three permission sets when the
                        // permissions call failed, and the data access expiration and graphDomain
                        // when null. The refresh time is set to now.
                        com.facebook.a_2 refreshedToken = new com.facebook.a_2(
                                newTokenString == null ? accessToken.g : newTokenString,
                                accessToken.j,
                                accessToken.k,
                                (Collection) (permissionsCallSucceeded.get() ? permissions : accessToken.c),
                                (Collection) (permissionsCallSucceeded.get() ? declinedPermissions : accessToken.d),
                                (Collection) (!permissionsCallSucceeded.get() ? accessToken.f : expiredPermissions),
                                accessToken.h,
                                expirationTime,
                                new Date(),
                                dataAccessExpirationTime != null ? new Date(dataAccessExpirationTime.longValue() * 1000L) : accessToken.l_2,
                                graphDomain == null ? accessToken.m : graphDomain);
                        accessor.getInstance().c(refreshedToken, true);
                    } finally {
                        refreshInProgress.set(false);
                    }
                }
                return;
            case 9:
                // Kind 9 does nothing while CrashTracker marks h_2 as crashing, and any throwable
                // is reported to CrashTracker instead of propagating.
                com.facebook.appevents.b_2 accessTokenAppId = (com.facebook.appevents.b_2) target;
                com.facebook.appevents.e_2 appEvent = (com.facebook.appevents.e_2) argument;
                if (CrashTracker.isCrashing(com.facebook.appevents.h_2.class)) {
                    return;
                }
                try {
                    EventCollection eventCollection = com.facebook.appevents.h_2.a;
                    // Holding the lock on the shared event collection makes adds from other
                    // threads that lock the same object wait their turn.
                    synchronized (eventCollection) {
                        com.facebook.appevents.s_2 sessionEvents = eventCollection.getOrCreateEvents(accessTokenAppId);
                        // If getOrCreateEvents returns null, the event is dropped.
                        if (sessionEvents != null) {
                            sessionEvents.a(appEvent);
                        }
                    }
                    // With any flush behavior but EXPLICIT_ONLY, a count above 100 calls h_2.d
                    // with EVENT_THRESHOLD at once. Otherwise, if h_2.c is null, the d field is
                    // scheduled on h_2.b for 15 seconds later and the returned future is kept in
                    // c, so later events add no second schedule while c stays set.
                    if (AppEventsSettings.getFlushBehavior() != com.facebook.appevents.j_2.EXPLICIT_ONLY && com.facebook.appevents.h_2.a.getEventCount() > 100) {
                        com.facebook.appevents.h_2.d(com.facebook.appevents.o_2.EVENT_THRESHOLD);
                        return;
                    } else if (com.facebook.appevents.h_2.c == null) {
                        com.facebook.appevents.h_2.c = com.facebook.appevents.h_2.b.schedule(com.facebook.appevents.h_2.d, 15L, TimeUnit.SECONDS);
                        return;
                    } else {
                        return;
                    }
                } catch (Throwable throwable) {
                    CrashTracker.reportCrash(com.facebook.appevents.h_2.class, throwable);
                    return;
                }
            case 10:
                // Kind 10 passes both objects to i_2.s under the same crash guard as kind 9.
                com.facebook.appevents.b_2 tokenAppId = (com.facebook.appevents.b_2) target;
                com.facebook.appevents.s_2 appEventsState = (com.facebook.appevents.s_2) argument;
                if (CrashTracker.isCrashing(com.facebook.appevents.h_2.class)) {
                    return;
                }
                try {
                    com.facebook.appevents.i_2.s(tokenAppId, appEventsState);
                    return;
                } catch (Throwable throwable) {
                    CrashTracker.reportCrash(com.facebook.appevents.h_2.class, throwable);
                    return;
                }
            case 11:
                Context context = (Context) target;
                com.facebook.appevents.k_2 logger = (com.facebook.appevents.k_2) argument;
                Bundle bundle = new Bundle();
                // kitKeys[i] pairs with kitClasses[i], so both arrays must keep the same length
                // and order.
                String[] kitClasses = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] kitKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int index = 0;
                // One bit per kit class found on the classpath.
                int bitmask = 0;
                // index runs 0 to 10; after index 10 is checked, next is 11 and the branch
                // finishes.
                while (true) {
                    int next = index + 1;
                    try {
                        // A class that loads sets its key to 1 in the bundle and sets bit index; a
                        // missing class leaves both untouched. For example, only Core (bit 0) and
                        // BillingClient (bit 9) present gives 1 + 512 = 513.
                        Class.forName(kitClasses[index]);
                        bundle.putInt(kitKeys[index], 1);
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                    if (next > 10) {
                        // Mode 0 is private, and a missing kitsBitmask reads as 0. The bundle goes
                        // to logger.f only when the mask differs from the stored one, so when no
                        // kit class is found, nothing is logged even on first run.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                        if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                            sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                            logger.f(bundle, "fb_sdk_initialize");
                            return;
                        }
                        return;
                    }
                    index = next;
                }
            case 12:
                // Kind 12 needs a non-null listener; checkNotNull throws NullPointerException
                // otherwise, before any lock is taken.
                TaskListenerManager listenerManager = (TaskListenerManager) target;
                Object listener = this.d;
                Preconditions.checkNotNull(listener);
                com.google.firebase.storage.h_2 storageTask = (com.google.firebase.storage.h_2) listenerManager.task;
                // All three removals run under the lock on storageTask.a, so code locking the same
                // object sees them as one step.
                synchronized (storageTask.a) {
                    ((HashMap) listenerManager.handlerMap).remove(listener);
                    ((ConcurrentLinkedQueue) listenerManager.listenerQueue).remove(listener);
                    ActivityCookieRegistry.instance.remove(listener);
                }
                return;
            case 13:
                // Kinds 13 through 24 forward target then argument to static methods of the ad
                // library classes named in each cast.
                com.vungle.ads.q_2.a((com.vungle.ads.q_2) target, (l0_2) argument);
                return;
            case 14:
                t_2$a.b((com.vungle.ads.t_2) target, (l0_2) argument);
                return;
            case 15:
                M$b.c((M) target, (l0_2) argument);
                return;
            case 16:
                d_2$a.e((com.vungle.ads.internal.d_2) target, (l0_2) argument);
                return;
            case 17:
                com.vungle.ads.internal.m.a((com.vungle.ads.internal.m) target, (l0_2) argument);
                return;
            case 18:
                c_2$c.b((com.vungle.ads.internal.load.c_2) target, (com.vungle.ads.internal.downloader.i_2) argument);
                return;
            case 19:
                com.vungle.ads.internal.network.e_2.a((com.vungle.ads.internal.network.e_2) target, (String) argument);
                return;
            case 20:
                com.vungle.ads.internal.platform.a_2.a((com.vungle.ads.internal.platform.a_2) target, (ResultCallback) argument);
                return;
            case 21:
                com.vungle.ads.internal.ui.e_2.b((com.vungle.ads.internal.ui.e_2) target, (WebView) argument);
                return;
            case 22:
                com.vungle.ads.internal.util.a_2.b((Context) target, (com.vungle.ads.internal.util.a_2) argument);
                return;
            case 23:
                com.vungle.ads.internal.util.i_2.b((String) target, (Function2) argument);
                return;
            case 24:
                com.vungle.ads.internal.util.i_2.a((String) target, (Callback) argument);
                return;
            case 25:
                // Kind 25 needs a HostActivity target; it builds an r_2 from 1, the dispatcher and
                // the activity and passes it to the activity's lifecycleRegistry.a.
                LifecycleActivity activity = (HostActivity) target;
                BackDispatcher dispatcher = (BackDispatcher) argument;
                androidx.lifecycle.r_2 observer = new androidx.lifecycle.r_2(1, dispatcher, activity);
                activity.lifecycleRegistry.a(observer);
                return;
            case 26:
                // Kind 26 scrolls so the view's center lines up with the viewport's center, plus
                // 50. A viewport of 800 and a view at top 1200 with height 100 give 1200 - 400 +
                // 50 + 50 = 900; odd heights round down when halved.
                int height = ((OfflineTranslationResultFragment) target).getBinding().viewport.getHeight();
                int halfViewport = height / 2;
                View view = (View) argument;
                int top = view.getTop() - halfViewport;
                int height2 = view.getHeight();
                int halfHeight = height2 / 2;
                int scrollY = top + halfHeight + 50;
                Log.i("TextTranslationResultFragment", "MONIO: " + scrollY);
                ((OfflineTranslationResultFragment) target).getBinding().scrollView.smoothScrollTo(0, scrollY);
                return;
            case 27:
                ((FontLoadCallback) target).onFontLoaded((Typeface) argument);
                return;
            case 28:
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                return;
            default:
                // Any kind outside 0 to 28 lands here: only an EditText target is passed on, other
                // views are ignored, and throwables go to CrashTracker.
                View focusedView = (View) target;
                FocusViewObserver viewObserver = (FocusViewObserver) argument;
                if (CrashTracker.isCrashing(FocusViewObserver.class)) {
                    return;
                }
                try {
                    if (focusedView instanceof EditText) {
                        viewObserver.processEditText(focusedView);
                        return;
                    }
                    return;
                } catch (Throwable throwable) {
                    CrashTracker.reportCrash(FocusViewObserver.class, throwable);
                    return;
                }
        }
    }

    /**
     * Builds kind 1 with the executor stored as argument (d) and the command as target (c_4),
     * matching the casts in run().
     */
    public D_2(ScopedExecutor executor, Runnable command) {
        this.b_5 = 1;
        this.d = executor;
        this.c_4 = command;
    }
}

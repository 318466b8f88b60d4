/*
 * Packs a mode number and three untyped argument slots into one Runnable, so many unrelated
 * deferred jobs share a single class that can be posted to executors, handlers or views. Each
 * constructor fixes the slot layout for its mode, and run casts the slots back to the types that
 * mode expects, so a constructor and mode that disagree fail with ClassCastException only when run
 * executes. Only mode 12 reposts itself; every other branch does its work once and returns.
 */
package app.constraints;

import shared.Services;
import app.shared.TaskRouter;

import components.ComponentToggler;

import mediation.InMobiAdMapper;
import mediation.MediaContainer;

import messages.Message;

import sync.NodeSource;
import sync.Path;
import sync.Repo;
import sync.SyncTree;
import sync.TreeVisitor;
import sync.WriteOperation;

import utilities.Assertions;
import utilities.TreeNode;
import utilities.ValueBox;
import utilities.WriteCallback;

import packs.AdController;
import packs.PackManager;
import packs.PackUpdateForwarder;
import packs.PackUpdateNotifier;
import packs.StateGuard;
import packs.UpdateDispatcher;
import packs.UpdateTracker;

import errors.PackException;

import nodes.AdTracker;
import nodes.ChildKey;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.r_2;

import app.holder.MultiRoleHolder;

import writes.WriteRequest;

import runtime.AppRuntimeManager;

import tasks.DispatchTask;

import guards.LeakGuard;

import cleanup.CleanupAction;

import client.ClientImpl;
import client.Results;

import logging.LogEvents;

import network.GetMetadataRequest;
import network.NetworkRequest;

import transport.RequestSender;

import callbacks.ResultCallable;
import callbacks.ResultConsumer;

import delivery.DeliverTask;

import behaviors.ScrollingBehavior;

import processing.Processor;
import processing.WorkToken;

import reports.ReportQueue;

import model.CrashReport;

import preconditions.Preconditions;

import com.google.android.gms.internal.mlkit_common.zzmm;
import com.google.android.gms.internal.mlkit_common.zzmn;
import com.google.android.gms.internal.mlkit_common.zzmv;
import com.google.android.gms.internal.mlkit_common.zzmw;
import com.google.android.gms.internal.mlkit_common.zzry;
import com.google.android.gms.internal.mlkit_common.zzsh;
import com.google.android.gms.internal.mlkit_common.zzsk;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.assetpacks.bs;
import com.inmobi.ads.InMobiNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import views.AnimationSpec;
import views.ViewHelper;

/**
 * Runs one of several deferred tasks; the mode selects the task and the three
 * object slots hold its arguments.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 12 each have a case, and any other value, such as 13,
     * falls to the default branch.
     */
    public final int mode;
    /**
     * The slots are public and mutable, so they can be filled after construction; most branches
     * dereference them without null checks.
     */
    public Object third;
    public Object second;
    public Object first;

    /**
     * Leaves all three slots null, so any branch that dereferences them needs the fields set
     * before run.
     */
    public DispatchRunnable(int mode) {
        this.mode = mode;
    }

    /**
     * Slots are filled in parameter order here.
     */
    public DispatchRunnable(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Puts the first parameter into third, so the order differs from the four-object constructor.
     */
    public DispatchRunnable(Object third, boolean flag, Object first, Object second, int mode) {
        this.mode = mode;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed to mode 2; the processor goes through Preconditions.checkNotNull before it is stored.
     */
    public DispatchRunnable(Processor processor, WorkToken token, MultiRoleHolder multiRoleHolder) {
        this.mode = 2;
        Preconditions.checkNotNull(processor, "processor");
        this.first = processor;
        this.second = token;
        this.third = multiRoleHolder;
    }

    /**
     * Fixed to mode 3; the mapper goes to third and the container to first, the reverse of
     * parameter order.
     */
    public DispatchRunnable(InMobiAdMapper mapper, Context context, MediaContainer container) {
        this.mode = 3;
        this.third = mapper;
        this.second = context;
        this.first = container;
    }

    /**
     * Fixed to mode 13, which run handles in the default branch; view, router and animator fill
     * first, second and third.
     */
    public DispatchRunnable(View view, AnimationSpec spec, TaskRouter taskRouter, ValueAnimator valueAnimator) {
        this.mode = 13;
        this.first = view;
        this.second = taskRouter;
        this.third = valueAnimator;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) third;
                Context context = (Context) second;
                Intent intent = (Intent) first;
                // The finally block calls pendingResult.finish even if reading extras or toggling
                // a component throws, so the asynchronous broadcast is always ended.
                try {
                    // Each flag defaults to false when its extra is absent, so an intent without
                    // these extras disables all four proxy components.
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra5 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra6 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    StringBuilder sb = new StringBuilder("Updating proxies: (BatteryNotLowProxy (");
                    sb.append(booleanExtra);
                    sb.append("), BatteryChargingProxy (");
                    sb.append(booleanExtra4);
                    sb.append("), StorageNotLowProxy (");
                    sb.append(booleanExtra5);
                    sb.append("), NetworkStateProxy (");
                    sb.append(booleanExtra6);
                    sb.append("), ");
                    r_2.d().a(ConstraintProxyUpdateReceiver.a, sb.toString());
                    // Each proxy receiver class is enabled or disabled to match its flag.
                    ComponentToggler.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                    ComponentToggler.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra4);
                    ComponentToggler.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra5);
                    ComponentToggler.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra6);
                    return;
                } finally {
                    pendingResult.finish();
                }
            }
            case 1: {
                ReportQueue queue = (ReportQueue) third;
                CrashReport report = (CrashReport) first;
                // The report is sent before the wait, and the shared counter is reset to zero
                // right after.
                queue.sendReport(report, (TaskCompletionSource) second);
                ((AtomicInteger) queue.stats.counter).set(0);
                // Exponential backoff before the next report, capped at one hour.
                double delayPerEvent = 60000.0 / queue.ratePerMinute;
                // Example: ratePerMinute 10 gives 6000 ms per event; with base 2 and exponent 3
                // the delay is 8 * 6000 = 48000 ms, logged as 48.00 s. Because 60000.0 is a
                // double, a zero rate gives infinity instead of an exception, and the cap then
                // applies whenever the power term is positive.
                double exponent = queue.exponent();
                double pow = Math.pow(queue.base, exponent) * delayPerEvent;
                if (pow > 3600000) {
                    pow = 3600000.0d;
                }
                // The cast to long drops any fraction of a millisecond.
                long delayMillis = (long) pow;
                String format = String.format(Locale.US, "%.2f", Double.valueOf(pow / 1000.0d));
                StringBuilder sb2 = new StringBuilder("Delay for: ");
                sb2.append(format);
                sb2.append(" s for report: ");
                sb2.append(report.id);
                String sb3 = sb2.toString();
                // Level 3 is Log.DEBUG, so the message is only printed when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", sb3, null);
                }
                // The sleep blocks whichever thread runs this job for the whole delay; an
                // interrupt ends the wait early and the branch returns without rethrowing.
                try {
                    Thread.sleep(delayMillis);
                    return;
                } catch (InterruptedException ignored) {
                    return;
                }
            }
            case 2: {
                WorkToken request = (WorkToken) second;
                MultiRoleHolder target = (MultiRoleHolder) third;

                ((Processor) first).startWork(request, target);
                return;
            }
            case 3: {
                InMobiAdMapper mapper = (InMobiAdMapper) third;
                Context context = (Context) second;
                MediaContainer mediaContainer = (MediaContainer) first;
                // The container's current width is the requested width, so a container that has
                // not been laid out yet passes 0.
                int width = mediaContainer.getWidth();
                View primaryViewOfWidth = ((InMobiNative) mapper.ad.nativeAd).getPrimaryViewOfWidth(context, null, mediaContainer, width);
                // A null view leaves the container empty and the aspect ratio unchanged.
                if (primaryViewOfWidth != null) {
                    mediaContainer.addView(primaryViewOfWidth);
                    // Layout params are read after addView, which supplies default params when the
                    // view had none. Only a positive height sets the ratio, avoiding division by
                    // zero and the negative MATCH_PARENT and WRAP_CONTENT constants; e.g. width
                    // 1200 and height 600 give 2.0.
                    int height = primaryViewOfWidth.getLayoutParams().height;
                    if (height > 0) {
                        mapper.setMediaContentAspectRatio((float) primaryViewOfWidth.getLayoutParams().width / height);
                    }
                }
                return;
            }
            case 4: {
                WriteRequest listener = (WriteRequest) third;
                // The callback is unwrapped from the ValueBox in second and later travels with the
                // network send.
                WriteCallback hashFn = (WriteCallback) ((ValueBox) second).value;
                Repo repo = listener.repo;
                MultiRoleHolder multiRoleHolder = repo.operationLog;
                // Each log is checked first, so the debug strings are built only when that log is
                // enabled.
                if (multiRoleHolder.isEnabled()) {
                    multiRoleHolder.debug("set: " + listener.path, null);
                }
                MultiRoleHolder multiRoleHolder2 = repo.dataLog;
                if (multiRoleHolder2.isEnabled()) {
                    multiRoleHolder2.debug("set: " + listener.path + " " + ((AdTracker) first), null);
                }
                // Server values derived from the repo clock are resolved into the new node against
                // the value currently visible at the path.
                HashMap serverValues = com.facebook.appevents.i_2.i(repo.clock);
                AdTracker existing = repo.syncTree.currentValue(listener.path, new ArrayList());
                AdTracker resolved = com.facebook.appevents.i_2.x((AdTracker) first, new NodeSource(existing), serverValues);
                // Write ids grow by one per write, and the same id goes to both the local
                // WriteOperation and the send callback.
                long writeId = repo.nextWriteId;
                repo.nextWriteId = 1 + writeId;

                SyncTree syncTree = repo.syncTree;
                syncTree.getClass();
                Assertions.check("We shouldn't be persisting non-visible writes.", true);
                WriteOperation operation = new WriteOperation(syncTree, true, listener.path, (AdTracker) first, writeId, resolved);
                // The write is applied locally through the sync tree's write queue before anything
                // is sent, and the returned events are posted through the repo at once.
                List events = (List) syncTree.writeQueue.execute(operation);
                repo.postEvents(events);
                // Sends action "p" with the path string, the unresolved node's value and a
                // callback carrying repo, path, writeId and the unwrapped callback.
                repo.connection.send("p", listener.path.asString(), ((AdTracker) first).toValue(true), null, new AppRuntimeManager(repo, listener.path, writeId, hashFn));
                // The transaction node for the path yields the affected path that is rerun at the
                // end.
                Path affectedPath = repo.transactionNode(listener.path).getPath();

                if (repo.transactionLog.isEnabled()) {
                    repo.operationLog.debug("Aborting transactions for path: " + listener.path + ". Affected: " + affectedPath, null, new Object[0]);
                }

                // Transactions are aborted on every ancestor of the path's subtree, following
                // parent links until null, and then on the subtree itself.
                MultiRoleHolder queueTree = repo.transactionTree.subTree(listener.path);
                for (MultiRoleHolder multiRoleHolder3 = (MultiRoleHolder) queueTree.parent; multiRoleHolder3 != null; multiRoleHolder3 = (MultiRoleHolder) multiRoleHolder3.parent) {
                    repo.abortTransactions(multiRoleHolder3);
                }
                repo.abortTransactions(queueTree);

                TreeVisitor visitor = new TreeVisitor(repo);
                // Children are copied to an array first, so the loop walks a fixed snapshot even
                // if visiting changes the child map; each child is wrapped in a new holder
                // parented to the subtree and visited along with its descendants.
                Object[] entries = ((TreeNode) queueTree.value).children.entrySet().toArray();
                for (int index = 0; index < entries.length; index++) {
                    Map.Entry entry = (Map.Entry) entries[index];
                    new MultiRoleHolder((ChildKey) entry.getKey(), queueTree, (TreeNode) entry.getValue(), 1).forEachDescendant(visitor, true);
                }
                // Transactions under the affected path run again only after every abort above has
                // finished.
                repo.rerunTransactions(affectedPath);
                return;
            }
            case 5: {
                LeakGuard guard = (LeakGuard) first;
                // A guard that was never closed logs an error and reports a HANDLE_LEAKED event
                // through the object in second; the cleanup action in third runs either way.
                if (!guard.closed.get()) {
                    Locale locale = Locale.ENGLISH;
                    Log.e("MlKitCloseGuard", guard.name + " has not been closed");
                    zzmw eventBuilder = new zzmw();
                    zzmn detailsBuilder = new zzmn();
                    detailsBuilder.zzb(zzmm.zzb(1));
                    eventBuilder.zzh(detailsBuilder.zzc());
                    zzry leakEvent = zzsk.zzf(eventBuilder);
                    zzmv eventType = zzmv.HANDLE_LEAKED;
                    ((zzsh) second).zzd(leakEvent, eventType);
                }
                ((CleanupAction) third).run();
                return;
            }
            case 6: {
                bs update = (bs) third;
                Bundle bundle = (Bundle) second;
                PackUpdateNotifier notifier = (PackUpdateNotifier) first;
                StateGuard consentManager = notifier.stateGuard;
                consentManager.getClass();
                // The guard runs a Services job over the bundle and its Boolean result is unboxed,
                // so a null result throws NullPointerException. Only a true result posts the
                // update and refreshes the tracker.
                boolean booleanValue = (Boolean) consentManager.execute(new Services(16, consentManager, bundle));
                if (booleanValue) {
                    // The update is queued as a mode 10 DispatchTask on the notifier's handler,
                    // while the tracker update runs immediately on the current thread.
                    notifier.handler.post(new DispatchTask(10, notifier, update));
                    ((UpdateTracker) notifier.trackerProvider.get()).update();
                }
                return;
            }
            case 7: {
                bs update2 = (bs) third;
                Bundle bundle2 = (Bundle) second;
                PackUpdateForwarder forwarder = (PackUpdateForwarder) first;
                StateGuard guard = forwarder.stateGuard;
                guard.getClass();
                // Same gate as mode 6, but a true result queues a mode 11 DispatchTask on the
                // dispatcher's handler instead.
                boolean booleanValue2 = (Boolean) guard.execute(new Services(16, guard, bundle2));
                if (booleanValue2) {
                    UpdateDispatcher dispatcher = forwarder.dispatcher;
                    dispatcher.getClass();
                    DispatchTask task = new DispatchTask(11, dispatcher, update2);
                    dispatcher.handler.post(task);
                    ((UpdateTracker) forwarder.trackerProvider.get()).update();
                }
                return;
            }
            case 8: {
                PackManager manager = (PackManager) first;
                manager.getClass();
                // Runs two passes, so every lookup finishes before any notification; a failed
                // lookup sets the exception and returns with nothing notified.
                HashMap hashMap = new HashMap();
                ArrayList arrayList = (ArrayList) second;
                Iterator it2 = arrayList.iterator();
                long total = 0;
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    try {
                        // Each looked-up value's e field is added to total. A repeated name is
                        // counted twice in total but keeps one map entry, and an empty list yields
                        // total 0 with an empty map.
                        bs k = manager.getPackState(1, str);
                        total += k.e;
                        hashMap.put(str, k);
                    } catch (PackException e) {
                        ((TaskCompletionSource) third).setException(e);
                        return;
                    }
                }
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    String str2 = (String) it3.next();
                    try {
                        // Each name takes a fresh session id from the shared static counter and is
                        // notified with states 1, 2 and 3 in that order; a failure partway leaves
                        // earlier names already notified.
                        int sessionId = PackManager.idCounter.getAndIncrement();
                        manager.notifyState(sessionId, 1, str2);
                        manager.notifyState(sessionId, 2, str2);
                        manager.notifyState(sessionId, 3, str2);
                    } catch (PackException e) {
                        ((TaskCompletionSource) third).setException(e);
                        return;
                    }
                }
                ((TaskCompletionSource) third).setResult(new AdController(total, hashMap));
                return;
            }
            case 9: {
                ((ClientImpl) first).logger.log(LogEvents.create(24, 4, Results.defaultResult));
                String message = ((Message) third).text;
                ((com.facebook.appevents.l) second).getClass();
                return;
            }
            case 10: {
                // The request is built from the reference in first and sent through the sender in
                // third; its result is read as soon as send returns.
                NetworkRequest request = new GetMetadataRequest(((com.google.firebase.storage.e_2) first).a(), ((com.google.firebase.storage.e_2) first).c.a);
                ((RequestSender) third).send(request);
                boolean success = request.isResultSuccess();
                Uri uri = null;
                if (success) {
                    // Only the first comma-separated token is used, so "abc,def" yields token=abc
                    // next to alt=media. A missing or empty downloadTokens value leaves the URI
                    // null.
                    String optString = request.getResultBody().optString("downloadTokens");
                    if (!TextUtils.isEmpty(optString)) {
                        String[] split = optString.split(",", -1);
                        Uri.Builder buildUpon = ((Uri) ((com.google.firebase.storage.e_2) first).a().d).buildUpon();
                        buildUpon.appendQueryParameter("alt", "media");
                        buildUpon.appendQueryParameter("token", split[0]);
                        uri = buildUpon.build();
                    }
                }
                Exception exc = request.exception;
                // Success without an exception completes with the URI, which may be null;
                // otherwise the result code and exception become the failure.
                if (request.isResultSuccess() && exc == null) {
                    ((TaskCompletionSource) second).setResult(uri);
                    return;
                }
                ((TaskCompletionSource) second).setException(com.google.firebase.storage.d_2.b(request.resultCode, exc));
                return;
            }
            case 11: {
                // Computes the result here and hands it to the consumer on the handler's thread.
                ResultCallable callable = (ResultCallable) first;
                Object result = null;
                try {
                    // Any exception from the callable is swallowed, so the consumer receives null,
                    // the same as from a callable that returns null.
                    result = callable.call();
                } catch (Exception ignored) {
                }

                ResultConsumer consumer = (ResultConsumer) second;
                Handler handler = (Handler) third;
                DeliverTask task = new DeliverTask(20, consumer, result);
                handler.post(task);
                return;
            }
            case 12: {
                View view = (View) second;
                // A null view or a missing scroller ends the loop without the final settle step.
                if (view != null) {
                    ScrollingBehavior behavior = (ScrollingBehavior) third;
                    OverScroller overScroller = behavior.scroller;
                    if (overScroller != null) {
                        // While the scroller still has offset to compute, the view moves to the
                        // current Y and this same runnable, slots unchanged, is reposted for the
                        // next animation frame.
                        if (overScroller.computeScrollOffset()) {
                            behavior.scrollTo((CoordinatorLayout) first, view, behavior.scroller.getCurrY());
                            view.postOnAnimation(this);
                            return;
                        }
                        // After scrolling ends, the behavior must be an AppBarLayout.BaseBehavior
                        // and the view an AppBarLayout, or the casts throw ClassCastException.
                        AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behavior;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) first;
                        AppBarLayout layout = (AppBarLayout) view;
                        baseBehavior.G(coordinatorLayout, layout);
                        if (layout.n) {
                            layout.f(layout.g(AppBarLayout.BaseBehavior.D(coordinatorLayout)));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                View view2 = (View) first;
                TaskRouter taskRouter = (TaskRouter) second;
                ValueAnimator valueAnimator = (ValueAnimator) third;
                // Reached by mode 13 and any other mode without its own case; the helper is
                // applied to the view before the animator starts.
                ViewHelper.apply(view2, taskRouter);
                valueAnimator.start();
            }
        }
    }
}

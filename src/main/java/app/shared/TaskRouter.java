package app.shared;

import imaging.CancelledException;

import imaging.StorageUtils;

import imaging.ResultHolder;

import emoji.SpanCallback;
import emoji.SpanInfo;
import emoji.SpanWrapper;
import emoji.SpannedText;

import recording.ToggleState;
import recording.AppPreferences;
import recording.ConfigStore;
import recording.SessionFileWriter;
import recording.SessionCallback;
import recording.LockFactory;
import recording.RecordingState;
import recording.LoggerConfig;
import recording.LogRegistry;
import recording.SessionLogger;

import tree.CompoundChange;
import tree.TreeContext;
import tree.TreePath;

import common.AdCallbackAction;
import common.Pair2;
import common.PairValue;
import common.PairKey;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import wrappers.ArgumentWrapper;
import wrappers.ContinuationAdapter;

import app.init.AppContainer;

import app.support.ProcessorHub;

import app.translate.cache.OverlayStateReceiver;

import app.tasks.TypedHolder;

import reportstore.ReportPersistence;
import reportstore.SelectLanguageBinding;

import kotlin.jvm.functions.Function2;

import androidx.room.util.DBUtil;

import sinks.ResultSink;

import ads.InterstitialState;

import adlisteners.AdCallback;

import translation.TranslationCallback;

import callbacks.OutcomeCallback;

import providers.ValueFactory;
import providers.ValueSource;

import debug.ui.DebugAdapter;

import serialcache.CacheEntry;
import serialcache.ClassValueCache;
import serialcache.SoftHolder;
import serialcache.TypeKey;
import serialcache.LanguageAdapter;

import serializers.TypeSerializer;

import reflection.ClassRef;
import reflection.TypeRef;

import kotlin.collections.CollectionsKt;

import outcome.ResultBox;

import delayed.DelayedTask;

import snapshot.ChildName;
import snapshot.EmptySnapshot;
import snapshot.HashBuilder;
import snapshot.HashChildVisitor;
import snapshot.IndexedSnapshot;
import snapshot.LeafSnapshot;
import snapshot.NamedChild;
import snapshot.ParentSnapshot;
import snapshot.SnapshotNode;

import dbutil.Assertions;
import dbutil.SplitStrategy;
import dbutil.ValueTree;

import cache.CachedNode;

import grouping.ExpandableGroup;
import grouping.ListPosition;

import capture.AutoExposureState;
import capture.AutoFocusState;
import capture.WhiteBalanceState;

import logging.LogUtil;

import activityresult.ResultData;

import flows.FlowType;

import navigation.NavigationUtils;

import concurrent.CancellableFuture;
import concurrent.FutureCompleter;

import glideutil.Requirements;
import glideutil.ThreadChecks;

import glidelifecycle.LifecycleBridge;
import glidelifecycle.LifecycleRemovalListener;

import nodes.NodeProvider;

import factories.FactoryRouter;

import handlers.MultiHandler;

import runtime.ContextHolder;

import requests.RequestSpec;

import graphics.InsetValues;

import fonts.LoadResult;

import dispatch.DispatchRunnable;

import posting.StatusRunnable;

import diskcache.HeldLock;

import crashreports.CrashReportController;
import crashreports.DataCollectionGate;

import filters.ReportFilter;

import executors.SequentialExecutor;

import observers.ChangeObserver;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.MotionEvent;

import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.CipherOutputStream;

import org.json.JSONObject;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;
import kotlin.ResultKt;

public class TaskRouter implements Continuation,
        ValueFactory,
        OutcomeCallback,
        TranslationCallback,
        SpanCallback,
        SuccessContinuation,
        AdCallback,
        LanguageAdapter {

    public int kind;
    public Object primary;
    public Object secondary;

    /**
     * Constructor that sets only the kind.
     */
    public TaskRouter(final int kind) {
        this.kind = kind;
    }

    /**
     * Constructor for kind 0.
     */
    public TaskRouter(final WorkDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new EntityAdapter(database, 6);
        new StatementHolder(database, 19);
    }

    /**
     * Constructor for kind 2.
     */
    public TaskRouter(final FactoryRouter factory) {
        this.kind = 2;
        this.primary = new HashMap<>();
        this.secondary = factory;
    }

    /**
     * Constructor for kind 7: compiles each pattern case-insensitively.
     */
    public TaskRouter(final ArrayList patterns, final ArrayList maskings) {
        this.kind = 7;
        this.secondary = maskings;
        this.primary = new ArrayList<Pattern>();
        Iterator it = patterns.iterator();
        while (it.hasNext()) {
            ((ArrayList<Pattern>) this.primary).add(Pattern.compile((String) it.next(), Pattern.CASE_INSENSITIVE));
        }
    }

    /**
     * Generic constructor that sets the kind and both values.
     */
    public TaskRouter(final Object primary, final Object secondary, final boolean flag, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Generic constructor taking the secondary value before the primary one.
     */
    public TaskRouter(final int kind, final Object secondary, final Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Constructor for kind 9.
     */
    public TaskRouter(final File file) {
        this.kind = 9;
        this.primary = file;
    }

    /**
     * Constructor for kind 27.
     */
    public TaskRouter() {
        this.kind = 27;
        this.primary = new HashMap<>();
        this.secondary = new AdCallbackAction(18);
    }

    /**
     * Constructor for kind 18 (CompoundHash).
     */
    public TaskRouter(final List pathList, final List hashList) {
        this.kind = 18;
        if (pathList.size() != hashList.size() - 1) {
            throw new IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash");
        }
        this.primary = pathList;
        this.secondary = hashList;
    }

    /**
     * Constructor for kind 20.
     */
    public TaskRouter(final String[] tables, final ChangeObserver observer) {
        this.kind = 20;
        this.secondary = observer;
        this.kind = 20;
        Intrinsics.checkNotNullParameter(tables, "tables");
        this.primary = tables;
    }

    /**
     * Constructor for kind 26.
     */
    public TaskRouter(final Function2 serializerFactory) {
        this.kind = 26;
        this.primary = serializerFactory;
        this.secondary = new ClassValueCache();
    }

    /**
     * Constructor for kind 28.
     */
    public TaskRouter(final ArrayList arrayList, final MotionEvent motionEvent) {
        this.kind = 28;
        Intrinsics.checkNotNullParameter(arrayList, "pointers");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        this.primary = arrayList;
        this.secondary = motionEvent;
    }

    public static void updateHash(SnapshotNode node, HashBuilder builder) {
        if (node.isLeaf()) {
            SnapshotNode leaf = (LeafSnapshot) node;
            builder.ensureRange();
            builder.lastLeafDepth = builder.currentDepth;
            builder.hashText.append(leaf.hashRepresentation(2));
            builder.needsComma = true;
            SplitStrategy strategy = builder.splitStrategy;
            strategy.getClass();
            if (builder.hashText.length() > strategy.threshold) {
                if (builder.pathAt(builder.currentDepth).isEmpty() || !builder.pathAt(builder.currentDepth).back().equals(ChildName.PRIORITY)) {
                    builder.endRange();
                    return;
                }
                return;
            }
            return;
        }
        if (node.isEmpty()) {
            throw new IllegalArgumentException("Can't calculate hash on empty node!");
        }
        if (!(node instanceof ParentSnapshot)) {
            throw new IllegalStateException("Expected children node, but got: " + node);
        }
        ((ParentSnapshot) node).visitChildren(new HashChildVisitor(builder), true);
    }

    @Override
    public Object get() {
        Object key = ((ValueSource) this.primary).get();
        Object value = ((ValueSource) this.secondary).get();
        return new Pair2((PairKey) key, (PairValue) value);
    }

    @Override
    public Object invokeCached(ClassRef urlClass, ArrayList typeArgs) {
        Object cached = ((ClassValueCache) this.secondary).get(com.facebook.appevents.n_2.n(urlClass));
        Intrinsics.checkNotNullExpressionValue(cached, "get(...)");
        SoftHolder holder = (SoftHolder) cached;
        Object entry = holder.reference.get();
        if (entry == null) {
            synchronized (holder) {
                entry = holder.reference.get();
                if (entry == null) {
                    entry = new CacheEntry();
                    holder.reference = new SoftReference(entry);
                }
            }
        }
        CacheEntry cacheEntry = (CacheEntry) entry;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeArgs, 10));
        Iterator it = typeArgs.iterator();
        while (it.hasNext()) {
            arrayList.add(new TypeKey((TypeRef) it.next()));
        }
        ConcurrentHashMap concurrentHashMap = cacheEntry.cache;
        Object obj = concurrentHashMap.get(arrayList);
        if (obj == null) {
            Object serializer;
            try {
                serializer = (TypeSerializer) ((Function2) this.primary).invoke(urlClass, typeArgs);
            } catch (Throwable th) {
                serializer = ResultKt.createFailure(th);
            }
            ResultBox box = new ResultBox(serializer);
            obj = concurrentHashMap.putIfAbsent(arrayList, box);
            if (obj == null) {
                obj = box;
            }
        }
        return ((ResultBox) obj).value;
    }

    @Override
    public Object getSpannableText() {
        return (SpannedText) this.primary;
    }

    @Override
    public boolean applySpan(final CharSequence text, final int start, final int end, final SpanInfo spanInfo) {
        if ((spanInfo.flags & 4) > 0) {
            return true;
        }
        if (((SpannedText) this.primary) == null) {
            this.primary = new SpannedText(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((MultiHandler) this.secondary).getClass();
        SpanWrapper spanWrapper = new SpanWrapper(spanInfo);
        ((SpannedText) this.primary).setSpan(spanWrapper, start, end, 33);
        return true;
    }

    public int getGroupSize(final int position) {
        if (((boolean[]) this.secondary)[position]) {
            final ArrayList children = ((ExpandableGroup) ((ArrayList) this.primary).get(position)).children;
            int size = (children == null) ? 0 : children.size();
            return size + 1;
        } else {
            return 1;
        }
    }

    public void postResult(LoadResult result) {
        final int code = result.resultCode;
        final Handler handler = (Handler) this.secondary;
        final TypedHolder holder = (TypedHolder) this.primary;

        if (code == 0) {
            handler.post(new DispatchRunnable(21, holder, result.payload));
            return;
        }
        handler.post(new StatusRunnable(holder, code, 3));
    }

    public void releaseLock(String key) {
        HeldLock heldLock;
        synchronized (this) {
            final Object found = ((HashMap) this.primary).get(key);
            Requirements.checkNotNull(found, "Argument must not be null");
            heldLock = (HeldLock) found;
            final int holders = heldLock.holderCount;
            if (holders < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key + ", interestedThreads: " + heldLock.holderCount);
            }
            final int remaining = holders - 1;
            heldLock.holderCount = remaining;
            if (remaining == 0) {
                final HeldLock removed = (HeldLock) ((HashMap) this.primary).remove(key);
                if (removed.equals(heldLock)) {
                    final AdCallbackAction pool = (AdCallbackAction) this.secondary;
                    synchronized ((ArrayDeque) pool.queue) {
                        if (((ArrayDeque) pool.queue).size() < 10) {
                            ((ArrayDeque) pool.queue).offer(removed);
                        }
                    }
                } else {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + heldLock + ", but actually removed: " + removed + ", safeKey: " + key);
                }
            }
        }
        heldLock.lock.unlock();
    }

    public void resetStopper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ConfigStore.startTime = 0L;
        String tag = LoggerConfig.tag;
        RecordingState recordingState = (RecordingState) this.primary;
        recordingState.started = false;
        LogRegistry.forTag("UXCamStopperImpl").getClass();
        recordingState.session = null;
        if (AppContainer.instance == null) {
            AppContainer.instance = new AppContainer();
        }
        AppContainer container = AppContainer.instance;
        Intrinsics.checkNotNull(container);
        container.tracker.position = -1;
        recordingState.state = 2;
        try {
            String empty = "";
            if (ToggleState.active) {
                com.facebook.appevents.i_2.a = false;
                SessionCallback sessionCallback = (SessionCallback) this.secondary;
                ContextHolder.appContext();
                sessionCallback.onStop(empty);
            } else if (ToggleState.cancelPending) {
                ToggleState.cancelPending = false;
                String path = StorageUtils.rootPath(true) + "/" + UUID.randomUUID() + "/";
                if (AppPreferences.instance == null) {
                    if (AppContainer.instance == null) {
                        AppContainer.instance = new AppContainer();
                    }
                    AppContainer appContainer = AppContainer.instance;
                    Intrinsics.checkNotNull(appContainer);
                    if (LockFactory.instance == null) {
                        LockFactory.instance = new LockFactory(1);
                    }
                    LockFactory lockFactory = LockFactory.instance;
                    Intrinsics.checkNotNull(lockFactory);
                    AppPreferences.instance = new AppPreferences(appContainer, lockFactory);
                }
                AppPreferences preferences = AppPreferences.instance;
                Intrinsics.checkNotNull(preferences);
                Object handler = Build.VERSION.SDK_INT >= 33 ? new FactoryRouter(16) : new MultiHandler(17);
                ArgumentWrapper wrapper = new ArgumentWrapper(handler, 17);
                boolean writerEnabled = SessionFileWriter.enabled;
                if (preferences.nodeProvider == null) {
                    preferences.nodeProvider = new NodeProvider(15);
                }
                NodeProvider nodeProvider = preferences.nodeProvider;
                SessionFileWriter writer = new SessionFileWriter(wrapper, nodeProvider);
                writer.mode = 4;
                writer.write(empty, null, path);
                SessionLogger.log("createdCancelledSessionFile", null);
            } else if (LoggerConfig.pendingReset) {
                LoggerConfig.pendingReset = false;
            }
        } catch (final Exception e) {
            e.printStackTrace();
            LogRegistry.defaultLogger.getClass();
        }
    }

    public SnapshotNode getRequestNode(final ChildName childName, final CachedNode cachedNode) {
        final TreeContext treeContext = (TreeContext) this.secondary;
        treeContext.getClass();
        TreePath treePath = (TreePath) this.primary;
        TreePath childPath = treePath.child(childName);
        SnapshotNode node = ((CompoundChange) treeContext.writes).completeNodeAt(childPath);
        if (node == null) {
            if (!cachedNode.isCompleteFor(childName)) {
                return null;
            }
            CompoundChange childChange = ((CompoundChange) treeContext.writes).childChange(childPath);
            node = childChange.applyTo(((IndexedSnapshot) cachedNode.indexed).node.immediateChild(childName));
        }
        return node;
    }

    public SnapshotNode mergeChildren(final SnapshotNode snapshotNode) {
        final TreeContext treeContext = (TreeContext) this.secondary;
        treeContext.getClass();
        SnapshotNode result = EmptySnapshot.EMPTY;
        final SnapshotNode complete = ((CompoundChange) treeContext.writes).completeNodeAt((TreePath) this.primary);
        if (complete != null) {
            if (!complete.isLeaf()) {
                final Iterator iterator = complete.iterator();
                while (iterator.hasNext()) {
                    final NamedChild child = (NamedChild) iterator.next();
                    result = result.updateChild(child.name, child.node);
                }
            }
        }
        else {
            final CompoundChange change = ((CompoundChange) treeContext.writes).childChange((TreePath) this.primary);
            final Iterator iterator2 = snapshotNode.iterator();
            while (iterator2.hasNext()) {
                final NamedChild child = (NamedChild) iterator2.next();
                result = result.updateChild(child.name, change.childChange(new TreePath(child.name)).applyTo(child.node));
            }
            final ArrayList list = new ArrayList();
            final ValueTree tree = change.tree;
            final SnapshotNode treeValue = (SnapshotNode) tree.value;
            if (treeValue != null) {
                final Iterator iterator3 = treeValue.iterator();
                while (iterator3.hasNext()) {
                    final NamedChild child = (NamedChild) iterator3.next();
                    list.add(new NamedChild(child.name, child.node));
                }
            }
            else {
                final Iterator iterator4 = ((Iterable) tree.children).iterator();
                while (iterator4.hasNext()) {
                    final Map.Entry entry = (Map.Entry) iterator4.next();
                    final SnapshotNode childValue = (SnapshotNode) ((ValueTree) entry.getValue()).value;
                    if (childValue != null) {
                        list.add(new NamedChild((ChildName) entry.getKey(), childValue));
                    }
                }
            }
            final Iterator iterator5 = list.iterator();
            while (iterator5.hasNext()) {
                final NamedChild child = (NamedChild) iterator5.next();
                result = result.updateChild(child.name, child.node);
            }
        }
        return result;
    }

    public SnapshotNode computeWriteSnap(final TreePath path, final SnapshotNode eventSnap, final SnapshotNode serverSnap) {
        final TreeContext treeContext = (TreeContext) this.secondary;
        treeContext.getClass();
        Assertions.hardAssert("Either existingEventSnap or existingServerSnap must exist", eventSnap != null || serverSnap != null);
        final TreePath fullPath = ((TreePath) this.primary).append(path);
        SnapshotNode result;
        if (((CompoundChange) treeContext.writes).completeNodeAt(fullPath) != null) {
            result = null;
        }
        else {
            final CompoundChange change = ((CompoundChange) treeContext.writes).childChange(fullPath);
            result = change.tree.isEmpty() ? serverSnap.childAt(path) : change.applyTo(serverSnap.childAt(path));
        }
        return result;
    }

    public void onChildRemoved(final ListPosition position) {
        final TaskRouter taskRouter = (TaskRouter) this.secondary;
        ((boolean[]) taskRouter.secondary)[position.groupIndex] = false;
        final androidx.recyclerview.widget.L_2 adapter = (DebugAdapter) this.primary;
        int i = 0;
        for (int j = 0; j < position.groupIndex; ++j) {
            i += taskRouter.getGroupSize(j);
        }
        final ArrayList children = ((ExpandableGroup) ((ArrayList) taskRouter.primary).get(position.groupIndex)).children;
        final int n = (children == null) ? 0 : children.size();
        adapter.notifyItemChanged(i++);
        if (n > 0) {
            adapter.notifyItemRangeRemoved(i, n);
        }
    }

    public void onChildInserted(final ListPosition position) {
        final TaskRouter taskRouter = (TaskRouter) this.secondary;
        ((boolean[]) taskRouter.secondary)[position.groupIndex] = true;
        final androidx.recyclerview.widget.L_2 adapter = (DebugAdapter) this.primary;
        int i = 0;
        for (int j = 0; j < position.groupIndex; ++j) {
            i += taskRouter.getGroupSize(j);
        }
        final ArrayList children = ((ExpandableGroup) ((ArrayList) taskRouter.primary).get(position.groupIndex)).children;
        final int n = (children == null) ? 0 : children.size();
        adapter.notifyItemChanged(i++);
        if (n > 0) {
            adapter.notifyItemRangeInserted(i, n);
        }
    }

    public AutoExposureState getAeState() {
        Integer n = (Integer) ((TotalCaptureResult) this.secondary).get(CaptureResult.CONTROL_AE_STATE);
        AutoExposureState unknown = AutoExposureState.UNKNOWN;
        if (n != null) {
            switch (n) {
                case 0: {
                    return AutoExposureState.INACTIVE;
                }
                case 1: {
                    return AutoExposureState.SEARCHING;
                }
                case 2: {
                    return AutoExposureState.CONVERGED;
                }
                case 3: {
                    return AutoExposureState.LOCKED;
                }
                case 4: {
                    return AutoExposureState.FLASH_REQUIRED;
                }
                case 5: {
                    return AutoExposureState.SEARCHING;
                }
                default: {
                    LogUtil.warn("C2CameraCaptureResult", "Undefined ae state: " + n);
                    return unknown;
                }
            }
        }
        return unknown;
    }

    public int getAfMode() {
        Integer n = (Integer) ((TotalCaptureResult) this.secondary).get(CaptureResult.CONTROL_AF_MODE);
        if (n == null) {
            return 1;
        }
        switch (n) {
            case 0:
            case 5: {
                return 2;
            }
            case 1:
            case 2: {
                return 3;
            }
            case 3:
            case 4: {
                return 4;
            }
            default: {
                LogUtil.warn("C2CameraCaptureResult", "Undefined af mode: " + n);
                return 1;
            }
        }
    }

    public AutoFocusState getAfState() {
        Integer n = (Integer) ((TotalCaptureResult) this.secondary).get(CaptureResult.CONTROL_AF_STATE);
        AutoFocusState unknown = AutoFocusState.UNKNOWN;
        if (n == null) {
            return unknown;
        }
        switch (n) {
            case 0: {
                return AutoFocusState.INACTIVE;
            }
            case 1:
            case 3: {
                return AutoFocusState.SCANNING;
            }
            case 2: {
                return AutoFocusState.PASSIVE_FOCUSED;
            }
            case 4: {
                return AutoFocusState.LOCKED_FOCUSED;
            }
            case 5: {
                return AutoFocusState.LOCKED_NOT_FOCUSED;
            }
            case 6: {
                return AutoFocusState.PASSIVE_NOT_FOCUSED;
            }
            default: {
                LogUtil.warn("C2CameraCaptureResult", "Undefined af state: " + n);
                return unknown;
            }
        }
    }

    public WhiteBalanceState getAwbState() {
        Integer n = (Integer) ((TotalCaptureResult) this.secondary).get(CaptureResult.CONTROL_AWB_STATE);
        WhiteBalanceState unknown = WhiteBalanceState.UNKNOWN;
        if (n != null) {
            switch (n) {
                case 0: {
                    return WhiteBalanceState.INACTIVE;
                }
                case 1: {
                    return WhiteBalanceState.METERING;
                }
                case 2: {
                    return WhiteBalanceState.CONVERGED;
                }
                case 3: {
                    return WhiteBalanceState.LOCKED;
                }
                default: {
                    LogUtil.warn("C2CameraCaptureResult", "Undefined awb state: " + n);
                    return unknown;
                }
            }
        }
        return unknown;
    }

    @Override
    public Object then(final Task task) {
        return ((OverlayStateReceiver) this.primary).loader.load((RequestSpec) this.secondary, false).source.result();
    }

    @Override
    public Task then(Object parameter) {
        Boolean value = (Boolean) parameter;
        boolean booleanValue = value;
        CrashReportController controller = (CrashReportController) this.secondary;
        Task task;
        if (!booleanValue) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            ReportFilter filter = CrashReportController.reportFilter;
            for (File file : (List<File>) SelectLanguageBinding.toList(((File) controller.fileStore.rootDir).listFiles(filter))) {
                file.delete();
            }
            SelectLanguageBinding store = ((ReportPersistence) controller.reportingCoordinator.persistence).fileStore;
            ReportPersistence.deleteAll(SelectLanguageBinding.toList(((File) store.reportsDir).listFiles()));
            ReportPersistence.deleteAll(SelectLanguageBinding.toList(((File) store.priorityReportsDir).listFiles()));
            ReportPersistence.deleteAll(SelectLanguageBinding.toList(((File) store.nativeReportsDir).listFiles()));
            controller.unsentReportsHandled.trySetResult(null);
            task = Tasks.forResult(null);
        }
        else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
            }
            boolean approved = value;
            DataCollectionGate gate = controller.dataCollection;
            if (!approved) {
                gate.getClass();
                throw new IllegalStateException("An invalid data collection token was used.");
            }
            ((TaskCompletionSource) gate.approvalSource).trySetResult(null);
            SequentialExecutor executor = controller.executors.common;
            ContinuationAdapter continuation = new ContinuationAdapter(this, 2);
            task = ((Task) this.primary).onSuccessTask(executor, continuation);
        }
        return task;
    }

    @Override
    public void onAdDismissed() {
        final Intent data = ((ResultData) this.primary).data;
        String fallback = null;
        ArrayList<String> results;
        if (data != null) {
            results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
        }
        else {
            results = null;
        }
        final Bundle bundle = BundleKt.bundleOf(new Pair("initial_text", results != null ? results.get(0) : fallback));
        FlowType flowType = FlowType.TEXT;
        bundle.putString("tt_flow", "MIC");
        NavigationUtils.navigate(NavHostFragment.findNavController((DashboardFragment) this.secondary), (DashboardFragment) this.secondary, 2131362341, 2131363431, bundle, 16);
    }

    @Override
    public void onAdFailed() {
        final Intent data = ((ResultData) this.primary).data;
        ArrayList<String> results;
        if (data != null) {
            results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
        }
        else {
            results = null;
        }
        final Bundle bundle = BundleKt.bundleOf(new Pair("initial_text", results != null ? results.get(0) : null));
        FlowType flowType = FlowType.TEXT;
        bundle.putString("tt_flow", "MIC");
        NavHostFragment.findNavController((DashboardFragment) this.secondary).navigate(2131363431, bundle, null);
    }

    @Override
    public void onAdImpression() {
        InterstitialState.isShowingAd = true;
        final Intent data = ((ResultData) this.primary).data;
        String fallback = null;
        ArrayList<String> results;
        if (data != null) {
            results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
        }
        else {
            results = null;
        }
        final Bundle bundle = BundleKt.bundleOf(new Pair("initial_text", results != null ? results.get(0) : fallback));
        FlowType flowType = FlowType.TEXT;
        bundle.putString("tt_flow", "MIC");
        NavigationUtils.navigate(NavHostFragment.findNavController((DashboardFragment) this.secondary), (DashboardFragment) this.secondary, 2131362341, 2131363431, bundle, 16);
    }

    public SnapshotNode getServerSnap() {
        CachedNode cachedNode = (CachedNode) this.primary;
        return cachedNode.complete ? ((IndexedSnapshot) cachedNode.indexed).node : null;
    }

    public SnapshotNode getEventSnap() {
        CachedNode cachedNode = (CachedNode) this.secondary;
        return cachedNode.complete ? ((IndexedSnapshot) cachedNode.indexed).node : null;
    }

    public SnapshotNode lookupServerSnap(final TreePath path) {
        return ((CompoundChange) ((TreeContext) this.secondary).writes).completeNodeAt(((TreePath) this.primary).append(path));
    }

    public TaskRouter withEventCache(final IndexedSnapshot snapshot, final boolean complete, final boolean filtered) {
        return new TaskRouter(new CachedNode(snapshot, complete, filtered), (CachedNode) this.secondary, false, 15);
    }

    public RequestManager getRequestManager(final Context context, final Glide glide, final androidx.lifecycle.q_2 lifecycle, final androidx.fragment.app.g0_2 fragmentManager, final boolean startNow) {
        ThreadChecks.assertMainThread();
        ThreadChecks.assertMainThread();
        final HashMap hashMap = (HashMap) this.primary;
        RequestManager requestManager = (RequestManager) hashMap.get(lifecycle);
        if (requestManager == null) {
            final LifecycleBridge bridge = new LifecycleBridge(lifecycle);
            final NodeProvider treeNode = new NodeProvider(4, this, fragmentManager);
            ((FactoryRouter) this.secondary).getClass();
            requestManager = new RequestManager(glide, bridge, treeNode, context);
            hashMap.put(lifecycle, requestManager);
            bridge.addListener(new LifecycleRemovalListener(this, lifecycle));
            if (startNow) {
                requestManager.onStart();
            }
        }
        return requestManager;
    }

    public ArrayList getTagsForWorkSpec(final String workSpecId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (workSpecId == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, workSpecId);
        }
        final WorkDatabase_Impl database = (WorkDatabase_Impl) this.primary;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false);
        try {
            final ArrayList list = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string;
                if (cursor.isNull(0)) {
                    string = null;
                }
                else {
                    string = cursor.getString(0);
                }
                list.add(string);
            }
            return list;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    public ListPosition findStateForPosition(final int targetPosition) {
        int remaining = targetPosition;
        for (int i = 0; i < ((ArrayList) this.primary).size(); ++i) {
            int groupSize = this.getGroupSize(i);
            if (remaining == 0) {
                return ListPosition.obtain(2, i, -1, targetPosition);
            }
            if (remaining < groupSize) {
                return ListPosition.obtain(1, i, remaining - 1, targetPosition);
            }
            remaining -= groupSize;
        }
        throw new RuntimeException("Unknown state");
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 25: {
                return "Bounds{lower=" + ((InsetValues) this.primary) + " upper=" + ((InsetValues) this.secondary) + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void onSuccess(Object o) {
        switch (this.kind) {
            case 3: {
                Void v = (Void) o;
                ResultSink.consume(null, ((FutureCompleter) this.primary).set(null));
                break;
            }
            default: {
                Void v = (Void) o;
                FutureCompleter future = (FutureCompleter) this.primary;
                future.set((ResultHolder) this.secondary);
                break;
            }
        }
    }

    @Override
    public void onFailure(final Throwable t) {
        switch (this.kind) {
            case 3: {
                if (t instanceof CancelledException) {
                    CancellableFuture future = (CancellableFuture) this.secondary;
                    ResultSink.consume(null, future.cancel(false));
                } else {
                    ResultSink.consume(null, ((FutureCompleter) this.primary).set(null));
                }
                return;
            }
            default: {
                FutureCompleter completer = (FutureCompleter) this.primary;
                completer.setException(t);
                return;
            }
        }
    }

    public void runTask() {
        try {
            switch (this.kind) {
                case 8: {
                    LogRegistry.forTag("UXCamStopperImpl").getClass();
                    RecordingState recordingState = (RecordingState) this.primary;
                    recordingState.active = false;
                    if (recordingState.session != null) {
                        try {
                            if (AppPreferences.instance == null) {
                                if (AppContainer.instance == null) {
                                    AppContainer.instance = new AppContainer();
                                }
                                final AppContainer container = AppContainer.instance;
                                Intrinsics.checkNotNull(container);
                                if (LockFactory.instance == null) {
                                    LockFactory.instance = new LockFactory(1);
                                }
                                final LockFactory lockFactory = LockFactory.instance;
                                Intrinsics.checkNotNull(lockFactory);
                                AppPreferences.instance = new AppPreferences(container, lockFactory);
                            }
                            final AppPreferences preferences = AppPreferences.instance;
                            Intrinsics.checkNotNull(preferences);
                            if (preferences.stopper == null) {
                                final RecordingState state = preferences.recordingState();
                                final SessionCallback callback = preferences.sessionCallback();
                                preferences.stopper = new TaskRouter(state, callback, false, 8);
                            }
                            final TaskRouter stopper = preferences.stopper;
                            Intrinsics.checkNotNull(stopper);
                            stopper.resetStopper(ContextHolder.appContext());
                            LogRegistry.forTag("hf").getClass();
                        } catch (Exception e) {
                            LogRegistry.forTag("hf").getClass();
                        }
                    }
                    break;
                }
                default: {
                    // Encrypts the video, then zips the encrypted file together with its key metadata.
                    final ProcessorHub processorHub = new ProcessorHub(19);
                    final File file = (File) this.primary;
                    final File file2 = new File(file.getParentFile(), "video.zip");
                    final FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    final ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
                    final byte[] array = new byte[16384];
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    this.secondary = new File(file.getParentFile(), "video.aes");
                    final File file3 = (File) this.secondary;
                    final FileOutputStream fileOutputStream2 = new FileOutputStream(file3);
                    final CipherOutputStream cipherStream = processorHub.createEncryptingStream(fileOutputStream2);
                    final FileInputStream fileInputStream = new FileInputStream(file);
                    final BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 16384);
                    while (true) {
                        final int read = bufferedInputStream.read(array, 0, 16384);
                        if (read == -1) {
                            break;
                        }
                        cipherStream.write(array, 0, read);
                        byteArrayOutputStream.write(array, 0, read);
                    }
                    cipherStream.close();
                    bufferedInputStream.close();
                    fileOutputStream2.close();
                    zipOutputStream.putNextEntry(new ZipEntry("video.mp4.aes"));
                    final File file4 = (File) this.secondary;
                    final byte[] array2 = new byte[16384];
                    final FileInputStream fileInputStream2 = new FileInputStream(file4);
                    while (true) {
                        final int read2 = fileInputStream2.read(array2, 0, 16384);
                        if (read2 == -1) {
                            break;
                        }
                        zipOutputStream.write(array2, 0, read2);
                    }
                    fileInputStream2.close();
                    zipOutputStream.closeEntry();
                    zipOutputStream.putNextEntry(new ZipEntry("metadata.json"));
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("decryptKey", processorHub.encryptKeyWithRsa());
                    jsonObject.put("decryptiv", processorHub.encryptIvWithRsa());
                    zipOutputStream.write(jsonObject.toString().getBytes());
                    zipOutputStream.closeEntry();
                    zipOutputStream.close();
                    fileOutputStream.close();
                    break;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void errorMessage(String message) {
        Handler handler = new Handler();
        handler.postDelayed(new DelayedTask(7), 2000);
        ((VoiceConversationFragment) this.primary).queryPaidTranslationForText((String) this.secondary);
    }

    @Override
    public void getApiTranslatedText(String recognisedText) {
        Intrinsics.checkNotNullParameter(recognisedText, "result");
        Handler handler = new Handler();
        handler.postDelayed(new DelayedTask(7), 2000);
        ((VoiceConversationFragment) this.primary).handleTranslationResult(recognisedText);
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

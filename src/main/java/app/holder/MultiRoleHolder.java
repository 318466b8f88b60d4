/*
 * Packs many small, unrelated helpers into one class: each constructor fixes a kind code and fills
 * three untyped slots, and each method casts those slots to the types it needs. The groups are
 * crash-tolerant file writes using ".new" and ".bak" siblings, child bookkeeping for a
 * RecyclerView that hides some children, websocket handshake building and checking, work-request
 * building, copying values between a Bundle and a key-value store, prefixed logging, constraint
 * layout measuring and tree paths over nodes. A method only works on a holder built by the
 * constructor that fills the slots it casts; any other holder fails with ClassCastException or
 * NullPointerException. Builder-style methods such as setBackendName, setInitialDelay and
 * buildWorkRequest change the slots in place, so their call order matters.
 */
package app.holder;

import app.client.ClientManager;
import app.client.ClientService;
import app.client.ClientSettings;

import app.collections.AdFormatResolver;
import app.collections.ArraySets;

import app.constraint.LayoutWidget;
import app.constraint.WidgetContainer;

import app.core.CompositeService;
import app.core.KindFactory;
import app.core.KindProvider;
import app.core.PairKey;
import app.core.ServiceOptions;

import app.daylight.DaylightState;

import app.di.InstanceRef;

import app.encoding.Encoder;
import app.encoding.EncodingException;
import app.encoding.ObjectEncoder;
import app.encoding.fallback.FallbackEncoder;
import app.encoding.proto.ProtoEncoderContext;

import app.events.Priority;

import app.factory.CachedFactory;
import app.factory.Factory;

import app.handlers.TaskHandler;

import app.inject.DependencySupplier;

import app.keyed.KeyedLockMap;

import app.levels.LevelOrder;

import app.locks.LockFactory;

import app.logging.LogSink;

import app.measure.MeasureRequest;

import app.measurer.WidgetMeasurer;

import app.modules.AppModule;

import app.nodes.NodeAsserts;
import app.nodes.TreeNode;

import app.provider.StoreProvider;

import app.provision.InstanceProvider;

import app.query.ChildSource;

import app.runtime.DeliveryContext;
import app.runtime.DeliveryRuntime;

import app.scheduling.EventScheduler;

import app.shared.TaskRouter;
import app.shared.UploadInitializerProvider;
import app.shared.WorkDefinition;

import app.snapshot.DataNode;
import app.snapshot.NamedEntry;
import app.snapshot.NodeKey;
import app.snapshot.NodeOrdering;

import app.storage.EventRepository;

import app.support.ProcessorHub;

import app.tasks.TypedHolder;

import app.text.Strings;

import app.translate.cache.ModelLoadException;
import app.translate.cache.TranslatorCache;
import app.translate.model.TranslateModel;
import app.translate.options.LoadOptions;

import app.tree.NodePath;
import app.tree.PendingWrites;
import app.tree.TreeContext;
import app.tree.TreeWalk;

import app.upload.EventUploader;
import app.upload.JobEventScheduler;
import app.upload.SchedulerSettings;
import app.upload.UploadInitializer;


import app.websocket.HandshakeException;

import compression.IndexBucket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.w_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.o_2;
import androidx.recyclerview.widget.J_2;
import androidx.recyclerview.widget.L_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.W_2;
import androidx.recyclerview.widget.j0_2;
import androidx.window.layout.s_2;
import androidx.window.layout.t_2;
import androidx.window.layout.u_2;
import androidx.window.layout.z_2;

import com.facebook.internal.E_2;
import com.facebook.login.v_2;
import com.google.android.gms.internal.mlkit_translate.zzoa;
import com.google.android.gms.internal.mlkit_translate.zzoc;
import com.google.android.gms.internal.mlkit_translate.zzoo;
import com.google.android.gms.internal.mlkit_translate.zzop;
import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzor;
import com.google.android.gms.internal.mlkit_translate.zzsb;
import com.google.android.gms.internal.mlkit_translate.zzsc;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zztv;
import com.google.android.gms.internal.mlkit_translate.zzup;
import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzvd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared holder whose meaning of the three value slots depends on {@link #kind}.
 */
public final class MultiRoleHolder
        implements
        Continuation,
        DependencySupplier,
        ChildSource,
        Factory,
        InstanceProvider,
        E_2 {

    /**
     * Set once by a constructor and never changed; getStringList, the put methods, get and
     * toString switch on it to decide how to read the three slots.
     */
    public final int kind;
    /**
     * The slot types depend on the constructor used, so each method casts them to the types it
     * expects.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public static MultiRoleHolder instance;

    /**
     * Leaves all three slots null; the caller must fill them before calling any method that reads
     * them.
     */
    public MultiRoleHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a new CompositeService on each call: it resolves the primary and tertiary cached
     * factories, and wraps the secondary TaskHandler in a fresh TypedHolder of kind 8 inside a new
     * CachedFactory.
     */
    @Override
    public final Object obtain() {
        Object pairKey = ((CachedFactory) this.primary).obtain();
        TypedHolder typedHolder = new TypedHolder(
                (TaskHandler) this.secondary,
                8);
        CachedFactory schedulerHandler = new CachedFactory(typedHolder);
        Object contextHandler = ((CachedFactory) this.tertiary).obtain();
        return new CompositeService((PairKey) pairKey, schedulerHandler, (ServiceOptions) contextHandler);
    }

    /**
     * Gives up a write opened by openOutputStream: it syncs and closes the stream, then deletes
     * the ".new" file so the base file stays as it was. A null stream is ignored. Sync, close and
     * delete failures are only logged, never thrown.
     */
    public final void abortWrite(FileOutputStream fileOutputStream) {
        if (fileOutputStream == null) {
            return;
        }
        // The flag stays false when sync throws, so a failed sync is logged once and the close is
        // still attempted.
        boolean z = false;
        try {
            fileOutputStream.getFD().sync();
            z = true;
        } catch (IOException unused) {
        }
        if (!z) {
            Log.e("AtomicFile", "Failed to sync file output stream");
        }
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            Log.e("AtomicFile", "Failed to close file output stream", e);
        }
        if (!((File) this.secondary).delete()) {
            StringBuilder sb = new StringBuilder("Failed to delete new file ");
            sb.append(((File) this.secondary));
            Log.e("AtomicFile", sb.toString());
        }
    }

    /**
     * Records a view as hidden by adding it to the tertiary list, then tells its holder, if it has
     * one, that it entered the hidden state.
     */
    public final void addHiddenView(View view) {
        ArrayList arrayList = (ArrayList) this.tertiary;
        arrayList.add(view);
        J_2 callback = (J_2) this.primary;
        j0_2 viewHolder = RecyclerView.J(view);
        if (viewHolder != null) {
            viewHolder.onEnteredHiddenState(callback.a);
        }
    }

    /**
     * Inserts a view at a visible index, or at the end when the index is negative. The bucket
     * entry is recorded at the computed raw index before the view goes into the RecyclerView,
     * which keeps the bucket positions in step with the real child order.
     */
    public final void addViewAt(View view, int i, boolean z) {
        RecyclerView recyclerView = ((J_2) this.primary).a;
        // A negative index means append after every raw child; otherwise the visible index is
        // turned into a raw one, skipping hidden children.
        int childCount = i < 0 ? recyclerView.getChildCount() : computeChildIndex(i);
        ((IndexBucket) this.secondary).insert(childCount, z);
        if (z) {
            addHiddenView(view);
        }
        // The view is added at the raw index, not at the visible index the caller passed.
        recyclerView.addView(view, childCount);
        j0_2 viewHolder = RecyclerView.J(view);
        L_2 adapter = recyclerView.n;
        if (adapter != null && viewHolder != null) {
            adapter.onViewAttachedToWindow(viewHolder);
        }
        ArrayList arrayList = recyclerView.D;
        if (arrayList != null) {
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                if (((W_2) view.getLayoutParams()).width != -1 || ((W_2) view.getLayoutParams()).height != -1) {
                    throw new IllegalStateException("Pages must fill the whole ViewPager2 (use match_parent)");
                }
            }
        }
    }

    /**
     * Attaches an existing view at a visible index, or at the end when the index is negative, and
     * updates the bucket and hidden list the same way addViewAt does.
     */
    public final void attachViewAt(View view, int i, ViewGroup.LayoutParams layoutParams, boolean z) {
        RecyclerView recyclerView = ((J_2) this.primary).a;
        int childCount = i < 0 ? recyclerView.getChildCount() : computeChildIndex(i);
        ((IndexBucket) this.secondary).insert(childCount, z);
        if (z) {
            addHiddenView(view);
        }
        j0_2 viewHolder = RecyclerView.J(view);
        if (viewHolder != null) {
            // Attaching a holder that is not temporarily detached, unless it is ignored, throws
            // with the holder and recycler state in the message, so detach and attach calls must
            // pair up.
            if (!viewHolder.isTmpDetached() && !viewHolder.shouldIgnore()) {
                StringBuilder sb = new StringBuilder("Called attach on a child which is not detached: ");
                sb.append(viewHolder);
                sb.append(recyclerView.z());
                throw new IllegalArgumentException(sb.toString());
            }
            viewHolder.clearTmpDetachFlag();
        }
        RecyclerView.a(recyclerView, view, childCount, layoutParams);
    }

    /**
     * Acts as a builder: backend name and priority are required, and the extras bytes in the
     * secondary slot may be null.
     */
    public final DeliveryContext build() {
        String str = "";
        // The names of the missing fields are collected so that one exception lists them all; with
        // both missing the message is "Missing required properties: backendName priority".
        if (((String) this.primary) == null) {
            str = " backendName";
        }
        if (((Priority) this.tertiary) == null) {
            str = str.concat(" priority");
        }
        if (str.isEmpty()) {
            return new DeliveryContext(
                    (String) this.primary,
                    (byte[]) this.secondary,
                    (Priority) this.tertiary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Creates the request from the current id, spec and tags, checks the expedited rules, and then
     * gives the builder a new id and a copy of the spec. Later setters therefore change that copy
     * and not the spec held by the request just returned.
     */
    public androidx.work.t_2 buildWorkRequest() {
        UUID id = (UUID) this.primary;
        WorkDefinition spec = (WorkDefinition) this.secondary;
        Set tags = (Set) this.tertiary;
        androidx.work.t_2 request = new androidx.work.t_2(id, spec, tags);
        androidx.work.d_2 constraints = ((WorkDefinition) this.secondary).constraints;
        // Constraints count as present when the collection is non-empty or any of the three flags
        // is set; expedited work must have none of these.
        boolean hasOtherConstraints = !(((Collection) constraints.h).isEmpty() && !constraints.d && !constraints.b && !constraints.c);
        WorkDefinition current = (WorkDefinition) this.secondary;
        if (current.expedited) {
            if (hasOtherConstraints) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
            // An expedited request must have an initial delay of zero, so setInitialDelay with any
            // positive amount makes this call throw.
            if (current.initialDelay > 0L) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
        }
        // A fresh id is assigned so the builder can be reused for another request.
        UUID uuid = UUID.randomUUID();
        this.primary = uuid;
        String idString = uuid.toString();
        WorkDefinition other = (WorkDefinition) this.secondary;
        int state = other.state;
        Object emptyData = androidx.work.h_2.b;
        androidx.work.h_2 input = new androidx.work.h_2(other.input);
        androidx.work.h_2 output = new androidx.work.h_2(other.output);
        long initialDelay = other.initialDelay;
        Object noConstraints = androidx.work.d_2.i;
        androidx.work.d_2 copiedConstraints = new androidx.work.d_2(other.constraints);
        long lastEnqueueTime = other.lastEnqueueTime;
        boolean expedited = other.expedited;
        int outOfQuotaPolicy = other.outOfQuotaPolicy;
        String workerClassName = other.workerClassName;
        String inputMergerClassName = other.inputMergerClassName;
        long intervalDuration = other.intervalDuration;
        long flexDuration = other.flexDuration;
        int runAttemptCount = other.runAttemptCount;
        int backoffPolicy = other.backoffPolicy;
        long backoffDelayDuration = other.backoffDelayDuration;
        long minimumRetentionDuration = other.minimumRetentionDuration;
        long scheduleRequestedAt = other.scheduleRequestedAt;
        int periodCount = other.periodCount;
        long nextScheduleTimeOverride = other.nextScheduleTimeOverride;
        int overrideGeneration = other.overrideGeneration;
        int stopReason = other.stopReason;
        // The copied spec keeps every field of the old one except the id, which is taken from the
        // new UUID.
        this.secondary = new WorkDefinition(idString, state, workerClassName, inputMergerClassName, input, output,
                initialDelay, intervalDuration, flexDuration, copiedConstraints, runAttemptCount, backoffPolicy,
                backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited,
                outOfQuotaPolicy, periodCount, nextScheduleTimeOverride, overrideGeneration, stopReason, 524288);
        return request;
    }

    /**
     * Builds the client handshake request bytes from the URI in the primary slot, the key in the
     * secondary slot and the extra headers in the tertiary map.
     */
    public final byte[] buildHandshakeRequest() {
        URI uri = (URI) this.primary;
        String path = uri.getRawPath();
        String query = uri.getRawQuery();
        StringBuilder pathBuilder = new StringBuilder().append(path);
        // The raw query is added after a question mark only when one exists, so path /chat with
        // query a=1 becomes /chat?a=1.
        pathBuilder.append(query == null ? "" : "?".concat(query));
        String sb = pathBuilder.toString();
        String host = uri.getHost();
        // An explicit port is added to the Host value, for example host:8080; when the URI has no
        // port, getPort returns -1 and the bare host is used.
        if (uri.getPort() != -1) {
            StringBuilder hostBuilder = new StringBuilder().append(host).append(":");
            hostBuilder.append(uri.getPort());
            host = hostBuilder.toString();
        }
        // LinkedHashMap keeps the insertion order, so the fixed headers are written first and in
        // this order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("Host", host);
        linkedHashMap.put("Upgrade", "websocket");
        linkedHashMap.put("Connection", "Upgrade");
        linkedHashMap.put("Sec-WebSocket-Version", "13");
        linkedHashMap.put("Sec-WebSocket-Key", (String) this.secondary);
        HashMap hashMap = (HashMap) this.tertiary;
        // Extra headers can't replace a fixed header with the same key, because the lookup is
        // exact and case-sensitive; a key that differs only in case is still added.
        for (String str : (Set<String>) hashMap.keySet()) {
            if (!linkedHashMap.containsKey(str)) {
                linkedHashMap.put(str, (String) hashMap.get(str));
            }
        }
        String join = w_2.j("GET ", sb, " HTTP/1.1\r\n");
        StringBuilder requestBuilder = new StringBuilder().append(join);
        String headers = "";
        // Each header becomes its own name, colon and value line ending in CRLF, in map order.
        for (String name : (Set<String>) linkedHashMap.keySet()) {
            StringBuilder line = new StringBuilder().append(headers).append(name).append(": ");
            headers = com.mbridge.msdk.playercommon.a_2.f(line, (String) linkedHashMap.get(name), "\r\n");
        }
        requestBuilder.append(headers);
        // A final CRLF after the header lines ends the header block; the text is encoded with the
        // platform default charset.
        return Strings.concat(requestBuilder.toString(), "\r\n").getBytes(Charset.defaultCharset());
    }

    // Maps an index among the visible children to the parent's index, skipping hidden views.
    public final int computeChildIndex(int i) {
        if (i < 0) {
            return -1;
        }
        // Walks forward from the requested index and moves by the gap between the target and the
        // visible position reached so far, until that gap is zero.
        int childCount = ((J_2) this.primary).a.getChildCount();
        int i10 = i;
        while (i10 < childCount) {
            IndexBucket bucket = (IndexBucket) this.secondary;
            // Worked case: five children with raw index 1 hidden and i = 1. At i10 = 1 no hidden
            // entries come before it, so offset = 1 - (1 - 0) = 0. Index 1 is hidden, so the inner
            // loop moves to 2 and 2 is returned.
            int offset = i - (i10 - bucket.countSetBefore(i10));
            if (offset == 0) {
                // Steps past hidden entries sitting at the found position, so the result always
                // points at a visible child.
                while (bucket.isSet(i10)) {
                    i10++;
                }
                return i10;
            }
            i10 += offset;
        }
        // Returned when no raw index matches, which happens when the visible index is past the
        // last visible child.
        return -1;
    }

    /**
     * Detaches the child at a visible index: it removes the bucket entry, flags the holder and
     * then calls into the RecyclerView with the raw index.
     */
    public final void detachViewAt(int i) {
        int computeChildIndex = computeChildIndex(i);
        ((IndexBucket) this.secondary).remove(computeChildIndex);
        RecyclerView recyclerView = ((J_2) this.primary).a;
        View childAt = recyclerView.getChildAt(computeChildIndex);
        if (childAt != null) {
            j0_2 viewHolder = RecyclerView.J(childAt);
            if (viewHolder != null) {
                // Detaching a holder that is already temporarily detached, unless it is ignored,
                // throws, the mirror image of the check in attachViewAt.
                if (viewHolder.isTmpDetached() && !viewHolder.shouldIgnore()) {
                    StringBuilder sb = new StringBuilder("called detach on an already detached child ");
                    sb.append(viewHolder);
                    sb.append(recyclerView.z());
                    throw new IllegalArgumentException(sb.toString());
                }
                viewHolder.addFlags(256);
            }
        }
        RecyclerView.b(recyclerView, computeChildIndex);
    }

    /**
     * Encodes an object with the encoder registered for its exact runtime class, so a subclass
     * without its own entry throws EncodingException. A null object writes nothing.
     */
    public final void encodeObject(
            Object obj,
            ByteArrayOutputStream byteArrayOutputStream)
            throws IOException {
        Object shared = ProtoEncoderContext.SHARED;
        HashMap hashMap = (HashMap) this.secondary;
        HashMap encoders = (HashMap) this.primary;
        ProtoEncoderContext context = new ProtoEncoderContext(
                byteArrayOutputStream,
                encoders,
                hashMap,
                (FallbackEncoder) this.tertiary);
        if (obj != null) {
            Encoder encoder = (ObjectEncoder) encoders.get(obj.getClass());
            if (encoder == null) {
                throw new EncodingException("No encoder for " + String.valueOf(obj.getClass()));
            }
            encoder.encode(obj, context);
        }
    }

    /**
     * Completes a write opened by openOutputStream: it syncs and closes the stream, then renames
     * the ".new" file over the base file. Failures are logged, not thrown.
     */
    public final void finishWrite(FileOutputStream fileOutputStream) {
        if (fileOutputStream == null) {
            return;
        }
        boolean z = false;
        try {
            fileOutputStream.getFD().sync();
            z = true;
        } catch (IOException unused) {
        }
        if (!z) {
            Log.e("AtomicFile", "Failed to sync file output stream");
        }
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            Log.e("AtomicFile", "Failed to close file output stream", e);
        }
        replaceFile((File) this.secondary, (File) this.primary);
    }

    /**
     * String.format runs only when arguments are given, so a message with a literal percent sign
     * and no arguments is passed on untouched.
     */
    public final String formatMessage(String str, Object... objArr) {
        if (objArr.length > 0) {
            str = String.format(str, objArr);
        }
        String str2 = (String) this.tertiary;
        // With a prefix of Net and message open, the result is "Net - open"; with no prefix the
        // message is returned alone.
        return str2 != null ? Strings.concat(str2, " - ", str) : str;
    }

    public final int getChildCount() {
        return ((J_2) this.primary).a.getChildCount();
    }

    public final View getChildViewAt(int i) {
        return ((J_2) this.primary).a.getChildAt(i);
    }

    /**
     * Builds the path recursively from the root holder down to this one. Every holder below the
     * root must have a key; a root with a key gives a one-key path and a root without one gives
     * the empty path.
     */
    public final NodePath getNodePath() {
        NodeKey key = (NodeKey) this.primary;
        MultiRoleHolder parent = (MultiRoleHolder) this.secondary;
        if (parent != null) {
            NodeAsserts.require(key != null);
            return parent.getNodePath().child(key);
        }
        return key != null ? new NodePath(key) : NodePath.EMPTY;
    }

    /**
     * Kind 8 copies a string list from the secondary Bundle into the tertiary map under the
     * prefixed key. Any other kind reads a string array stored under the prefixed key and puts it
     * into the tertiary Bundle under the plain key.
     */
    public final ArrayList getStringList(String key) {
        switch (this.kind) {
            case 8: {
                ArrayList<String> stringArrayList = ((Bundle) this.secondary).getStringArrayList(key);
                // A missing list is returned as an empty list and nothing is written to the map.
                if (stringArrayList == null) {
                    stringArrayList = new ArrayList<>();
                } else {
                    String[] temp = new String[stringArrayList.size()];
                    int i = 0;
                    while (i < stringArrayList.size()) {
                        String item = stringArrayList.get(i);
                        // Null items are stored as empty strings; the other branch turns empty
                        // strings back into null when it reads them.
                        if (item == null) {
                            item = "";
                        }
                        temp[i] = item;
                        i = i + 1;
                    }
                    String str2 = ((String) this.primary).concat(key);
                    ((androidx.work.g_2) this.tertiary).a.put(str2, temp);
                }
                return stringArrayList;
            }
            default: {
                String str2 = ((String) this.primary).concat(key);
                Object stored = ((androidx.work.h_2) this.secondary).a.get(str2);
                // A missing key, or a value that is not a String array, gives an empty list and
                // leaves the Bundle untouched.
                String[] values = stored instanceof String[] ? ((String[]) stored) : null;
                ArrayList<String> arr;
                if (values == null) {
                    arr = new ArrayList<>();
                } else {
                    arr = new ArrayList<>(values.length);
                    int i2 = 0;
                    while (i2 < values.length) {
                        String value = values[i2];
                        if (true == value.isEmpty()) {
                            value = null;
                        }
                        arr.add(value);
                        i2 = i2 + 1;
                    }
                    ((Bundle) this.tertiary).putStringArrayList(key, arr);
                }
                return arr;
            }
        }
    }

    /**
     * An index with no visible child gives -1, and ViewGroup.getChildAt returns null for an index
     * out of range.
     */
    public final View getViewAtPosition(int i) {
        int computeChildIndex = computeChildIndex(i);
        return ((J_2) this.primary).a.getChildAt(computeChildIndex);
    }

    /**
     * Counts only visible children: with five children and two in the hidden list this returns 3.
     */
    public final int getVisibleChildCount() {
        return ((J_2) this.primary).a.getChildCount() - ((ArrayList) this.tertiary).size();
    }

    /**
     * Logging is on only when the sink level's rank is zero or less.
     */
    public final boolean isLoggable() {
        return LevelOrder.rank(((LogSink) this.primary).level) <= 0;
    }

    /**
     * Passes no format arguments, so the text is never run through String.format, and it is not
     * checked with isLoggable before it is sent.
     */
    public final void logDebug(String str) {
        str = formatMessage(str);
        System.currentTimeMillis();
        ((LogSink) this.primary).log(3, (String) this.secondary, str);
    }

    /**
     * Sends to the sink only when isLoggable is true, and adds the throwable's full stack trace
     * after a newline when one is given.
     */
    public final void logError(String str, Throwable th, Object... objArr) {
        if (isLoggable()) {
            String str2 = formatMessage(str, objArr);
            if (th != null) {
                StringBuilder builder = new StringBuilder().append(str2).append("\n");
                StringWriter stringWriter = new StringWriter();
                th.printStackTrace(new PrintWriter(stringWriter));
                builder.append(stringWriter.toString());
                str2 = builder.toString();
            }
            System.currentTimeMillis();
            ((LogSink) this.primary).log(1, (String) this.secondary, str2);
        }
    }

    /**
     * Always sends to the sink, whatever isLoggable returns; the throwable must not be null,
     * because its stack trace is printed without a check.
     */
    public final void logErrorWithStack(String str, Throwable th) {
        String str2 = formatMessage(str);
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        String str3 = str2 + "\n" + stringWriter.toString();
        System.currentTimeMillis();
        ((LogSink) this.primary).log(4, (String) this.secondary, str3);
    }

    /**
     * Wraps the given event data in a fresh record, sets its type and hands it to the logger in
     * the primary slot together with the event kind.
     */
    public final void logEvent(zzsb zzsbVar, zzoq zzoqVar) {
        zzor zzorVar = new zzor();
        zzorVar.zze(zzoo.TYPE_THICK);
        zzorVar.zzj(zzsbVar.zzj());
        zzup zzupVar = zzvd.zzf(zzorVar);
        ((zzuy) this.primary).zzd(zzupVar, zzoqVar);
    }

    /**
     * The argument is a start time taken from SystemClock.elapsedRealtime, so the time spent
     * loading is measured on a clock that system time changes don't affect.
     */
    public final void logLoadEvent(long j, Exception exc) {
        long jElapsedRealtime = SystemClock.elapsedRealtime() - j;
        String str = "translate-load";
        zztv.zzd(str).zzb(jElapsedRealtime);
        zzoa zzoaVar = new zzoa();
        zzoaVar.zza(jElapsedRealtime);
        if (exc != null) {
            zzoaVar.zzb(zzop.UNKNOWN_ERROR);
        }
        zzoc zzocVar = zzoaVar.zzd();
        zzsb zzsbVar = new zzsb();
        zzsbVar.zze((zzte) this.tertiary);
        zzsbVar.zzb(zzocVar);
        // The error code is attached only when the cause is a ModelLoadException; other failures
        // are marked only with the unknown-error value set above.
        if (exc != null && (exc.getCause() instanceof ModelLoadException)) {
            zzsbVar.zzd(((ModelLoadException) exc.getCause()).errorCode);
        }
        logEvent(zzsbVar, zzoq.ON_DEVICE_TRANSLATOR_LOAD);
    }

    /**
     * Logs a model event tagged with the options held in the tertiary slot, through the same path
     * as logEvent.
     */
    public final void logModelEvent(zzsc zzscVar, zzoq zzoqVar) {
        zzsb zzsbVar = new zzsb();
        zzsbVar.zze((zzte) this.tertiary);
        zzsbVar.zzg(zzscVar);
        logEvent(zzsbVar, zzoqVar);
    }

    /**
     * Stores the "id" string from the response in the bundle and passes the bundle and the
     * tertiary request to the handler. A null response stores a null id. A response without an id
     * ends in an error outcome whose message is "Caught exception" joined with the exception text
     * by ": ".
     */
    @Override
    public final void e(JSONObject jSONObject) {
        String string = null;
        Bundle bundle = (Bundle) this.primary;
        com.facebook.login.o_2 loginHandler = (com.facebook.login.o_2) this.secondary;
        try {
            if (jSONObject != null) {
                string = jSONObject.getString("id");
            }
            bundle.putString("com.facebook.platform.extra.USER_ID", string);
            loginHandler.m((com.facebook.login.s_2) this.tertiary, bundle);
        } catch (JSONException exception) {
            v_2 loginClient = loginHandler.e();
            com.facebook.login.s_2 pendingRequest = loginHandler.e().i;
            String message = exception.getMessage();
            ArrayList arrayList = new ArrayList();
            arrayList.add("Caught exception");
            if (message != null) {
                arrayList.add(message);
            }
            loginClient.d(new com.facebook.login.u_2(
                    pendingRequest,
                    com.facebook.login.t_2.ERROR,
                    null,
                    null,
                    TextUtils.join(": ", arrayList),
                    null));
        }
    }

    /**
     * Reports an error outcome for the handler's pending request, for example "Caught exception:
     * timeout"; when the error or its message is null, the text is just "Caught exception".
     */
    @Override
    public final void i(com.facebook.m error) {
        String str = null;
        com.facebook.login.z_2 loginHandler = (com.facebook.login.o_2) this.secondary;
        v_2 loginClient = loginHandler.e();
        com.facebook.login.s_2 pendingRequest = loginHandler.e().i;
        if (error != null) {
            str = error.getMessage();
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add("Caught exception");
        if (str != null) {
            arrayList.add(str);
        }
        loginClient.d(new com.facebook.login.u_2(
                pendingRequest,
                com.facebook.login.t_2.ERROR,
                null,
                null,
                TextUtils.join(": ", arrayList),
                null));
    }

    /**
     * Builds a new object on every call and caches nothing: kind 13 gives a DeliveryRuntime and
     * every other kind gives a JobEventScheduler.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 13: {
                KindFactory firstSource = new KindFactory(15);
                KindProvider secondSource = new KindProvider(15);
                EventScheduler scheduler = (EventScheduler) ((LockFactory) this.primary).get();
                EventUploader uploader = (EventUploader) ((KeyedLockMap) this.secondary).get();
                UploadInitializer initializer = (UploadInitializer) ((UploadInitializerProvider) this.tertiary).get();
                return new DeliveryRuntime(firstSource, secondSource, scheduler, uploader, initializer);
            }
            default: {
                // The Context is read from the primary slot of the TypedHolder, so that holder
                // must have been built with a Context there.
                Context context = (Context) ((TypedHolder) this.primary).primary;
                EventRepository repository = (EventRepository) ((StoreProvider) this.secondary).get();
                SchedulerSettings settings = (SchedulerSettings) ((KindProvider) this.tertiary).get();
                return new JobEventScheduler(context, repository, settings);
            }
        }
    }

    /**
     * Runs any earlier dispatch still held in the tertiary slot on the spot, before the new event
     * is queued, so events are never handled out of order even though each is posted to the front
     * of the queue.
     */
    public final void postToFront(o_2 event) {
        l0_2 pending = (l0_2) this.tertiary;
        if (pending != null) {
            pending.run();
        }
        l0_2 dispatchRunnable = new l0_2((D_2) this.primary, event);
        this.tertiary = dispatchRunnable;
        ((Handler) this.secondary).postAtFrontOfQueue(dispatchRunnable);
    }

    /**
     * Both branches store a default of zero through putLongValue; the switch does not change the
     * result.
     */
    public final void putDefaultLong(String str) {
        switch (this.kind) {
            case 8: {
                putLongValue(0L, str);
                return;
            }
            default: {
                putLongValue(0L, str);
                return;
            }
        }
    }

    /**
     * Kind 8 copies the Bundle int into the map under the prefixed key, and a missing key reads as
     * 0. The other branch stores 0 in the Bundle when the value is missing or not an Integer.
     */
    public final void putInt2(String str) {
        switch (this.kind) {
            case 8: {
                String str3 = ((String) this.primary).concat(str);
                int value2 = ((Bundle) this.secondary).getInt(str);
                ((androidx.work.g_2) this.tertiary).a.put(str3, value2);
                return;
            }
            default: {
                String concat = ((String) this.primary).concat(str);
                Object stored = ((androidx.work.h_2) this.secondary).a.get(concat);
                int value = stored instanceof Integer ? ((Integer) stored).intValue() : 0;
                ((Bundle) this.tertiary).putInt(str, value);
                return;
            }
        }
    }

    /**
     * Same direction rules as putInt2, but the caller's default stands in for a missing value, or
     * for a stored value that is not a Long.
     */
    public final void putLongValue(long j, String str) {
        switch (this.kind) {
            case 8: {
                String str3 = ((String) this.primary).concat(str);
                long j10 = ((Bundle) this.secondary).getLong(str, j);
                ((androidx.work.g_2) this.tertiary).a.put(str3, j10);
                return;
            }
            default: {
                String str5 = ((String) this.primary).concat(str);
                Object stored = ((androidx.work.h_2) this.secondary).a.get(str5);
                long j11 = stored instanceof Long ? ((Long) stored).longValue() : j;
                ((Bundle) this.tertiary).putLong(str, j11);
                return;
            }
        }
    }

    /**
     * Kind 8 copies the string only when the Bundle has a non-null value. The other branch always
     * writes to the Bundle under the plain key, even when the lookup by prefixed key finds
     * nothing.
     */
    public final void putStringValue(String str) {
        switch (this.kind) {
            case 8: {
                String string = ((Bundle) this.secondary).getString(str);
                if (string != null) {
                    String str3 = ((String) this.primary).concat(str);
                    ((androidx.work.g_2) this.tertiary).a.put(str3, string);
                }
                return;
            }
            default: {
                String key = ((String) this.primary).concat(str);
                String str5 = ((androidx.work.h_2) this.secondary).b(key);
                ((Bundle) this.tertiary).putString(str, str5);
                return;
            }
        }
    }

    /**
     * Sends the left-hidden callback only when the view was really in the hidden list, so calling
     * this again for the same view does nothing.
     */
    public final void removeHiddenView(View view) {
        ArrayList arrayList = (ArrayList) this.tertiary;
        if (arrayList.remove(view)) {
            J_2 callback = (J_2) this.primary;
            j0_2 viewHolder = RecyclerView.J(view);
            if (viewHolder != null) {
                viewHolder.onLeftHiddenState(callback.a);
            }
        }
    }

    // Returns the nearest child that comes after the given one in the ordering, or before it when reversed.
    @Override
    public final NamedEntry findChildAfter(NodeOrdering ordering, NamedEntry child, boolean reverse) {
        // Uses the cached snapshot in the tertiary slot when there is one, and asks the router for
        // its event snapshot otherwise.
        DataNode serverNode = (DataNode) this.tertiary;
        if (serverNode == null) {
            serverNode = ((TaskRouter) this.secondary).getEventSnap();
        }
        TaskRouter taskRouter2 = (TaskRouter) this.primary;
        PendingWrites writes = ((PendingWrites) ((TreeContext) taskRouter2.secondary).writes).childWrites((NodePath) taskRouter2.primary);
        // Pending writes that cover the whole node replace the snapshot completely; only when they
        // don't are they merged over the snapshot's children. With neither, the result is null.
        Iterable remaining = writes.completeNode(NodePath.EMPTY);
        NamedEntry result = null;
        if (remaining == null) {
            if (serverNode == null) {
                return result;
            }
            remaining = writes.completeChildren(serverNode);
        }
        for (NamedEntry element : (Iterable<NamedEntry>) remaining) {
            // Keeps the nearest element past the given child. With children a, c and e and child
            // b, the forward result is c; in reverse with child d, only a and c qualify and c, the
            // larger, wins.
            if ((!reverse ? ordering.compare(element, child) : ordering.compare(child, element)) > 0 && (result == null || ((reverse ? ordering.compare(result, element) : ordering.compare(element, result)) < 0))) {
                result = element;
            }
        }
        return result;
    }

    /**
     * The name can't be null; build relies on this and also checks for a missing name.
     */
    public final void setBackendName(String str) {
        if (str == null) {
            throw new NullPointerException("Null backendName");
        }
        this.primary = str;
    }

    /**
     * The delay is stored in milliseconds before it is checked, so a delay that is too large still
     * stays in the spec when the exception is thrown.
     */
    public final void setInitialDelay(long j, TimeUnit timeUnit) {
        ((WorkDefinition) this.secondary).initialDelay = timeUnit.toMillis(j);
        // Rejects a delay that, added to the current time, would go past Long.MAX_VALUE.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= ((WorkDefinition) this.secondary).initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
    }

    /**
     * Saves the newest layout for each activity under the lock and notifies listeners only when
     * that layout changed. The WeakHashMap lets finished activities drop out of the map.
     */
    public final void updateWindowLayout(Activity activity, z_2 layoutInfo) {
        ReentrantLock reentrantLock = (ReentrantLock) this.secondary;
        reentrantLock.lock();
        WeakHashMap lastInfo = (WeakHashMap) this.tertiary;
        try {
            // An equal layout returns early; the finally block still releases the lock.
            if (layoutInfo.equals((z_2) lastInfo.get(activity))) {
                return;
            }
            lastInfo.put(activity, layoutInfo);
        } finally {
            reentrantLock.unlock();
        }
        // Listeners run after the lock is released, and the copy-on-write list can be iterated
        // while it is being changed.
        for (t_2 listener : (CopyOnWriteArrayList<t_2>) ((u_2) ((s_2) this.primary).b).b) {
            if (!listener.a.equals(activity)) {
                continue;
            }
            listener.c = layoutInfo;
            listener.b.accept(layoutInfo);
        }
    }

    /**
     * Fills the shared MeasureRequest from the widget, calls the measurer, and copies the size and
     * baseline back. The request object is reused on every call, so calls must not overlap.
     */
    public final boolean measureChild(int strategy, LayoutWidget widget, WidgetMeasurer measurer) {
        int[] behaviors = widget.dimensionBehaviors;
        MeasureRequest measure = (MeasureRequest) this.secondary;
        measure.horizontalBehavior = behaviors[0];
        measure.verticalBehavior = behaviors[1];
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.needsSolverPass = false;
        measure.strategy = strategy;
        // A dimension counts as ratio-driven only when its behavior is 3 and the widget's ratio is
        // positive.
        boolean horizontalMatch = measure.horizontalBehavior == 3;
        boolean verticalMatch = measure.verticalBehavior == 3;
        boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        int[] defaults = widget.matchConstraintDefaults;
        // A ratio-driven dimension whose match default is 4 is sent to the measurer as behavior 1
        // instead.
        if (horizontalRatio && defaults[0] == 4) {
            measure.horizontalBehavior = 1;
        }
        if (verticalRatio && defaults[1] == 4) {
            measure.verticalBehavior = 1;
        }
        measurer.measure(widget, measure);
        widget.setWidth(measure.resultWidth);
        widget.setHeight(measure.resultHeight);
        widget.hasBaseline = measure.resultHasBaseline;
        widget.setBaselineDistance(measure.resultBaseline);
        // The strategy is put back to 0 after each measure, so a later call can't inherit it.
        measure.strategy = 0;
        return measure.needsSolverPass;
    }

    /**
     * Sets the container size with its minimums at zero, then puts the minimums back with
     * negatives clamped to 0 (a saved -5 becomes 0). Only then does it lay out the root held in
     * the tertiary slot, with the given pass value.
     */
    public void solveLayout(WidgetContainer container, int measurePass, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        WidgetContainer root = (WidgetContainer) this.tertiary;
        root.measurePass = measurePass;
        root.layout();
    }

    // Collects the children whose width or height depends on their constraints.
    public void updateMatchConstraintWidgets(WidgetContainer container) {
        // The list is cleared on every call, so it holds only the widgets of the most recent
        // container.
        ArrayList widgets = (ArrayList) this.primary;
        widgets.clear();
        int size = container.children.size();
        for (int i = 0; i < size; i++) {
            LayoutWidget widget = (LayoutWidget) container.children.get(i);
            int[] behaviors = widget.dimensionBehaviors;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                widgets.add(widget);
            }
        }
        // Marks the container's dependency graph as needing an update after the list is rebuilt.
        container.dependencyGraph.needsUpdate = true;
    }

    /**
     * Reads the base file whole. It first restores a ".bak" file over the base and deletes a
     * leftover ".new" file when the base exists.
     */
    public final byte[] readFileBytes() throws IOException {
        File backupFile = (File) this.tertiary;
        File baseFile = (File) this.primary;
        if (backupFile.exists()) {
            replaceFile(backupFile, baseFile);
        }
        File newFile = (File) this.secondary;
        if (newFile.exists() && baseFile.exists() && !newFile.delete()) {
            Log.e("AtomicFile", "Failed to delete outdated new file " + newFile);
        }
        FileInputStream inputStream = new FileInputStream(baseFile);
        try {
            // The buffer starts at the size available() reports and grows whenever more bytes are
            // reported than fit; reading stops at the first read that returns zero or less.
            byte[] byteArray = new byte[inputStream.available()];
            int i = 0;
            while (true) {
                int read = inputStream.read(byteArray, i, byteArray.length - i);
                if (read <= 0) {
                    return byteArray;
                }
                i += read;
                int available = inputStream.available();
                // Worked case: 10 bytes read into a 10-byte buffer with 5 more available gives a
                // 15-byte buffer holding the first 10.
                if (available > byteArray.length - i) {
                    byte[] grown = new byte[available + i];
                    System.arraycopy(byteArray, 0, grown, 0, i);
                    byteArray = grown;
                }
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Opens the ".new" file for writing after restoring any backup over the base. The caller must
     * finish with finishWrite or abortWrite.
     */
    public final FileOutputStream openOutputStream() throws IOException {
        File newFile = (File) this.secondary;
        File backupFile = (File) this.tertiary;
        if (backupFile.exists()) {
            replaceFile(backupFile, (File) this.primary);
        }
        try {
            return new FileOutputStream(newFile);
        } catch (FileNotFoundException e) {
            // When opening fails, the parent directories are created and the open is tried once
            // more; if mkdirs returns false, an IOException is thrown without a second try.
            if (!newFile.getParentFile().mkdirs()) {
                throw new IOException("Failed to create directory for " + newFile);
            }
            try {
                return new FileOutputStream(newFile);
            } catch (FileNotFoundException e2) {
                throw new IOException("Failed to create new file " + newFile, e2);
            }
        }
    }

    /**
     * The finished task is not inspected; the result comes from the model loader for the model in
     * the secondary slot, loading with the options in the tertiary slot.
     */
    @Override
    public final Object then(Task task) {
        TranslatorCache cache = (TranslatorCache) this.primary;
        return cache.loader.acquire((TranslateModel) this.secondary, true).load((LoadOptions) this.tertiary);
    }

    @Override
    public final String toString() {
        MultiRoleHolder multiRoleHolder = this;
        switch (multiRoleHolder.kind) {
            // Prints the key name, or "<anon>" when there is no key, then the tree underneath
            // indented with tabs.
            case 1: {
                NodeKey key = (NodeKey) multiRoleHolder.primary;
                return com.mbridge.msdk.playercommon.a_2.i("", key == null ? "<anon>" : key.name, "\n")
                        .append(((TreeNode) multiRoleHolder.tertiary).describe("\t")).toString();
            }
            // Only non-null parts are printed; an intent with only an action of VIEW gives
            // "NavDeepLinkRequest{ action=VIEW }".
            case 5: {
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) multiRoleHolder.primary;
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }
                String action = (String) multiRoleHolder.secondary;
                if (action != null) {
                    sb.append(" action=");
                    sb.append(action);
                }
                String mimeType = (String) multiRoleHolder.tertiary;
                if (mimeType != null) {
                    sb.append(" mimetype=");
                    sb.append(mimeType);
                }
                sb.append(" }");
                String string = sb.toString();
                return string;
            }
            case 16: {
                String string2 =
                        ((IndexBucket) multiRoleHolder.secondary).toString()
                                + ", hidden list:"
                                + ((ArrayList) multiRoleHolder.tertiary).size();
                return string2;
            }
            case 22: {
                StringBuilder sb2 = new StringBuilder(32);
                String string3 = (String) multiRoleHolder.primary;
                sb2.append(string3);
                sb2.append('{');
                String separator = "";
                // The list starts at the node after the head router, which acts only as an anchor.
                // The kind 22 constructor puts that same router in both the secondary and tertiary
                // slots.
                for (TaskRouter node = (TaskRouter) ((TaskRouter) multiRoleHolder.secondary).secondary; node != null; node = (TaskRouter) node.secondary) {
                    Object value = node.primary;
                    sb2.append(separator);
                    // Array values are wrapped and passed to deepToString, and the outer brackets
                    // are trimmed. Name Point with values 1 and int[]{2, 3} prints "Point{1, [2,
                    // 3]}".
                    if (value != null && value.getClass().isArray()) {
                        String string5 = Arrays.deepToString(new Object[]{value});
                        sb2.append(string5, 1, string5.length() - 1);
                    } else {
                        sb2.append(value);
                    }
                    separator = ", ";
                }
                sb2.append('}');
                return sb2.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Visits this holder only when the flag is set, then visits each child depth-first through a
     * new kind 1 holder that points back to this one as its parent.
     */
    public final void visitNodes(TreeWalk walk, boolean z) {
        if (z) {
            walk.visitor.visit(this);
        }
        // The entries are copied to an array first, so the loop walks the children as they were
        // when the call began.
        Object[] objArr = ((TreeNode) this.tertiary).children.entrySet().toArray();
        for (int i = 0; true; i++) {
            if (i >= objArr.length) {
                return;
            }
            Object obj = objArr[i];
            Map.Entry entry = (Map.Entry) obj;

            new MultiRoleHolder((NodeKey) entry.getKey(), this, (TreeNode) entry.getValue(), 1).visitNodes(walk, true);
        }
    }

    /**
     * Builds a new ClientManager on each call from two suppliers and the context held by the
     * module instance.
     */
    @Override
    public final Object supply() {
        Object service = ((DependencySupplier) this.primary).supply();
        ClientSettings settings = (ClientSettings) ((DependencySupplier) this.secondary).supply();
        Context context = ((AppModule) ((InstanceRef) this.tertiary).instance).context;
        return new ClientManager((ClientService) service, settings, context);
    }

    public MultiRoleHolder(ProcessorHub processorHub) {
        this.kind = 20;
        this.primary = processorHub;
        // Kind 20 keeps two concurrent maps next to the hub, so they can be read and written from
        // several threads.
        this.secondary = new ConcurrentHashMap();
        this.tertiary = new ConcurrentHashMap();
    }

    public MultiRoleHolder(s_2 windowBackend) {
        this.kind = 17;
        this.primary = windowBackend;
        this.secondary = new ReentrantLock();
        this.tertiary = new WeakHashMap();
    }

    /**
     * Kind 16 holds the callback, the hidden-index bucket and the hidden-view list that the
     * child-index methods keep in step.
     */
    public MultiRoleHolder(J_2 callback) {
        this.kind = 16;
        this.primary = callback;
        IndexBucket bucket = new IndexBucket();
        this.secondary = bucket;
        this.tertiary = new ArrayList();
    }

    public MultiRoleHolder(String str) {
        this.kind = 22;
        TaskRouter taskRouter = new TaskRouter(22);
        this.secondary = taskRouter;
        this.tertiary = taskRouter;
        this.primary = str;
    }

    public MultiRoleHolder(WidgetContainer container) {
        this.kind = 7;
        this.primary = new ArrayList();
        this.secondary = new MeasureRequest();
        this.tertiary = container;
    }

    public MultiRoleHolder(Context context, LocationManager locationManager) {
        this.kind = 26;
        this.tertiary = new DaylightState();
        this.primary = context;
        this.secondary = locationManager;
    }

    /**
     * Kind 27 derives the ".new" and ".bak" siblings from the base path; the file methods rename
     * between these three files.
     */
    public MultiRoleHolder(File file) {
        this.kind = 27;
        this.primary = file;
        File textFile = new File(file.getPath() + ".new");
        this.secondary = textFile;
        File file10 = new File(file.getPath() + ".bak");
        this.tertiary = file10;
    }

    public MultiRoleHolder(Runnable runnable) {
        this.kind = 29;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }

    public MultiRoleHolder(Intent intent) {
        this.kind = 5;
        Uri uri = intent.getData();
        String action = intent.getAction();
        String type = intent.getType();
        this.primary = uri;
        this.secondary = action;
        this.tertiary = type;
    }

    public MultiRoleHolder(String str, androidx.work.h_2 data) {
        this.kind = 9;
        this.tertiary = new Bundle();
        this.primary = str;
        this.secondary = data;
    }

    public MultiRoleHolder(CachedFactory value, TaskHandler value2, CachedFactory value3, CachedFactory value4) {
        this.kind = 10;
        this.primary = value;
        this.secondary = value2;
        this.tertiary = value3;
    }

    /**
     * Lets the caller choose any kind and fill the slots directly; the methods used with the
     * holder must then match what was put in each slot.
     */
    public MultiRoleHolder(Object value, Object value2, Object value3, int kind1) {
        this.kind = kind1;
        this.primary = value;
        this.secondary = value2;
        this.tertiary = value3;
    }

    /**
     * Kind 18 starts a work-request builder with a random id, a spec naming the class, and a tag
     * set whose only entry is the class name.
     */
    public MultiRoleHolder(Class clazz) {
        this.kind = 18;
        UUID randomUUID = UUID.randomUUID();
        this.primary = randomUUID;
        String string2 = ((UUID) this.primary).toString();
        String str = clazz.getName();
        this.secondary = new WorkDefinition(string2, 0, str, null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0L, 0, 0, 8388602);
        String[] arr = new String[]{clazz.getName()};
        int capacity = AdFormatResolver.capacityFor(1);
        LinkedHashSet tags = new LinkedHashSet(capacity);
        ArraySets.addAllTo(arr, tags);
        this.tertiary = tags;
    }

    /**
     * A Handler made with no arguments binds to the current thread's Looper, so this constructor
     * must run on a thread that has one.
     */
    public MultiRoleHolder(androidx.lifecycle.E_2 owner) {
        this.kind = 15;
        this.primary = new D_2(owner);
        this.secondary = new Handler();
    }

    public MultiRoleHolder() {
        this.kind = 19;
        this.primary = Collections.emptyList();
        this.secondary = Collections.emptyList();
    }

    /**
     * Follows the path one key at a time and returns the holder for the last key; an empty path
     * returns this holder. A missing child gets a new TreeNode that is not added to the parent's
     * children map.
     */
    public MultiRoleHolder getOrCreateChild(NodePath path) {
        NodeKey key = path.getFront();
        MultiRoleHolder multiRoleHolder = this;
        while (key != null) {
            TreeNode node = (TreeNode) multiRoleHolder.tertiary;
            TreeNode child = node.children.containsKey(key) ? (TreeNode) node.children.get(key) : new TreeNode();
            multiRoleHolder = new MultiRoleHolder(key, multiRoleHolder, child, 1);
            path = path.popFront();
            key = path.getFront();
        }
        return multiRoleHolder;
    }

    /**
     * Deletes a directory that sits at the target, then renames the source onto the target. Both
     * failures are only logged, so the caller can't tell whether the rename happened.
     */
    public static void replaceFile(File file, File file2) {
        if (file2.isDirectory() && !file2.delete()) {
            StringBuilder sb = new StringBuilder("Failed to delete file which is a directory ");
            String str = "AtomicFile";
            sb.append(file2);
            Log.e(str, sb.toString());
        }
        if (!file.renameTo(file2)) {
            Log.e("AtomicFile", "Failed to rename " + file + " to " + file2);
        }
    }

    /**
     * Looks up the lower-case keys "upgrade" and "connection" and compares the values exactly, so
     * the caller must lower-case both header names and values first.
     */
    public static void checkUpgradeHeaders(HashMap map) {
        if (!"websocket".equals(map.get("upgrade"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Upgrade");
        }
        if (!"upgrade".equals(map.get("connection"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Connection");
        }
    }

    public static void checkHandshakeStatus(String str) {
        // Reads the three-digit code after "HTTP/1.1 ", so "HTTP/1.1 101 Switching Protocols"
        // yields 101. A shorter line throws StringIndexOutOfBoundsException and non-digits throw
        // NumberFormatException.
        int iParseInt = Integer.parseInt(str.substring(9, 12));
        if (iParseInt != 101) {
            if (iParseInt != 404) {
                if (iParseInt != 407) {
                    throw new HandshakeException(com.mbridge.msdk.playercommon.a_2.c(iParseInt, "connection failed: unknown status code "));
                }
                throw new HandshakeException("connection failed: proxy authentication not supported");
            }
            throw new HandshakeException("connection failed: 404 not found");
        }
    }
}

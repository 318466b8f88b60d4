/*
 * Packs many unrelated roles into one final class, chosen by the int kind and two untyped slots,
 * first and second, which each constructor fills for its role. Each interface method casts the
 * slots to the types its role expects, so a call on a holder built for another role fails with a
 * ClassCastException. The roles include preparing translation models, quoting JSON names, building
 * providers, adapting a ViewPager2, routing session and HTTP results, unregistering a billing
 * receiver, scanning window roots, caching digest hashes, driving an action mode and reacting to
 * onboarding ad events. Shared static state is limited to the lazily built instance; toString,
 * equals and hashCode change behaviour only for kinds 8 and 12.
 */
package app.hub;

import actionmode.ActionModeRequest;
import actionmode.SupportActionMode;

import actionmodes.ActionModeWrapper;

import app.ads.AppOpenAdCallback;

import adevents.AdCallback;

import ads.InterstitialState;

import appcontext.ContextHolder;

import appwindow.ModeEndListener;
import appwindow.WindowDelegate;

import app.shared.ConsentHelper;
import billing.SkuQuery;

import billingreceiver.BillingReceiver;
import billingreceiver.BillingSource;

import bytes.Buffer2;
import bytes.ByteStrings;
import bytes.Segment;

import camera.CameraSource;

import collection.MenuMap;

import configs.ConfigWrapper;

import coroutines.AdHelper;
import coroutines.CompletedState;
import coroutines.PermissionJob;
import coroutines.ResultContinuation;

import crashlog.FrameFilter;

import digests.DigestContext;

import downloads.ModelCallback;

import emojitext.EditableFactory;
import emojitext.FormattingWatcher;

import environment.AppEnvironment;

import factorypools.ExecutorFactory;

import fetching.SessionRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import futures.OnResultListener;

import hex.HexUtils;

import holders.ParamHolder;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;

import httperrors.ConnectTimeoutException;

import httpimpl.RealCall;

import imaging.CameraAccessError;
import imaging.CameraException;
import imaging.CancelledException;
import imaging.SurfaceEvent;

import inject.AdEventListener;

import json.JsonEscapes;

import keys.Hashable;

import kotlin.jvm.internal.Intrinsics;

import loading.Dispatcher;
import loading.Request;
import loading.SessionHolder;
import loading.Validator;

import logging.Logs;

import logs.Logger;

import lrucache.SizedCache;

import markers.SelectLanguageBinding;

import menu.MenuBuilder;
import menu.MenuWrapper;

import mlkitcommon.LooperHolder;

import modules.AppModule;

import navhelpers.NavActions;

import androidx.navigation.NavController;

import app.bridge.WrappedIoException;

import overlay.TouchInterceptor;
import overlay.WindowCallbackWrapper;

import overlayentries.OverlayEntry;

import overlayvm.OverlayViewModel;

import pager.CacheLookup;
import pager.PageSource;

import pagercallbacks.PageChangeListener;

import app.support.ProcessorHub;


import providers.CallbackSink;
import providers.LazyProvider;

import reflect.TypeKey;

import reflection.ReflectionHelper;

import requests.RequestInfo;

import kotlin.ResultKt;

import runnables.TaskRunnable;

import serial.Provision;

import serialcache.ProvisionHolder;
import serialcache.StackTraceTrimmer;

import services.AdManager;
import services.IntCache;
import services.ServiceClient;
import services.ServiceConfig;
import services.ServiceWrapper;

import sessionio.ByteWriter;
import sessionio.TaskRequest;

import settings.ConfigStore;

import stacktrace.StackTraceFilter;

import stores.StoreOwner;

import suppliers.ObjectSupplier;

import kotlin.text.StringsKt;

import threads.ThreadPool;

import timeouts.TimeoutErrors;
import timeouts.TimeoutTag;

import touch.TouchCallback;

import translatemodels.LanguagePair;
import translatemodels.ModelKey;

import translation.TranslateOptions;
import translation.TranslationRequest;
import app.translate.cache.TranslatorCache;

import utilcompat.ResultConsumer;
import utilcompat.StringPair;

import viewcompat.InsetsCompat;
import viewcompat.InsetsListener;
import viewcompat.PropertyAnimator;
import viewcompat.ViewCompatUtil;
import viewcompat.ViewHelper;

import viewmodels.ProviderFactory;
import viewmodels.ScopeBuilder;
import viewmodels.ViewModelFactory;

import com.bumptech.glide.load.data.d_2;
import com.bumptech.glide.load.data.e_2;
import com.facebook.appevents.n_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_translate.zzq;
import com.google.android.gms.internal.mlkit_translate.zzt;
import com.google.android.gms.internal.mlkit_translate.zzx;
import com.google.android.gms.internal.mlkit_translate.zzy;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.preference.provider.PreferenceProvider;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import androidx.navigation.fragment.NavHostFragment;

public final class MultiHolder implements CacheLookup, OnResultListener, HttpCallback, StackTraceFilter, Continuation, CallbackSink, InsetsListener, AdCallback,
        AppOpenAdCallback, AdEventListener, d_2, StackTraceTrimmer {

    /**
     * Created on first use by getInstance as a kind 0 holder with the app context in first and an
     * empty HashMap in second.
     */
    public static MultiHolder instance;
    public static MultiHolder secondary;
    // Selects which role this holder plays in the shared methods
    public final int kind;
    /**
     * Meaning depends on kind: for example, a TranslationRequest for then, a Function1 for
     * lookupProvision, or a lock object for snapshotValues and addCameras.
     */
    public Object first;
    public Object second;

    /**
     * General constructor; the caller must pass slot values that match what the methods used with
     * this kind will cast them to.
     */
    public MultiHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Synchronized so that concurrent first calls create one instance only. It throws while
     * PreferenceProvider.b is still null, so it must not run before that context is set; instance
     * then stays null and a later call can try again.
     */
    public static synchronized MultiHolder getInstance() {
        if (instance == null) {
            Context context = PreferenceProvider.b;
            if (context == null) {
                throw new IllegalStateException("context == null");
            }
            instance = new MultiHolder(0, context, new HashMap());
        }
        return instance;
    }

    /**
     * Runs as a Play services task continuation once the preceding task ends, whatever its
     * outcome, since task is not read. It expects the TranslationRequest in first and the
     * ModelCallback in second, and returns a task that completes when every needed model engine
     * has been prepared.
     */
    @Override
    public Object then(Task task) {
        TranslationRequest translationRequest = (TranslationRequest) this.first;
        // Asserts that the call runs on the thread of the shared looper handler; any other thread
        // throws.
        Preconditions.checkHandlerThread(LooperHolder.getInstance().handler);
        zzq enginesBuilder = new zzq();
        LanguagePair languages = translationRequest.languages;
        String source = languages.source;
        zzt options = TranslateOptions.options;
        String target = languages.target;
        zzy modelsList;
        // Equal source and target need no model, so the list is empty and Tasks.whenAll over no
        // tasks completes at once.
        if (source.equals(target)) {
            modelsList = zzy.zzj();
        } else {
            zzx arrBuilder = new zzx();
            // English is never added to the list. For fr to en the list is [fr], for fr to de it
            // is [fr, de], and for en to de it is [de].
            if (!source.equals("en")) {
                arrBuilder.zzc(source);
            }

            if (!target.equals("en")) {
                arrBuilder.zzc(target);
            }

            modelsList = arrBuilder.zzd();
        }

        Iterator iterator = modelsList.zzd_3();

        while (iterator.hasNext()) {
            String language = (String) iterator.next();
            ModelKey modelKey = new ModelKey(language);
            // Each language gets its cached engine, prepared with the callback from second, and
            // the resulting task is collected so all of them can be awaited together.
            enginesBuilder.zzc(((TranslatorCache) translationRequest.cache.get()).getCachedEngine(modelKey, true).prepare((ModelCallback) this.second));
        }

        // Tasks.whenAll succeeds only when every preparation task succeeds and fails if any of
        // them fails.
        return Tasks.whenAll(enginesBuilder.zzd());
    }

    // Builds the quoted JSON forms of the given names
    public static MultiHolder quoteJsonStrings(String... pieces) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // One segment per input name, kept in the same order as pieces; a single Buffer2 is
            // reused for all of them.
            Segment[] segments = new Segment[pieces.length];
            Buffer2 quotedString = new Buffer2();

            for (int ix = 0; ix < pieces.length; ++ix) {
                String value = pieces[ix];
                String[] escapes = JsonEscapes.ESCAPES;
                // Byte 34 is the ASCII double quote that opens the quoted form.
                quotedString.writeByte(34);
                int length = value.length();

                int last = 0;
                for (int index = 0; index < length; index++) {
                    String replacement;
                    char c = value.charAt(index);
                    // ASCII characters are looked up in the escape table, and a null entry means
                    // the character is copied as is; U+2028 and U+2029 are escaped explicitly, and
                    // every other non-ASCII character passes through unchanged.
                    if (c < '\u0080') {
                        replacement = escapes[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (c != '\u2029') {
                            continue;
                        }

                        replacement = "\\u2029";
                    }

                    if (last < index) {
                        quotedString.writeSubstring(last, index, value);
                    }

                    quotedString.writeString(replacement);
                    last = index + 1;
                }

                // Flushes the characters after the final escape, or the whole value when nothing
                // needed escaping.
                if (last < length) {
                    quotedString.writeSubstring(last, length, value);
                }

                quotedString.writeByte(34);
                // One byte is read off the buffer before the remaining size bytes are taken as
                // this name's segment, so the reused buffer starts the next name from what is
                // left.
                quotedString.readByte();
                segments[ix] = quotedString.takeSegment(quotedString.size);
            }

            // The result is a kind 17 holder with a copy of the names array, so later edits to the
            // caller's array do not reach it, and the segments combined by ByteStrings.of.
            return new MultiHolder(17, (String[]) pieces.clone(), ByteStrings.of(segments));
        } catch (IOException error) {
            // Buffer writes declare IOException, which is rethrown unchecked as an AssertionError.
            throw new AssertionError(error);
        }
    }

    @Override
    public Object provide() {
        // A new object is built on every call; nothing here caches the result.
        switch (kind) {
            // Kind 15 pairs the context taken from the ParamHolder's ContextHolder with the config
            // supplied lazily by second.
            case 15: {
                Context context = ((ContextHolder) ((ParamHolder) this.first).value).context;
                Object config = ((LazyProvider) this.second).provide();
                return new ServiceClient(context, (ServiceConfig) config);
            }
            default: {
                // Any other kind builds a ServiceWrapper around the client from first and a new
                // LazyProvider over a ParamHolder for the AppModule in second.
                Object client = ((LazyProvider) this.first).provide();
                ParamHolder holder = new ParamHolder((AppModule) this.second, 8);
                LazyProvider provider = new LazyProvider(holder);
                return new ServiceWrapper((ServiceClient) client, provider);
            }
        }
    }

    /**
     * Kind 28: second is the ConcurrentHashMap cache and first the function that creates a
     * Provision for a key.
     */
    @Override
    public Provision lookupProvision(TypeKey key) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.second;
        Class type = n_2.n(key);
        // Entries are keyed by the class derived from the key, so different keys that map to one
        // class share a single provision.
        Object holder = cache.get(type);
        if (holder == null) {
            // The provision is wrapped in a ProvisionHolder, so the map value is never null even
            // when the function returns null; ConcurrentHashMap rejects null values.
            holder = new ProvisionHolder((Provision) ((Function1) this.first).invoke(key));
            // If two threads miss at the same time, both may run the function, but putIfAbsent
            // keeps the first stored holder and the other thread switches to it, so every caller
            // sees one result.
            Object existing = cache.putIfAbsent(type, holder);
            if (existing != null) {
                holder = existing;
            }
        }
        return ((ProvisionHolder) holder).value;
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 8 lists the three stored session ids. For ["a", "", ""] it returns "SManager{
            // index:0 => a ; index:1 =>  ; index:2 =>  ;  }".
            case 8:
                StringBuilder builder = new StringBuilder();

                for (int index = 0; index < ((String[]) this.second).length; ++index) {
                    builder.append("index:");
                    builder.append(index);
                    builder.append(" => ");
                    builder.append(((String[]) this.second)[index]);
                    builder.append(" ; ");
                }

                return "SManager{ " + builder.toString() + " }";
            case 12:
                // Kind 12 prints both slots separated by a space, for example "Pair{en fr}".
                return "Pair{" + this.first + " " + this.second + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void setCurrentPage(int page) {
        ((ViewPager2) this.second).b(page);
    }

    /**
     * Error callback for a session load: first is the request this holder was made for and second
     * the SessionHolder.
     */
    @Override
    public void c(Exception error) {
        SessionHolder holder = (SessionHolder) this.second;
        SessionRequest request = (SessionRequest) this.first;
        SessionRequest current = holder.current;
        // The identity check drops errors from a request that is no longer the holder's current
        // one, so a superseded load cannot report over a newer one.
        if (current != null && current == request) {
            Dispatcher dispatcher = holder.dispatcher;
            Request holderRequest = holder.request;
            e_2 dataState = request.dataState;
            dispatcher.onError(holderRequest, error, dataState, dataState.d());
        }
    }

    /**
     * Kind 19: first is the Context and second the BillingReceiver created in the constructor.
     */
    public void unregisterReceiver2() {
        BillingReceiver receiver = (BillingReceiver) this.second;
        // The registered flag guards the call, because Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered; a second call only logs.
        if (receiver.registered) {
            BillingReceiver registeredReceiver = (BillingReceiver) receiver.holder.second;
            ((Context) this.first).unregisterReceiver(registeredReceiver);
            receiver.registered = false;
        } else {
            zzb.zzj("BillingBroadcastManager", "Receiver is not registered.");
        }
    }

    @Override
    public void addPage(PageSource source) {
        // The new listener is kept in first so removeListener can later detach this same instance;
        // first holds only the latest one.
        PageChangeListener listener = (PageChangeListener) (this.first = new PageChangeListener(source));
        ((ArrayList) ((ViewPager2) this.second).d.b).add(listener);
    }

    @Override
    public void removeListener() {
        PageChangeListener listener = (PageChangeListener) this.first;
        // Null when addPage has not run yet, in which case there is nothing to remove.
        if (listener != null) {
            ((ArrayList) ((ViewPager2) this.second).d.b).remove(listener);
        }
    }

    @Override
    public int getCurrentPage() {
        return ((ViewPager2) this.second).getCurrentItem();
    }

    /**
     * Creates an empty file named by first inside the store's directory. createNewFile leaves an
     * existing file untouched, and its false return is ignored, so repeated calls are harmless.
     */
    public void createMarkerFile() {
        String filePath = (String) this.first;
        try {
            SelectLanguageBinding store = (SelectLanguageBinding) this.second;
            new File((File) store.directory, filePath).createNewFile();
        } catch (IOException error) {
            // I/O failure is only logged and the marker is simply not created; the caller is not
            // told.
            Log.e("FirebaseCrashlytics", "Error creating marker: " + filePath, error);
        }
    }

    /**
     * Copies the map values while holding the lock in first, the same lock addCameras holds while
     * writing, so the copy never sees a half-finished batch. LinkedHashSet keeps insertion order
     * and drops duplicate values.
     */
    public LinkedHashSet snapshotValues() {
        synchronized (this.first) {
            return new LinkedHashSet<>(((LinkedHashMap) this.second).values());
        }
    }

    /**
     * Success callback for a session load; the same identity check as c ignores results from a
     * superseded request.
     */
    @Override
    public void g(Object data) {
        SessionHolder holder = (SessionHolder) this.second;
        SessionRequest request = (SessionRequest) this.first;
        SessionRequest current = holder.current;
        if (current != null && current == request) {
            Validator validator = holder.config.validator;
            // Non-null data that the validator accepts is parked in pendingResult and the
            // dispatcher state is set to 2. Null data, or data the validator rejects, is passed on
            // to onResult at once.
            if (data != null && validator.isValid(request.dataState.d())) {
                holder.pendingResult = data;
                holder.dispatcher.setState(2);
            } else {
                Dispatcher dispatcher = holder.dispatcher;
                Hashable key = request.key;
                e_2 dataState = request.dataState;
                dispatcher.onResult(key, data, dataState, dataState.d(), holder.request);
            }
        }
    }

    @Override
    public Object get() {
        IntCache intCache = new IntCache(15);
        AdManager adManager = new AdManager(15);
        ProviderFactory factory = ProviderFactory.DEFAULT;
        ScopeBuilder defaultViewModelCreationExtras = (ScopeBuilder) ((ObjectSupplier) this.first).get();
        return new ViewModelFactory(intCache, adManager, factory, defaultViewModelCreationExtras, (StoreOwner) this.second);
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        InsetsCompat applied = ViewCompatUtil.applyInsets(v, insets);
        // Insets the view itself consumed are returned unchanged, and the children are not
        // visited.
        if (applied.impl.isConsumed()) {
            return applied;
        }
        Rect mTempRect = (Rect) this.first;
        mTempRect.left = applied.getLeft();
        mTempRect.top = applied.getTop();
        mTempRect.right = applied.getRight();
        mTempRect.bottom = applied.getBottom();
        ViewGroup vg = (androidx.viewpager.widget.k_2) this.second;
        int count = vg.getChildCount();

        // Every child receives the same applied insets, and each side keeps the smallest value
        // seen. If applied top is 50 and two children return 50 and 0, the result top is 0.
        for (int i = 0; i < count; ++i) {
            InsetsCompat childInsets = ViewCompatUtil.applyChildInsets(vg.getChildAt(i), applied);
            mTempRect.left = Math.min(childInsets.getLeft(), mTempRect.left);
            mTempRect.top = Math.min(childInsets.getTop(), mTempRect.top);
            mTempRect.right = Math.min(childInsets.getRight(), mTempRect.right);
            mTempRect.bottom = Math.min(childInsets.getBottom(), mTempRect.bottom);
        }

        return applied.replaceInsets(mTempRect.left, mTempRect.top, mTempRect.right, mTempRect.bottom);
    }

    /**
     * Returns 0 when no adapter is set rather than failing.
     */
    @Override
    public int getCount() {
        RecyclerView.Adapter adapter = ((ViewPager2) this.second).getAdapter();
        return adapter != null ? adapter.getItemCount() : 0;
    }

    /**
     * Ends an action mode: the wrapped callback is told first, then the window delegate's pending
     * runner, fade and callback reference are cleared.
     */
    public void finishActionMode(ActionModeRequest mode) {
        ActionModeWrapper wrapper = (ActionModeWrapper) this.first;
        SupportActionMode wrapped = wrapper.createActionMode(mode);
        ((ActionMode.Callback) wrapper.callback).onDestroyActionMode(wrapped);
        WindowDelegate delegate = (WindowDelegate) this.second;
        // A pending action mode runner is removed from the decor view so it cannot run after the
        // mode has ended.
        if (delegate.actionModeHost != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.actionModeRunner);
        }
        if (delegate.actionModeView != null) {
            // A fade still running from an earlier call is cancelled first, so two animations
            // never drive the same view.
            PropertyAnimator previous = delegate.actionModeAnimator;
            if (previous != null) {
                previous.cancel();
            }

            PropertyAnimator animator = ViewCompatUtil.animate(delegate.actionModeView);
            animator.setAlpha(0.0F);
            delegate.actionModeAnimator = animator;
            // The new fade to alpha 0 gets a ModeEndListener bound to this holder, which is called
            // as the animation progresses and ends.
            animator.setListener(new ModeEndListener(this, 2));
        }

        delegate.actionModeCallbackRef = null;
        ViewGroup decorContainer = delegate.decorContainer;
        WeakHashMap tagMap = ViewCompatUtil.tagMap;
        // Insets are requested again and the decor reapplied because the action mode view is going
        // away.
        ViewHelper.requestApplyInsets(decorContainer);
        delegate.applyDecor();
    }

    /**
     * Reads the window manager's internal fields by reflection to list every root view in the
     * process, returning an OverlayEntry with its screen rect and layout params for each shown
     * root. Roots whose context is not an Activity also get their window callback wrapped with the
     * given touch callback.
     */
    public ArrayList collectOverlayViews(Activity activity, TouchCallback callback, int screenHeight) {
        ConfigStore configStore = (ConfigStore) this.second;
        ArrayList viewRoots = new ArrayList<>();

        Object windowManagerInstance;
        try {
            // Every reflective read picks the legacy or the regular helper from
            // configStore.legacyMode.
            if (!configStore.legacyMode) {
                ReflectionHelper.makeAccessible(activity.getWindowManager().getClass(), "mWindowManager");
                windowManagerInstance = ReflectionHelper.getField(activity.getWindowManager(), "mWindowManager");
            } else {
                ReflectionHelper.makeAccessibleLegacy(activity.getWindowManager().getClass(), "mWindowManager");
                windowManagerInstance = ReflectionHelper.getFieldLegacy(activity.getWindowManager(), "mWindowManager");
            }
        } catch (Exception e) {
            // Falls back to the global window manager
            if (!configStore.legacyMode) {
                windowManagerInstance = ReflectionHelper.getField(activity.getWindowManager(), "mGlobal");
            } else {
                windowManagerInstance = ReflectionHelper.getFieldLegacy(activity.getWindowManager(), "mGlobal");
            }
        }

        Object viewsRoot;
        Object listLayoutParams;

        if (!configStore.legacyMode) {
            // Lấy danh sách mRoots (các ViewRootImpl)
            viewsRoot = ReflectionHelper.getField(windowManagerInstance, "mRoots");
            listLayoutParams = ReflectionHelper.getField(windowManagerInstance, "mParams");
        } else {
            viewsRoot = ReflectionHelper.getFieldLegacy(windowManagerInstance, "mRoots");
            listLayoutParams = ReflectionHelper.getFieldLegacy(windowManagerInstance, "mParams");
        }

        // mRoots and mParams are read as parallel lists, so index i of the params array belongs to
        // root i.
        Object[] viewRootArray = ((List) viewsRoot).toArray();

        List listLayoutParamsArray = (List) listLayoutParams;
        WindowManager.LayoutParams[] layoutParams = (WindowManager.LayoutParams[]) listLayoutParamsArray.toArray(new WindowManager.LayoutParams[listLayoutParamsArray.size()]);
        for (int i = 0; i < viewRootArray.length; i++) {
            Object viewRoot = viewRootArray[i];

            View rootImplView;

            if (!configStore.legacyMode) {
                rootImplView = (View) ReflectionHelper.getField(viewRoot, "mView");
            } else {
                rootImplView = (View) ReflectionHelper.getFieldLegacy(viewRoot, "mView");
            }
            int[] location = new int[2];
            if (rootImplView != null) {
                rootImplView.getLocationOnScreen(location);
                // A root drawn at (10, 20) that is 100 wide and 200 high gives Rect(10, 20, 110,
                // 220).
                Rect rect = new Rect(location[0], location[1], location[0] + rootImplView.getWidth(), location[1] + rootImplView.getHeight());
                if (rootImplView.isShown()) {
                    WindowManager.LayoutParams params = layoutParams[i];
                    viewRoots.add(new OverlayEntry(rootImplView, rect, params));
                    AppEnvironment appEnvironment = AppEnvironment.get();
                    // The initialized flag makes only the first shown root found by any call
                    // record the screen height and its rect in the shared environment.
                    if (!appEnvironment.initialized) {
                        appEnvironment.initialized = true;
                        appEnvironment.record(screenHeight, rect);
                    }
                }
                // Only non-Activity roots are hooked, and the config for this step comes from the
                // ConfigWrapper in first, not from second.
                if (!(rootImplView.getContext() instanceof Activity)) {

                    ConfigStore configStoreSecond = (ConfigStore) ((ConfigWrapper) this.first).config;

                    try {
                        Window window;
                        if (!configStoreSecond.legacyMode) {
                            window = (Window) ReflectionHelper.getField(rootImplView, "mWindow");
                        } else {
                            window = (Window) ReflectionHelper.getFieldLegacy(rootImplView, "mWindow");
                        }
                        if (window != null) {
                            Window.Callback windowCallback = window.getCallback();
                            // The instanceof check keeps a window from being wrapped twice across
                            // repeated scans, and a null callback is left alone.
                            if (!(windowCallback instanceof WindowCallbackWrapper) && windowCallback != null) {
                                window.setCallback(new WindowCallbackWrapper(windowCallback, callback));
                            }
                        }

                    } catch (ClassCastException e) {
                        e.printStackTrace();
                        // Popup windows are not Window instances
                        try {
                            PopupWindow pointWindow;
                            if (!configStoreSecond.legacyMode) {
                                pointWindow = (PopupWindow) ReflectionHelper.getField(rootImplView, "mWindow");
                            } else {
                                pointWindow = (PopupWindow) ReflectionHelper.getFieldLegacy(rootImplView, "mWindow");
                            }
                            if (pointWindow != null) {
                                pointWindow.setTouchInterceptor(new TouchInterceptor(0));
                            }
                        } catch (Exception e2) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        }

        return viewRoots;
    }

    @Override
    public int hashCode() {
        switch (kind) {
            // Kind 12 combines the two slot hashes with XOR, counting null as 0; two slots with
            // equal hashes give 0.
            case 12:
                int firstHash = this.first == null ? 0 : this.first.hashCode();
                return firstHash ^ (this.second != null ? this.second.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    /**
     * Camera surface failure callback: checkState throws an IllegalStateException naming the cause
     * unless the failure is a CancelledException. Only a cancellation sends SurfaceEvent code 1
     * with the surface in second to the consumer in first.
     */
    @Override
    public void onFailure(Throwable th) {
        boolean cancelled = th instanceof CancelledException;
        androidx.core.util.Preconditions.checkState(cancelled, "Camera surface session should only fail with request cancellation. Instead failed due to:\n" + th);
        SurfaceEvent event = new SurfaceEvent(1, (Surface) this.second);
        ((ResultConsumer) this.first).accept(event);
    }

    /**
     * True only when an adapter exists and has at least one item.
     */
    @Override
    public boolean hasAdapterItems() {
        ViewPager2 pager = (ViewPager2) this.second;
        RecyclerView.Adapter adapter = pager.getAdapter();
        return (adapter != null ? adapter.getItemCount() : 0) > 0;
    }

    /**
     * True only when the pager and its adapter both exist and the adapter reports zero items. A
     * missing pager or adapter gives false, so with no adapter both isEmpty and hasAdapterItems
     * return false.
     */
    @Override
    public boolean isEmpty() {
        ViewPager2 pager = (ViewPager2) this.second;
        boolean empty = false;
        if (pager != null) {
            RecyclerView.Adapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getItemCount() == 0) {
                empty = true;
            }
        }
        return empty;
    }

    /**
     * Kind 10: the request runs later on the executor of the OverlayViewModel in second, never on
     * the calling thread.
     */
    public void postTask(TaskRequest request) {
        ((OverlayViewModel) this.second).executor.execute(new TaskRunnable(this, request, false, 8));
    }

    /**
     * The success path sends SurfaceEvent code 0 with the surface in second to the consumer in
     * first.
     */
    @Override
    public void onSuccess(Object result) {
        SurfaceEvent event = new SurfaceEvent(0, (Surface) this.second);
        ((ResultConsumer) this.first).accept(event);
    }

    @Override
    public boolean equals(Object other) {
        switch (kind) {
            // Kind 12 equals either a StringPair or another kind 12 holder whose two slots are
            // equal with Objects.equals, which treats two nulls as equal.
            case 12:
                if (other instanceof StringPair) {
                    StringPair pair = (StringPair) other;
                    if (Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second)) {
                        return true;
                    }
                }
                if (other instanceof MultiHolder && ((MultiHolder) other).kind == 12) {
                    MultiHolder holder = (MultiHolder) other;
                    return Objects.equals(holder.first, this.first) && Objects.equals(holder.second, this.second);
                }
                return false;
            default:
                return super.equals(other);
        }
    }

    /**
     * Kind 6: traces of up to 1024 frames are returned unchanged. A longer trace goes through the
     * first filter in first, and if it is still over 1024 frames, through the FrameFilter in
     * second. first must hold at least one filter whenever a trace is that long.
     */
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceFilter[] filters = (StackTraceFilter[]) this.first;
        StackTraceElement[] trimmed = elements;
        for (int i = 0; i < 1; i++) {
            StackTraceFilter filter = filters[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = filter.trimStackTrace(elements);
        }
        return trimmed.length > 1024 ? ((FrameFilter) this.second).trimStackTrace(trimmed) : trimmed;
    }

    /**
     * Encodes the string with ByteWriter.CHARSET and writes it with the byte 1. Locking on the
     * writer keeps concurrent calls from interleaving their bytes.
     */
    public void writeBytes(String value) {
        ByteWriter writer = (ByteWriter) this.first;
        synchronized (writer) {
            writer.write(value.getBytes(ByteWriter.CHARSET), (byte) 1);
        }
    }

    /**
     * Adds each camera of the source to the map in second, under the lock in first that
     * snapshotValues also uses.
     */
    public void addCameras(CameraSource source) throws CameraException {
        synchronized (this.first) {
            try {
                // Copying the ids into a LinkedHashSet drops duplicate ids while keeping their
                // order.
                for (String cameraId : new LinkedHashSet<String>((ArrayList) source.cameraIds)) {
                    Logs.debug("CameraRepository", "Added camera: " + cameraId);
                    ((LinkedHashMap) this.second).put(cameraId, source.getCamera(cameraId));
                }
            } catch (CameraAccessError error) {
                // The access error becomes a CameraException, and cameras already put into the map
                // before the failure stay there.
                throw new CameraException(error);
            }
        }
    }

    /**
     * Both slots must be set, but an empty SKU list passes the checks.
     */
    public SkuQuery buildQueryParams() {
        String skuType = (String) this.first;
        // Ensure that SKU type is provided
        if (skuType == null) {
            throw new IllegalArgumentException("SKU type must be set");
        }
        ArrayList skuList = (ArrayList) this.second;
        // Ensure that SKU list is not null
        if (skuList == null) {
            throw new IllegalArgumentException("SKU list must be set");
        }
        SkuQuery query = new SkuQuery(19, false);
        query.skuType = skuType;
        query.skuList = skuList;
        return query;
    }

    /**
     * Kind 5: bridges a failed HTTP call into the ResultContinuation in second, with the
     * RequestInfo in first used for timeout messages.
     */
    @Override
    public void onFailure(HttpCall call, IOException error) {
        Throwable failure = error;
        ResultContinuation continuation = (ResultContinuation) this.second;
        // A continuation already in a completed state is not resumed again.
        if (ResultContinuation.stateUpdater.get(continuation) instanceof CompletedState) {
            return;
        }
        // A wrapped I/O error is unwrapped to its cause when it has one, so the caller sees the
        // underlying failure.
        if (error instanceof WrappedIoException) {
            Throwable cause = error.getCause();
            if (cause != null) {
                failure = cause;
            }
        } else if (error instanceof SocketTimeoutException) {
            String message = error.getMessage();
            RequestInfo request = (RequestInfo) this.first;
            // A case-insensitive "connect" in the message marks a connect timeout; any other
            // socket timeout, or one with no message, goes through TimeoutErrors.wrapTimeout.
            if (message == null || !StringsKt.contains(message, "connect", true)) {
                error = TimeoutErrors.wrapTimeout(request, error);
                failure = error;
            } else {
                Logger logger = TimeoutErrors.logger;
                StringBuilder builder = new StringBuilder("Connect timeout has expired [url=").append(request.url)
                        .append(", connect_timeout=");
                TimeoutTag tag = (TimeoutTag) request.getTimeout();
                Object timeout;
                // With no timeout tag or value the text reads "connect_timeout=unknown ms]".
                if (tag == null || (timeout = tag.value) == null) {
                    timeout = "unknown";
                }
                String text = builder.append(timeout).append(" ms]").toString();
                failure = new ConnectTimeoutException(text, error);
            }
        }
        // Any other IOException passes through as is; the failure is delivered as a Kotlin failed
        // Result.
        continuation.resumeWith(ResultKt.createFailure(failure));
    }

    @Override
    public void onResponse(HttpCall httpCall, HttpResponse response) {
        // A response to a cancelled call is dropped, and the continuation is not resumed here.
        if (!((RealCall) httpCall).canceled) {
            ((ResultContinuation) this.second).resumeWith(response);
        }
    }

    /**
     * Kind 29: returns the hex digest of the key, cached in the SizedCache in first and computed
     * with a digest context borrowed from the pool in second.
     */
    public String computeHash(Hashable key) {
        String hash;

        synchronized ((SizedCache) this.first) {
            hash = (String) ((SizedCache) this.first).get(key);
        }

        // The cache lock is not held while hashing, so two threads missing on the same key may
        // both compute it; they store the same string.
        if (hash == null) {
            DigestContext context = (DigestContext) ((ProcessorHub) this.second).acquire();

            try {
                key.updateDigest(context.digest);
                // The buffer locking below must stay in place because HexUtils.outBuffer is a
                // single shared array for every caller.
                byte[] bytes = context.digest.digest();
                char[] buffer = HexUtils.outBuffer;

                synchronized (buffer) {
                    for (int index = 0; index < bytes.length; ++index) {
                        byte value = bytes[index];
                        int position = index * 2;
                        char[] digits = HexUtils.hexChars;
                        // Masking with 0xff before the shift stops sign extension: byte -1 gives
                        // 255, so the high digit index is 15 and the low one 15.
                        buffer[position] = digits[(value & 0xff) >>> 4];
                        buffer[position + 1] = digits[value & 0xf];
                    }

                    // The whole shared buffer is copied into the string, so its length must be
                    // exactly twice the digest length; the copy is made inside the lock, before
                    // another thread can overwrite it.
                    hash = new String(buffer);
                }
            } finally {
                ((ProcessorHub) this.second).releaseObject(context);
            }
        }

        // A hit is stored again as well, so both paths end with one put under the cache lock.
        synchronized ((SizedCache) this.first) {
            ((SizedCache) this.first).put(key, hash);
            return hash;
        }
    }

    /**
     * Prepares an action mode menu, requesting insets on the decor container first and then asking
     * the wrapped callback with a framework Menu view of the builder.
     */
    public boolean preparePanel(ActionModeRequest mode, MenuBuilder menu) {
        ViewGroup decorContainer = ((WindowDelegate) this.second).decorContainer;
        WeakHashMap tagMap = ViewCompatUtil.tagMap;
        ViewHelper.requestApplyInsets(decorContainer);
        ActionModeWrapper wrapper = (ActionModeWrapper) this.first;
        SupportActionMode wrapped = wrapper.createActionMode(mode);
        MenuMap menuMap = (MenuMap) wrapper.menuMap;
        // Wrappers are cached per MenuBuilder in menuMap, so repeated prepares hand the callback
        // the same Menu object.
        Menu wrappedMenu = (Menu) menuMap.getOrDefault(menu, null);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) wrapper.context, menu);
            menuMap.put(menu, wrappedMenu);
        }

        return ((ActionMode.Callback) wrapper.callback).onPrepareActionMode(wrapped, wrappedMenu);
    }

    /**
     * Leaves both slots null; only methods that read no slot are usable on such a holder.
     */
    public MultiHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * The value for second comes before the value for first in the argument list.
     */
    public MultiHolder(Object secondValue, Object firstValue, boolean unused, int kind) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
    }

    /**
     * Kind 8: keeps the preferences in first and exactly three session ids in second, each
     * starting as an empty string.
     */
    public MultiHolder(SharedPreferences preferences) {
        kind = 8;
        this.first = preferences;
        String[] sessionIds = new String[3];
        this.second = sessionIds;
        Arrays.fill(sessionIds, "");
        String stored = preferences.getString("last_session_id", null);
        if (stored != null) {
            try {
                // A stored ["a","b"] yields ["a","b",""]. Malformed JSON or more than three
                // entries is caught, and ids already copied stay in place.
                JSONArray array = new JSONArray(stored);
                for (int i = 0; i < array.length(); i++) {
                    ((String[]) this.second)[i] = array.getString(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

    /**
     * Kind 10: the writer is given this holder as its owner, so the two refer to each other.
     */
    public MultiHolder(OverlayViewModel overlayViewModel, ByteWriter byteWriter) {
        kind = 10;
        this.second = overlayViewModel;
        this.first = byteWriter;
        byteWriter.owner = this;
    }

    /**
     * Kind 2: first stays null until addPage stores a listener.
     */
    public MultiHolder(ViewPager2 viewPager2) {
        kind = 2;
        this.second = viewPager2;
    }

    /**
     * Kind 19: the receiver is built with this holder, and unregisterReceiver2 later reads the
     * receiver to be unregistered from receiver.holder.second.
     */
    public MultiHolder(Context context, BillingSource billingSource, ConsentHelper consentHelper) {
        kind = 19;
        this.first = context;
        this.second = new BillingReceiver(this, billingSource, consentHelper);
    }

    public MultiHolder(Context context, ConsentHelper consentHelper) {
        kind = 19;
        this.first = context;
        this.second = new BillingReceiver(this, consentHelper);
    }

    /**
     * Kind 6: the given filters run first, and a new FrameFilter(11) is the last step in
     * trimStackTrace.
     */
    public MultiHolder(StackTraceFilter[] filters) {
        kind = 6;
        this.first = filters;
        this.second = new FrameFilter(11);
    }

    /**
     * Kind 28: starts with an empty concurrent cache for lookupProvision.
     */
    public MultiHolder(Function1 callback) {
        kind = 28;
        first = callback;
        this.second = new ConcurrentHashMap<>();
    }

    /**
     * Kind 9: attaches a FormattingWatcher to the field and installs one shared EditableFactory.
     */
    public MultiHolder(EditText editText) {
        kind = 9;
        this.first = editText;
        FormattingWatcher watcher = new FormattingWatcher(editText);
        this.second = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked under EditableFactory.lock so only one factory is ever published, even
        // when fields are set up concurrently.
        if (EditableFactory.instance == null) {
            Object lock = EditableFactory.lock;
            synchronized (lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory factory = new EditableFactory();

                    try {
                        // If the class lookup fails, the error is ignored and changeWatcher keeps
                        // its earlier value, which is null unless set elsewhere.
                        EditableFactory.changeWatcher = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }

                    EditableFactory.instance = factory;
                }
            }
        }

        editText.setEditableFactory(EditableFactory.instance);
    }

    /**
     * Kind 26: only the progress bar and the web view are kept.
     */
    public MultiHolder(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, ProgressBar progressBar, WebView webView) {
        kind = 26;
        this.first = progressBar;
        this.second = webView;
    }

    public MultiHolder(int kind) {
        this.kind = kind;
        // Kind 29 gets a size-bounded cache and an executor for computeHash. Every other kind gets
        // a lock object and an insertion-ordered map for addCameras and snapshotValues.
        switch (kind) {
            case 29:
                this.first = new SizedCache(1000L);
                this.second = ExecutorFactory.create(10, new ThreadPool(24));
                return;
            default:
                this.first = new Object();
                this.second = new LinkedHashMap<>();
                new HashSet<>();
                return;
        }
    }

    public MultiHolder(RequestInfo requestInfo, ResultContinuation continuation) {
        kind = 5;
        first = requestInfo;
        second = continuation;
    }

    /**
     * Kind 20: the Rect is scratch space that onApplyWindowInsets overwrites on each call.
     */
    public MultiHolder(androidx.viewpager.widget.k_2 viewGroup) {
        kind = 20;
        this.second = viewGroup;
        this.first = new Rect();
    }

    /**
     * Always treats first as the OnBoardingFragment and second as the navigation Bundle, whatever
     * the kind. The permission job is cancelled before navigating on, and any exception, including
     * an unset controller, is swallowed so an ad failure cannot crash onboarding.
     */
    @Override
    public void onAdFailed() {
        OnBoardingFragment fragment = (OnBoardingFragment) this.first;
        PermissionJob job = fragment.checkPermissionJob;
        if (job != null) {
            job.cancel(null);
        }
        try {
            NavController controller = fragment.controller;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            FragmentActivity activity = fragment.requireActivity();
            NavActions.navigate(controller, activity, R.id.subLanguagesFragment, R.id.getStartedFragment, (Bundle) this.second, 16);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            // Kind 22 marks the interstitial as showing and then navigates. Unlike onAdFailed,
            // nothing is caught here, so an unset controller throws.
            case 22: {
                OnBoardingFragment fragment = (OnBoardingFragment) this.first;
                PermissionJob job = fragment.checkPermissionJob;
                if (job != null) {
                    job.cancel(null);
                }
                InterstitialState.isShowingAd = true;
                NavController controller = fragment.controller;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                FragmentActivity activity = fragment.requireActivity();
                NavActions.navigate(controller, activity, R.id.subLanguagesFragment, R.id.getStartedFragment, (Bundle) this.second, 16);
                return;
            }
            default:
                ((AdHelper) this.first).handleImpression(null);
                return;
        }
    }

    @Override
    public void onAdDismissed() {
        switch (kind) {
            case 22: {
                OnBoardingFragment fragment = (OnBoardingFragment) this.first;
                PermissionJob job = fragment.checkPermissionJob;
                if (job != null) {
                    job.cancel(null);
                }
                // This path gets the controller through NavHostFragment rather than the fragment's
                // own field, so it does not depend on that field being set.
                NavController controller = NavHostFragment.findNavController(fragment);
                FragmentActivity activity = fragment.requireActivity();
                NavActions.navigate(controller, activity, R.id.subLanguagesFragment, R.id.getStartedFragment, (Bundle) this.second, 16);
                return;
            }
            default:
                ((Function0) this.second).invoke();
                return;
        }
    }

}

/*
 * One holder class serves many unrelated roles: the int type chosen at construction decides what
 * value holds, and each callback method casts value to the class it needs, so a method works only
 * on a holder whose value matches and otherwise throws ClassCastException. Roles include a
 * view-state flow updated by compare-and-set, an int array used as a sparse map, header
 * collections, ad and reward callbacks, crash handling, camera preview surface setup and model
 * download lookup. Locks are taken on objects inside value or passed in, never on the holder
 * itself.
 */
package app.libraries;

import app.deeplink.OfflineLanguageAdapter;

import ads.InterstitialAdapter;

import assertions.Assertions;

import callbacks.CameraCallback;

import camera.CameraDetails;

import chain.FutureState;

import kotlin.jvm.internal.Intrinsics;

import config.Callback;
import config.CompletionListener;
import config.ListenerEntry;
import config.NoneSource;
import config.ResultListener;
import config.Source;
import config.SourceProvider;
import config.ValueWrapper;

import connection.AdTracker;

import content.ContextExecutors;

import crashreport.ContinuationCallback;
import crashreport.CrashlyticsController;
import crashreport.ReportingTask;
import crashreport.StreamStateObserver;
import crashreport.TaskUtils;

import database.Accumulator;
import database.AdController;
import database.AppCheckController;
import database.EventSink;
import database.EventSource;
import database.Stage;
import database.ViewSet;

import devicequirks.Camera2Quirk;
import devicequirks.FrontCameraQuirk;
import devicequirks.Quirks;

import download.DownloadRequest;

import entries.EntryView;

import app.holder.MultiRoleHolder;

import exceptions.ModelException;

import executors.TaskDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;

import fonts.FontLoader;

import futures.Completer;
import futures.Transform;

import gestures.GestureEvent;

import handlers.CrashHandler;

import http.HeaderCollection;
import http.HeaderUtils;
import http.Listener;

import image.ImageHandle;

import indicator.ViewIndicator;

import input.TextWatcherHelper;

import kotlin.collections.CollectionsKt;
import iterables.SetConversions;

import languages.LanguageCodes;

import logging.Logger;

import marker.Placeholder;

import menu.Menu;
import menu.OverlayStateReceiver;

import model.TranslateModel;

import observable.StateObservable;

import observers.Observer;

import preconditions.Preconditions;

import preview.ImplementationMode;
import preview.PreviewImplementation;
import preview.SurfaceViewProvider;
import preview.TextureViewProvider;

import rageclick.LogRegistry;
import rageclick.RageClickBuilder;
import rageclick.RageClickReporter;

import registry.QuirkRegistry;

import report.Reporter;

import kotlin.NoWhenBranchMatchedException;

import sentinel.EmptyState;

import services.ServiceLocator;
import services.Services;

import snapshot.Node;

import state.FailureState;
import state.IdleState;
import state.LoadingState;
import state.SuccessState;
import state.ViewState;

import surface.ImageTask;
import surface.ProcessingSurface;
import surface.SpeechEngine;
import surface.SurfaceRequest;
import imaging.TaskRunnable;
import surface.TransformationInfo;

import tasks.ActionRunnable;

import kotlin.text.StringsKt;

import views.CacheView;
import views.QuerySpec;

import widget.ReadyListener;

import worker.CallbackRunnable;
import worker.ReportScheduler;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.camera.view.PreviewView;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.mlkit_translate.zzce;
import com.google.android.gms.internal.mlkit_translate.zzcg;
import com.google.android.gms.internal.mlkit_translate.zzci;
import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzsc;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.mbridge.msdk.out.RewardInfo;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * type is fixed after construction while value can be swapped, as put does when its array grows;
 * getSource and toString switch on type, and every other method relies only on the runtime class
 * of value.
 */
public class ValueHolder implements Callback, Observer, ResultListener, CameraCallback, SourceProvider, OverlayStateReceiver, Transform, ReadyListener, RewardItem, SpeechEngine, Reporter, AdController, PAGInterstitialAdInteractionListener, Listener, ImageHandle {

    public final int type;
    public Object value;

    public static volatile ValueHolder instance = null;

    /**
     * Wraps an existing object under a caller-chosen tag; nothing checks that the tag fits the
     * object's class.
     */
    public ValueHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Creates the default value for a tag: 2 gives an insertion-ordered set, 3 the registered
     * ServiceLocator, 4 a state flow starting at IdleState, 9 a ValueWrapper around a new Object,
     * 16 a 128-slot array for put, 19 leaves value null, and any other tag gets an empty HashSet.
     */
    public ValueHolder(int type) {
        this.type = type;
        switch (type) {
            case 2:
                this.value = new LinkedHashSet<>();
                break;
            case 3:
                this.value = (ServiceLocator) Services.instance.get(ServiceLocator.class);
                break;
            case 4:
                this.value = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
                break;
            case 9:
                Object obj = new Object();
                this.value = new ValueWrapper(obj);
                break;
            case 16:
                this.value = new int[128];
                // Every slot starts at Integer.MIN_VALUE, the marker put treats as unset, so a
                // fresh array reads as empty rather than as all zeros.
                Arrays.fill((int[]) this.value, Integer.MIN_VALUE);
                break;
            // The default label sitting before case 19 does not change matching; 19 still takes
            // its own branch.
            default:
                this.value = new HashSet<>();
                break;
            case 19:
                break;
        }
    }

    /**
     * Reads the flow's current value without locking; it needs a value that is a MutableStateFlow
     * of ViewState, as tag 4 creates.
     */
    public ViewState getState() {
        return (ViewState) ((MutableStateFlow) this.value).getValue();
    }

    /**
     * The view is hidden only while it has a parent, but the indicator is reset to 0 in both
     * cases.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((ViewIndicator) value).update(0);
    }

    /**
     * Runs with the controller's monitor held for the whole call, so an uncaught exception on
     * another thread waits until this report finishes or times out.
     */
    public void handleUncaughtException(CrashHandler crashHandler, Thread thread, Throwable ex) {
        CrashlyticsController crashlyticsController = (CrashlyticsController) this.value;
        synchronized (crashlyticsController) {
            String msg = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            // 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
            // The timestamp is taken at the moment the exception is handled and passed into the
            // task, not read when the task later runs.
            final long timestampMillis = System.currentTimeMillis();
            final ReportingTask task = new ReportingTask(crashlyticsController, timestampMillis, ex, thread, crashHandler);
            final ReportScheduler reportScheduler = crashlyticsController.backgroundWorkers.common;
            Task<Void> event;
            // Appending to tail under the scheduler lock chains this task after every task queued
            // before it, so reports run in submission order, and storing the new tail makes later
            // work queue behind this one.
            synchronized (reportScheduler.lock) {
                event = reportScheduler.tail = reportScheduler.tail.continueWithTask(
                        reportScheduler.executor,
                        new ContinuationCallback(task, 3));
            }
            try {
                // Blocks the failing thread until the report task completes; a timeout or any
                // other exception from waiting is only logged and not rethrown.
                TaskUtils.await(event);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Lock-free update: the next state is computed from the current one and written with
     * compareAndSet, and the loop retries if another thread changed the flow in between.
     */
    public void updateState(ViewState viewState) {
        Object old, update;
        Intrinsics.checkNotNullParameter(viewState, "newState");
        MutableStateFlow flow;
        do {
            flow = (MutableStateFlow) this.value;
            old = flow.getValue();
            ViewState current = (ViewState) old;
            // Loading and Idle are always replaced by the incoming state.
            if (current instanceof LoadingState || Intrinsics.areEqual(current, IdleState.INSTANCE)) {
                update = viewState;
            } else if (current instanceof SuccessState) {
                // From Success only a strictly higher priority wins, e.g. current priority 2 with
                // incoming 5 takes the new state, while incoming 2 keeps the current one.
                update = viewState.priority > current.priority ? viewState : current;
            } else if (current instanceof FailureState) {
                // Failure is terminal here; no incoming state replaces it.
                update = current;
            } else {
                // Any other ViewState subclass throws, so a new subclass needs its own branch in
                // this chain.
                throw new NoWhenBranchMatchedException();
            }
            // Nulls on either side are swapped for the EmptyState.NULL placeholder before the
            // compare.
            Placeholder placeholder = EmptyState.NULL;
            if (old == null) {
                old = placeholder;
            }
            if (update == null) {
                update = placeholder;
            }
        } while (!flow.compareAndSet(old, update));
    }

    /**
     * Resolves the download requests for a language's offline model: it reads the bundled metadata
     * resource, finds the language in the high or low package table, takes its hash and builds the
     * same archive path on two hosts. Each failure along the way is logged through the holder's
     * logger with its own event and rethrown as ModelException.
     */
    public ArrayList getModelDownloads(Context context, TranslateModel remoteModel) throws ModelException {
        final MultiRoleHolder logger = (MultiRoleHolder) this.value;
        final String languageCodeFromTag = LanguageCodes.fromTag(remoteModel.language);
        String metadataFile = null;
        try (InputStream inputStream = context.getResources().openRawResource(2131951701)) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // resource as one string.
            metadataFile = new Scanner(inputStream).useDelimiter("\\A").next();
        } catch (Resources.NotFoundException | IOException e) {
            logger.logModelEvent(zzsc.METADATA_FILE_UNAVAILABLE, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new ModelException(13, "Translate metadata could not be located.", e);
        }
        zzce metadata;
        try {
            metadata = zzcg.zzb(metadataFile).zzb();
        } catch (zzci e) {
            logger.logModelEvent(zzsc.METADATA_JSON_INVALID, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new ModelException(13, "Translate metadata could not be parsed.", e);
        }
        zzce highPackages = metadata.zzc("PKG_HIGH");
        zzce lowPackages = metadata.zzc("PKG_LOW");
        // The language must appear in at least one table, or no request can be built.
        if (!highPackages.zzg(languageCodeFromTag) && !lowPackages.zzg(languageCodeFromTag)) {
            logger.logModelEvent(zzsc.METADATA_ENTRY_NOT_FOUND, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new ModelException("Could not locate the model metadata.", 13);
        }
        String hash = null;
        try {
            // The high table wins when the language is listed in both; the same test picks the
            // high or low folder below.
            hash = (highPackages.zzg(languageCodeFromTag) ? highPackages.zza(languageCodeFromTag) : lowPackages.zza(languageCodeFromTag))
                    .zzb().zzd("HASH").zze();
        } catch (IllegalStateException | NullPointerException | ClassCastException e) {
            logger.logModelEvent(zzsc.METADATA_HASH_NOT_FOUND, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new ModelException(13, "Could not locate model's hash.", e);
        }

        // Both entries share the archive path, key and hash and differ only in host, kept in the
        // order added; e.g. a language listed only under PKG_LOW gets the low folder in both URLs.
        ArrayList result = new ArrayList<>(2);
        int modelType = TranslateModel.modelType;
        String packageFolder = highPackages.zzg(languageCodeFromTag) ? "high" : "low";
        result.add(new DownloadRequest(
                Uri.parse("https://redirector.gvt1.com/edgedl/translate/offline/v5/" + packageFolder + "/r29/" + languageCodeFromTag + ".zip"),
                "COM.GOOGLE.BASE_TRANSLATE:".concat(languageCodeFromTag),
                hash));
        result.add(new DownloadRequest(
                Uri.parse("https://dl.google.com/translate/offline/v5/" + packageFolder + "/r29/" + languageCodeFromTag + ".zip"),
                "COM.GOOGLE.BASE_TRANSLATE:".concat(languageCodeFromTag),
                hash));
        return result;
    }

    /**
     * Exposes the keys through the unwrapped entry view, unlike names(), which converts the raw
     * map keys.
     */
    @Override
    public Set getKeys() {
        return ((EntryView) Unwrapper.unwrap((HeaderCollection) this.value)).entries();
    }

    /**
     * Any failure, including a null or non-numeric string or a cast error inside the try, is
     * logged and yields 0, e.g. "10" gives 10 and "ten" gives 0.
     */
    @Override
    public int getAmount() {
        int amount = 0;
        try {
            amount = Integer.parseInt(((RewardInfo) value).getRewardAmount());
        } catch (Exception e) {
            Log.w(MintegralMediationAdapter.TAG, "Failed to get reward amount.", e);
        }
        return amount;
    }

    /**
     * Has no guard like getAmount, so a cast failure propagates to the caller.
     */
    @Override
    public String getType() {
        return ((RewardInfo) this.value).getRewardName();
    }

    /**
     * One-shot: a second call fails the assertion because completer is already set; the returned
     * label embeds the future's own string form.
     */
    @Override
    public Object setResult(Completer result) {
        FutureState future = (FutureState) this.value;
        Assertions.requireTrue("The result can only set once!", future.completer == null);
        future.completer = result;
        return "FutureChain[" + future + "]";
    }

    /**
     * Only a holder tagged 5 exposes value as its Source; every other tag reports the shared empty
     * source.
     */
    @Override
    public Source getSource() {
        switch (type) {
            default:
                return NoneSource.EMPTY;
            case 5:
                return (Source) value;
        }
    }

    /**
     * Rebuilds the adapter's visible list: a null or blank query keeps every model, otherwise a
     * model is kept when its name contains the query ignoring case, e.g. "span" keeps "Spanish";
     * null models are skipped.
     */
    @Override
    public void filterLanguages(String query) {
        int i = OfflineLanguageSelection.launchMode;
        OfflineLanguageAdapter value = (OfflineLanguageAdapter) ((OfflineLanguageSelection) this.value).adapterLazy.getValue();
        // getClass() makes a null adapter fail here with NullPointerException before any list is
        // built.
        value.getClass();
        ArrayList<CLanguageModel> filteredList = new ArrayList<>();
        ArrayList<CLanguageModel> developerList = value.models;
        if (query == null || StringsKt.isBlank(query)) {
            filteredList.addAll(developerList);
        } else {
            for (CLanguageModel model : developerList) {
                if (model != null && StringsKt.contains(model.getName(), query, true)) {
                    filteredList.add(model);
                }
            }
        }
        // The filtered list is stored in the adapter's field and notifyDataSetChanged redraws,
        // while the source models list stays untouched.
        value.selectedPosition = filteredList;
        value.notifyDataSetChanged();
    }

    /**
     * Always returns false after a null check on the navigation view; neither menu argument is
     * used.
     */
    @Override
    public boolean onNavigationItemSelected(Menu selectItem, MenuItem clickItem) {
        ((NavigationView) value).getClass();
        return false;
    }

    /**
     * Converts each map key into a header through newHeader and collects the results into a set,
     * so keys that convert to equal results collapse into one element.
     */
    @Override
    public Set names() {
        Iterable items = (Iterable) ((Map) ((HeaderCollection) this.value).map).keySet();
        // collectionSizeOrDefault sizes the list to the key count, or to 10 when the iterable is
        // not a Collection.
        ArrayList unwrapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object i : items) {
            unwrapped.add(HeaderUtils.newHeader(0, 0, (String) i, 15, false));
        }
        return SetConversions.toSet(unwrapped);
    }

    @Override
    public void onTextChanged(String s) {
    }

    /**
     * Forwards the click only when a mediation callback is set; with none, the event is dropped.
     */
    @Override
    public void onAdClicked() {
        MediationAdCallback callback = ((InterstitialAdapter) this.value).callback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    /**
     * Reports the close only when a callback is set.
     */
    @Override
    public void onAdDismissed() {
        MediationAdCallback callback = ((InterstitialAdapter) this.value).callback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    /**
     * Reports opened before impression, and both only when a callback is set.
     */
    @Override
    public void onAdShowed() {
        InterstitialAdapter ad = (InterstitialAdapter) this.value;
        MediationAdCallback callback = ad.callback;
        if (callback != null) {
            callback.onAdOpened();
            ad.callback.reportAdImpression();
        }
    }

    /**
     * The new token is stored on the tracker first; a connected tracker sends it when non-null or
     * sends an unappcheck action when null, while a disconnected tracker just keeps it.
     */
    @Override
    public void onAppCheckTokenChanged(String token) {
        AppCheckController controller = (AppCheckController) this.value;
        controller.logger.debug("App check token changed, triggering app check token refresh", null);
        AdTracker adTracker = controller.tracker;
        Object[] objArr = new Object[0];
        adTracker.logger.debug("App check token refreshed.", null, objArr);
        adTracker.appCheckToken = token;
        if (adTracker.isConnected()) {
            if (token != null) {
                adTracker.sendAppCheckToken(false);
            } else {
                // These checks restate the branch conditions: still connected and the token
                // cleared.
                Preconditions.check(adTracker.isConnected(), "Must be connected to send unauth.");
                Preconditions.check(adTracker.appCheckToken == null, "App check token must not be set.");
                adTracker.sendAction("unappcheck", false, Collections.emptyMap(), null);
            }
        }
    }

    /**
     * Must run on the main thread; a call from any other thread is re-posted to the view's main
     * executor and returns at once.
     */
    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            ContextExecutors.getMainExecutor(((PreviewView) this.value).getContext()).execute(new ActionRunnable(23, this, surfaceRequest));
            return;
        }
        Logger.debug("PreviewView", "Surface requested by Preview.");
        final CameraDetails cameraDetails = (CameraDetails) surfaceRequest.camera;
        PreviewView previewView = (PreviewView) this.value;
        previewView.j = cameraDetails.cameraInfo;
        Executor executor = ContextExecutors.getMainExecutor(previewView.getContext());
        CallbackRunnable callbackRunnable = new CallbackRunnable(this, cameraDetails, surfaceRequest, 5);
        TransformationInfo transformationInfo;
        // The listener and executor are set and the transformation info is read in one locked
        // block, so info published before registration is not missed; if some already exists it is
        // delivered right away.
        synchronized (surfaceRequest.lock) {
            surfaceRequest.listener = callbackRunnable;
            surfaceRequest.listenerExecutor = executor;
            transformationInfo = (TransformationInfo) surfaceRequest.transformationInfo;
        }
        if (transformationInfo != null) {
            executor.execute(new ImageTask(callbackRunnable, transformationInfo, 1));
        }
        PreviewView previewView2 = (PreviewView) this.value;
        ImplementationMode implementationMode = previewView2.b;
        // Hardware level 2 is the LEGACY level of CameraCharacteristics, which selects the legacy
        // implementation name; getClass() fails fast when the level is null.
        Integer num = (Integer) ((CameraDetails) surfaceRequest.camera).cameraInfo.characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        num.getClass();
        String string = num.intValue() == 2 ? "androidx.camera.camera2.legacy" : "androidx.camera.camera2";
        boolean equals = string.equals("androidx.camera.camera2.legacy");
        QuirkRegistry quirkRegistry = Quirks.registry;
        // Either device quirk being registered rules out a SurfaceView.
        boolean hasQuirk = quirkRegistry.get(Camera2Quirk.class) != null || quirkRegistry.get(FrontCameraQuirk.class) != null;
        PreviewImplementation implementation = null;
        // A SurfaceView is only used in the first mode when no device limitation forces a TextureView.
        if (!surfaceRequest.requiresTextureView && Build.VERSION.SDK_INT > 24 && !equals && !hasQuirk) {
            // Ordinal 0 builds a SurfaceView provider, ordinal 1 leaves implementation null so the
            // TextureView fallback applies, and any other ordinal throws.
            int ordinal = implementationMode.ordinal();
            if (ordinal == 0) {
                implementation = new SurfaceViewProvider((PreviewView) this.value, ((PreviewView) this.value).d);
            } else if (ordinal != 1) {
                throw new IllegalArgumentException("Invalid implementation mode: " + implementationMode);
            }
        }
        // The TextureView fallback covers every case the SurfaceView branch did not take; the
        // provider starts unreleased with an empty completer slot.
        if (implementation == null) {
            TextureViewProvider textureViewProvider = new TextureViewProvider((PreviewView) this.value, ((PreviewView) this.value).d);
            implementation = textureViewProvider;
            textureViewProvider.released = false;
            textureViewProvider.pendingCompleter = new AtomicReference<>();
        }
        previewView2.c = implementation;
        // A new stream-state observer is built for each request from the camera info and the
        // implementation chosen above.
        StreamStateObserver streamStateObserver = new StreamStateObserver(cameraDetails.cameraInfo, ((PreviewView) this.value).g, ((PreviewView) this.value).c);
        ((PreviewView) this.value).h.set(streamStateObserver);
        StateObservable stateObservable = cameraDetails.stateObservable;
        Executor mainExecutor = ContextExecutors.getMainExecutor(((PreviewView) this.value).getContext());
        // Under the observers map lock, an existing entry for this observer is deactivated before
        // its replacement is stored, and both entries go to a task run on the direct executor.
        synchronized ((HashMap) stateObservable.observers) {
            ListenerEntry listenerEntry = (ListenerEntry) ((HashMap) stateObservable.observers).get(streamStateObserver);
            if (listenerEntry != null) {
                listenerEntry.active.set(false);
            }
            ListenerEntry listenerEntry2 = new ListenerEntry(mainExecutor, streamStateObserver);
            ((HashMap) stateObservable.observers).put(streamStateObserver, listenerEntry2);
            TaskDispatcher.directExecutor().execute(new TaskRunnable(stateObservable, listenerEntry, listenerEntry2, 2));
        }
        ((PreviewView) this.value).c.onSurfaceRequested(surfaceRequest, new CallbackRunnable(this, streamStateObserver, cameraDetails, 6));
        ((PreviewView) this.value).getClass();
    }

    /**
     * The name is normalized with false and each value with true, and the normalized list is
     * handed to the collection's put under the normalized name.
     */
    @Override
    public void putValues(String name, Iterable values) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(values, "values");
        String unwrappedName = HeaderUtils.normalizeHeader(name, false);
        ArrayList unwrappedValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Object item : values) {
            Intrinsics.checkNotNullParameter((String) item, "<this>");
            unwrappedValues.add(HeaderUtils.normalizeHeader((String) item, true));
        }
        ((HeaderCollection) this.value).put(unwrappedName, unwrappedValues);
    }

    /**
     * Lookup uses the same name normalization as putValues, so names written differently but
     * normalizing alike reach the same entry.
     */
    @Override
    public List getValues(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String unwrappedName = HeaderUtils.normalizeHeader(name, false);
        List<String> collection = ((HeaderCollection) this.value).get(unwrappedName);
        ArrayList unwrappedFields = null;
        if (collection != null) {
            Iterable iterable = collection;
            unwrappedFields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                unwrappedFields.add(HeaderUtils.newHeader(0, 0, (String) item, 11, true));
            }
        }
        // Returns null, not an empty list, when the name has no entry.
        return unwrappedFields;
    }

    /**
     * Only tag 6 appends the held fragment to the default object string.
     */
    @Override
    public String toString() {
        switch (type) {
            default:
                return super.toString();
            case 6:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.value) + "}";
        }
    }

    /**
     * Refreshes only when applyTypeface reports that it applied the typeface, and refresh is
     * called with false.
     */
    @Override
    public void onTypefaceChanged(Typeface typeface) {
        FontLoader fontloader = (FontLoader) value;
        if (fontloader.applyTypeface(typeface)) {
            fontloader.refresh(false);
        }
    }

    /**
     * Tag 23 adds the child stage and node to the accumulator and returns its result; every other
     * tag routes queries from the view set to the event source and returns null.
     */
    @Override
    public Object handleResult(Stage stage, Object result1, Object result2) {
        switch (type) {
            default:
                ViewSet search = (ViewSet) result1;
                Void unused = (Void) result2;
                boolean isEmpty = stage.isEmpty();
                EventSource source = (EventSource) this.value;
                // A non-empty stage with a complete view emits only that view's query; otherwise
                // each view's query is emitted, and every query is recorded on the source before
                // its mapped value goes to the sink.
                if (!isEmpty && search.hasCompleteView()) {
                    QuerySpec query = search.completeView().query;
                    EventSink eventSink = source.sink;
                    QuerySpec mapped = EventSource.toValue(query);
                    source.record(query);
                    eventSink.accept(mapped);
                } else {
                    for (CacheView view : (ArrayList<CacheView>) search.views()) {
                        QuerySpec query = view.query;
                        EventSink sink = source.sink;
                        QuerySpec justMine = EventSource.toValue(query);
                        source.record(query);
                        sink.accept(justMine);
                    }
                }
                return null;
            case 23:
                Node search2 = (Node) result1;
                return ((Accumulator) result2).add(((Stage) this.value).child(stage), search2);
        }
    }

    /**
     * The listener and executor are read and the surface closed while its lock is held, but the
     * listener is called after the lock is released, through the executor when one is set and
     * otherwise on the calling thread.
     */
    @Override
    public void notifyCompletion(CompletionListener transform) {
        ResultListener listener;
        Executor executor;
        synchronized (((ProcessingSurface) this.value).lock) {
            ProcessingSurface head = (ProcessingSurface) this.value;
            listener = head.listener;
            executor = head.listenerExecutor;
            head.surfaceOutput.close();
            ((ProcessingSurface) this.value).closeInternal();
        }
        if (listener != null) {
            if (executor != null) {
                executor.execute(new ActionRunnable(10, this, listener));
            } else {
                listener.notifyCompletion((ProcessingSurface) this.value);
            }
        }
    }

    @Override
    public void onNavigationItemReselected(Menu selectedItem) {
    }

    /**
     * Stores value at index key in a growable int array where Integer.MIN_VALUE marks an unset
     * slot and so cannot be stored; a negative key throws ArrayIndexOutOfBoundsException.
     */
    public void put(int key, int value) {
        if (value == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("This implementation can not store -2147483648");
        }
        int index = key;
        int[] keys = (int[]) this.value;
        int i = keys.length;
        // Grow the backing array so the index fits; new slots hold Integer.MIN_VALUE as "unset".
        if (i <= index) {
            // e.g. key 200 with a 128-slot array gives a 328-slot array whose slots 128 to 327
            // hold the marker, leaving 128 slots of room past the key.
            int[] nextArray = new int[index + 128];
            System.arraycopy(keys, 0, nextArray, 0, keys.length);
            Arrays.fill(nextArray, ((int[]) this.value).length, index + 128, Integer.MIN_VALUE);
            this.value = nextArray;
        }
        // value is read again because the growth step may have replaced the array.
        int[] keys2 = (int[]) this.value;
        int prevValue = keys2[index];
        keys2[index] = value;
    }

    /**
     * Null or empty input does nothing; otherwise every gesture is marked handled and one rageTap
     * event is logged for the whole batch, timed from the first gesture.
     */
    public void reportRageClicks(ArrayList newGestures) {
        if (newGestures != null && !newGestures.isEmpty()) {
            Iterator it = newGestures.iterator();
            while (it.hasNext()) {
                ((GestureEvent) it.next()).handled = true;
                RageClickBuilder rageLogger = LogRegistry.getLogger("rageClickDetector");
                ((RageClickReporter) this.value).detector.getClass();
                rageLogger.getClass();
            }
            LogRegistry.getLogger("rageClickDetector").getClass();
            HashMap params = new HashMap<>();
            // The elapsed time is formatted to three decimals with an English locale, so the
            // decimal point is '.', and parsed back, e.g. 3.12345 becomes 3.123.
            float secondsFromStart = Float.parseFloat(String.format(Locale.ENGLISH, "%.3f", new Object[]{Float.valueOf(((GestureEvent) newGestures.get(0)).time - ((RageClickReporter) this.value).detector.startTime)}));
            String str = ((GestureEvent) newGestures.get(0)).activityName;
            Intrinsics.checkNotNullExpressionValue(str, "gestures[0].activityName");
            // The event carries the first gesture's activity name, and a null name fails the check
            // before logging.
            params.put("activity", str);
            ((RageClickReporter) this.value).analytics.log("rageTap", secondsFromStart, params);
        }
    }

    /**
     * Closes the held image; the holder keeps the reference afterward.
     */
    @Override
    public void release() {
        ((Image) this.value).close();
    }

    /**
     * Tags the holder 28 and keeps the frame itself, which release later closes.
     */
    public ValueHolder(Image primaryFrame) {
        this.type = 28;
        this.value = primaryFrame;
        primaryFrame.getFormat();
    }

    /**
     * Tags the holder 18 and keeps a TextWatcherHelper built around the field rather than the
     * field itself.
     */
    public ValueHolder(EditText text) {
        this.type = 18;
        this.value = new TextWatcherHelper(text);
    }

}

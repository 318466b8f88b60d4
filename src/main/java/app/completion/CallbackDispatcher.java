/*
 * Implements a single Kotlin Function1 whose invoke behaviour is chosen by the integer kind given
 * at construction; target and argument hold whatever objects that behaviour needs and are cast to
 * the matching types inside each case. The cases cover chaining two callbacks, requesting a
 * Firebase Storage download URL, forwarding speech results, filling a country row, removing a
 * scheduled handler callback, releasing a lock, clearing and refreshing a cached data-store slot,
 * checking asset pack states, and starting an in-app update flow. Each case casts result to its
 * own type, so a mismatched kind and payload fails with ClassCastException. Every case except kind
 * 2 returns Unit.INSTANCE; kind 2 returns whatever the fragment's handler returns.
 */
package app.completion;

import ads.AdConfig2;

import android.content.IntentSender;
import android.net.Uri;
import android.util.Log;

import assetstate.AdController;

import app.ui.binding.ItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import cloud.CloudApp;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.bs;
import com.google.firebase.storage.b_2;
import com.google.firebase.storage.e_2;
import com.google.firebase.storage.l;
import com.google.firebase.storage.m;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.appConstants.UploadBitmapWorker;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.models.Country;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory;

import kotlin.Unit;


import datastore.DataStore;
import datastore.PairedSlot;
import datastore.SingleSlot;
import datastore.SlotRefreshBlock;

import download.PackDownloader;

import handler.HandlerDispatcher;

import inapp.UpdateState;

import inject.ValueProvider;

import listeners.DownloadUrlListener;

import network.BackoffSender;

import scheduling.ScheduledBlock;

import session.ConversationSession;

import slots.SlotKind;

import sync.LockWaiter;
import sync.OwnedLock;

import taskstate.TaskState;

import tasks.StorageRunnable;

import tokens.TokenProvider;

import app.ui.translate.ChatListAdapter;

import update.UpdateInfo;
import update.UpdateOptions;

import updatecheck.UpdateCheckCallback;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.BuildersKt;

/**
 * One callback class serving several call sites; {@code kind} selects the behaviour.
 */
public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the case in invoke: 0 to 8 pick a specific case, and any other value falls into the
     * app-update check.
     */
    public final int kind;
    /**
     * Meaning and type depend on kind, for example a Function1, an ItemBinding, a DataStore slot
     * kind, a PackDownloader or an UpdateCheckCallback.
     */
    public final Object target;
    /**
     * Second context object; its type also depends on kind, for example the required Function1 for
     * kind 0, a DataStore for kind 7 or the MainActivity that launches the update flow.
     */
    public final Object argument;

    public CallbackDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Lets a checked exception pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown as-is
        // while the compiler treats it as unchecked.
        throw (T) error;
    }

    @Override
    public final Object invoke(Object result) {
        // The result argument is cast per case, so callers must pair each kind with the payload
        // type that case expects.
        switch (this.kind) {
            case 0:
                // A null result throws here before either callback runs.
                Intrinsics.checkNotNullParameter(result, "<this>");
                // The first callback is optional and skipped when null; the one in argument is
                // always invoked, after the first.
                Function1 first = (Function1) this.target;
                if (first != null) {
                    first.invoke(result);
                }
                ((Function1) this.argument).invoke(result);
                return Unit.INSTANCE;
            case 1:
                // Requests the download URL of the referenced file and hands it to the listener.
                l upload = (l) result;
                m metadata = upload.b;
                TaskState taskSnapshot = upload.c;
                // Nothing is requested when the snapshot or its reference is null; the call then
                // just returns Unit.
                if (taskSnapshot != null) {
                    e_2 ref = (e_2) taskSnapshot.reference;
                    if (ref != null) {
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        // The runnable is filled by hand with the reference, the completion source
                        // and, further down, a sender; it completes the source's task when it runs
                        // on the executor.
                        StorageRunnable urlTask = new StorageRunnable(10);
                        Preconditions.checkNotNull(ref);
                        Preconditions.checkNotNull(taskCompletionSource);
                        urlTask.target = ref;
                        urlTask.completionSource = taskCompletionSource;
                        Uri _storageUri = ref.b;
                        // Same URI with its path replaced by an empty one, standing for the bucket
                        // root.
                        Uri storagePath = _storageUri.buildUpon().path("").build();
                        Preconditions.checkArgument(storagePath != null, "storageUri cannot be null");
                        b_2 _app = ref.c;
                        Preconditions.checkArgument(_app != null, "FirebaseApp cannot be null");
                        String stringPath = storagePath.getPath();
                        // Character code 47 is '/', so this keeps only the text after the last
                        // slash.
                        int lastSlash = stringPath.lastIndexOf(47);
                        if (lastSlash != -1) {
                            stringPath = stringPath.substring(lastSlash + 1);
                        }
                        String filename = stringPath;
                        String stringPath2 = _storageUri.getPath();
                        int lastSlash2 = stringPath2.lastIndexOf(47);
                        if (lastSlash2 != -1) {
                            stringPath2 = stringPath2.substring(lastSlash2 + 1);
                        }
                        // Equal last segments mean the reference points at the bucket root, which
                        // has no download URL; for example a reference path of "/photos/a.png"
                        // yields "a.png" and goes on.
                        if (filename.equals(stringPath2)) {
                            throw new IllegalArgumentException("getDownloadUrl() is not supported at the root of the bucket.");
                        } else {
                            Object sharedState = BackoffSender.sharedState;
                            CloudApp app = _app.a;
                            // Fails early if the app is no longer active, before any request is
                            // built.
                            app.ensureActive();
                            ValueProvider blockedProvider = _app.b;
                            if (blockedProvider != null && blockedProvider.get() != null) {
                                // If this provider yields a value, the call stops here with an
                                // exception and no request is sent.
                                throw new ClassCastException();
                            }
                            ValueProvider tokenSource = _app.c;
                            // The token provider may be null when no token source is registered;
                            // it is passed to the sender either way.
                            TokenProvider tokenProvider = tokenSource != null ? (TokenProvider) tokenSource.get() : null;
                            urlTask.sender = new BackoffSender(app.context, tokenProvider, 120000L);
                            // The request runs off the calling thread, so the listener below may
                            // fire after invoke has returned.
                            SlotKind.executor.execute(urlTask);
                            Task task = taskCompletionSource.getTask();
                            if (task != null) {
                                // Only success is handled; on failure no listener runs and nothing
                                // is saved or reported from here.
                                task.addOnSuccessListener(new DownloadUrlListener(metadata, (SaveHistory) this.target, (UploadBitmapWorker) this.argument, 0));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Boolean bool = (Boolean) result;
                // Passes the speech result straight on and returns the handler's own value instead
                // of Unit.
                return VoiceConversationFragment.onSpeechResultReceived((VoiceConversationFragment) this.target, (ConversationSession) this.argument, bool);
            case 3:
                Country country = (Country) result;
                ItemBinding binding = (ItemBinding) this.target;
                // Shows the code in brackets before the name, for example "(en)English".
                binding.countryText.setText("(" + country.code + ")" + country.getName());
                final String string = String.valueOf(country.getName());
                ((ChatListAdapter) this.argument).query = string;
                String flag = country.flag;
                binding.flagText.setText(flag);
                return Unit.INSTANCE;
            case 4:
                Country country2 = (Country) result;
                ItemBinding binding2 = (ItemBinding) this.target;
                // Same steps as kind 3: label text, adapter query, then flag.
                binding2.countryText.setText("(" + country2.code + ")" + country2.getName());
                final String string2 = String.valueOf(country2.getName());
                ((ChatListAdapter) this.argument).query = string2;
                String flag2 = country2.flag;
                binding2.flagText.setText(flag2);
                return Unit.INSTANCE;
            case 5:
                Throwable cause = (Throwable) result;
                ((HandlerDispatcher) this.target).handler.removeCallbacks((ScheduledBlock) this.argument);
                return Unit.INSTANCE;
            case 6:
                Throwable unlockCause = (Throwable) result;
                Object owner = ((LockWaiter) this.argument).owner;
                ((OwnedLock) this.target).unlock(owner);
                return Unit.INSTANCE;
            case 7:
                Throwable failure = (Throwable) result;
                SingleSlot singleSlot = SingleSlot.INSTANCE;
                SlotKind slotKind = (SlotKind) this.target;
                final DataStore this_run = (DataStore) this.argument;
                // Clears only the cached value of the slot that failed; a slot kind matching none
                // of the three clears nothing but still triggers the refresh below.
                if (Intrinsics.areEqual(slotKind, singleSlot)) {
                    this_run.singleSlotValue = null;
                } else if (Intrinsics.areEqual(slotKind, PairedSlot.FIRST)) {
                    this_run.firstSlotValue = null;
                } else if (Intrinsics.areEqual(slotKind, PairedSlot.SECOND)) {
                    this_run.secondSlotValue = null;
                }
                // Launches the refresh coroutine in the store's scope; the default mask 3 leaves
                // context and start mode at their defaults, so it starts without waiting for the
                // refresh.
                BuildersKt.launch$default(this_run.scope, null, null, new SlotRefreshBlock(slotKind, this_run, null), 3, null);
                return Unit.INSTANCE;
            case 8:
                AdController it = (AdController) result;
                for (Map.Entry entry : (Set<Map.Entry>) it.packStates.entrySet()) {
                    String packName = (String) entry.getKey();
                    bs assetPackState = (bs) entry.getValue();
                    int packStatus = assetPackState.b;
                    // Status 4 is only logged, 5 and 8 start a download, and every other value is
                    // logged with its number.
                    switch (packStatus) {
                        case 4:
                            Log.d("AssetPack", packName + " is already downloaded.");
                            break;
                        case 5:
                        case 8:
                            Log.e("AssetPack", packName + " is missing. Starting download.");
                            List<String> assetPackList = (List) this.argument;
                            ((PackDownloader) this.target).download(assetPackList);
                            break;
                        default:
                            Log.d("AssetPack", packName + " status: " + packStatus);
                            continue;
                    }
                }
                return Unit.INSTANCE;
            default:
                UpdateInfo it2 = (UpdateInfo) result;
                // Only availability 2 leads to an update flow; any other value reports false to
                // the callback.
                if (it2.availability == 2) {
                    // An immediate update needs the configured update type "2" and an intent for
                    // type 1; otherwise the flexible flow with type 0 is used.
                    if (Intrinsics.areEqual(AdConfig2.adSettings.updateType, "2") && it2.intentFor(UpdateOptions.of(1)) != null) {
                        Log.i("CheckUpdate", "checkAppUpdate: immediate");
                        UpdateState.flexibleUpdate = false;
                        // Both the event listener and the update manager must be set beforehand;
                        // if either is missing, an uninitialized-property exception is thrown.
                        MainActivity eventListener = com.facebook.appevents.i_2.b;
                        if (eventListener != null) {
                            eventListener.logEvent("InApp_Update_show");
                            if (UpdateState.appUpdateManager != null) {
                                UpdateOptions options = UpdateOptions.of(1);
                                MainActivity activity = (MainActivity) this.argument;
                                UpdateCheckCallback onChecked = (UpdateCheckCallback) this.target;
                                // The consumed flag keeps the same UpdateInfo from launching the
                                // flow twice; the callback below still gets true even when nothing
                                // is launched.
                                if (it2.intentFor(options) != null && !it2.consumed) {
                                    it2.consumed = true;
                                    try {
                                        // Request code 100 identifies this flow when the activity
                                        // receives its result.
                                        activity.startIntentSenderForResult(it2.intentFor(options).getIntentSender(), 100, null, 0, 0, 0, null);
                                    } catch (IntentSender.SendIntentException e) {
                                        throw CallbackDispatcher.<RuntimeException>rethrow(e);
                                    }
                                }
                                onChecked.invoke(Boolean.TRUE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                            throw null;
                        }
                    } else {
                        Log.i("CheckUpdate", "checkAppUpdate: flexible");
                        // Records that the flexible flow was chosen, which the immediate branch
                        // sets to false.
                        UpdateState.flexibleUpdate = true;
                        MainActivity eventListener = com.facebook.appevents.i_2.b;
                        if (eventListener != null) {
                            eventListener.logEvent("InApp_Update_show");
                            if (UpdateState.appUpdateManager != null) {
                                UpdateOptions options = UpdateOptions.of(0);
                                MainActivity activity = (MainActivity) this.argument;
                                UpdateCheckCallback onChecked = (UpdateCheckCallback) this.target;
                                if (it2.intentFor(options) != null && !it2.consumed) {
                                    it2.consumed = true;
                                    try {
                                        activity.startIntentSenderForResult(it2.intentFor(options).getIntentSender(), 100, null, 0, 0, 0, null);
                                    } catch (IntentSender.SendIntentException e) {
                                        throw CallbackDispatcher.<RuntimeException>rethrow(e);
                                    }
                                }
                                // Reports true even when no flexible intent was available or it
                                // had already been consumed.
                                onChecked.invoke(Boolean.TRUE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                            throw null;
                        }
                    }
                } else {
                    // Covers every availability value other than 2; no event is logged and no flow
                    // is started.
                    Log.i("CheckUpdate", "checkAppUpdate: not available");
                    ((UpdateCheckCallback) this.target).invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}

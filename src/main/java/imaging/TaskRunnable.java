/*
 * Packs one deferred action into a Runnable. kind selects a case in run(), and target, argument
 * and extra are cast to whatever types that case needs, so a mismatched combination fails with
 * ClassCastException only when run() executes. Some cases queue work on an executor, attach with
 * an executor, or offer countdown values to a channel. Others issue a translation request and
 * update fragment views, push text into view-model state, or pass the three values unchanged to a
 * static helper. Apart from the final fields, the object keeps no state, but run() can repeat, and
 * a case such as 21 changes its shared counter on every call.
 */
package imaging;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.F0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.r0_2;
import androidx.fragment.app.w0_2;

import ads.AdPayload;

import api.Companion;

import app.listeners.CallbackAdapter;
import app.shared.OverlayBinding;
import app.ui.binding.FragmentTranslationBinding;
import app.ui.binding.HalfScreenDialogBinding;
import app.ui.binding.ItemBinding;
import app.ui.translate.ChatListAdapter;
import app.ui.translate.TabsViewModel;

import callbacks.Action;
import kotlin.jvm.functions.Function1;

import channels.ChannelEmitter;
import channels.Emitter;

import config.StateObserver;

import emoji.EmojiConfig;
import emoji.EmojiFontLoader;
import emoji.ExecutorLoadCallback;
import emoji.FontMetadataLoader;
import emoji.MetadataLoader;

import executors.SerialExecutor;

import kotlinx.coroutines.flow.MutableStateFlow;

import futures.Completer;

import loading.LoadCallback;

import requests.PendingRequest;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import tasks.IndexedRunnable;

import views.ViewVisibilityUtils;

import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.E0_2;
import com.inmobi.media.Lb_2;
import com.inmobi.media.N7_2;
import com.inmobi.media.Qb_2;
import com.inmobi.media.T7_2;
import com.inmobi.media.V1_2;
import com.inmobi.media.b2_2;
import com.inmobi.media.ea_2;
import com.inmobi.media.h6_2;
import com.inmobi.media.hd_2;
import com.inmobi.media.rc_2;
import com.inmobi.media.uc_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.TextTranslationFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.network.OnlineTranslateApiCall;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;
import com.vungle.ads.internal.load.d_2$a;
import com.vungle.ads.internal.load.f_2$a;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case falls to the default branch.
     */
    public final int kind;
    /**
     * First operand; its runtime type must match what the chosen case casts it to.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    public TaskRunnable(Object target,
                 Object argument,
                 Object extra,
                 int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Cases are not in numeric order, but each case is independent, and every branch returns
        // without falling through.
        switch (this.kind) {
            case 0: {
                ((Attachable) this.target).attach(((Executor) this.argument), (OverlayBinding) this.extra);
                return;
            }
            case 1: {
                // The request and completer are wrapped as an IndexedRunnable with selector 12 and
                // queued, so they run in the serial executor's order rather than inline.
                final IndexedRunnable task = new IndexedRunnable(12, (PendingRequest) this.argument, (Completer) this.extra);

                ((SerialExecutor) this.target).execute(task);
                return;
            }
            case 10: {
                AppLovinPostbackListener listener = (AppLovinPostbackListener) this.extra;
                // Passes the three values, unchanged, to the static helper f.
                com.applovin.impl.sdk.network.b_2.f((com.applovin.impl.sdk.network.b_2) this.target,
                        (com.applovin.impl.sdk.network.d_2) this.argument, listener);
                return;
            }
            case 11: {
                com.facebook.login.b_2 this$0 = (com.facebook.login.b_2) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                com.facebook.login.s_2 request = (com.facebook.login.s_2) this.argument;
                Intrinsics.checkNotNullParameter(request, "$request");
                Bundle bundle = (Bundle) this.extra;
                try {
                    // j runs first with the request and bundle; on success r gets the bundle and a
                    // null error, and if j or r throws the caught exception, r is called again
                    // with a null bundle and that exception.
                    this$0.j(request, bundle);
                    this$0.r(request, bundle, null);
                    return;
                } catch (com.facebook.m e) {
                    this$0.r(request, null, e);
                    return;
                }
            }
            case 12: {
                com.facebook.login.B_2 this$0 = (com.facebook.login.B_2) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                com.facebook.login.s_2 request = (com.facebook.login.s_2) this.argument;
                Intrinsics.checkNotNullParameter(request, "$request");
                Bundle bundle = (Bundle) this.extra;
                try {
                    // After j succeeds, q receives the request and bundle; both catch branches
                    // report through p instead.
                    this$0.j(request, bundle);
                    this$0.q(request, bundle);
                    return;
                } catch (com.facebook.v_2 e) {
                    // The exception's b field supplies f, c() and c, with c converted to a string
                    // for p's last argument.
                    com.facebook.q_2 error = e.b;
                    this$0.p(request, error.f, error.c(), String.valueOf(error.c));
                    return;
                } catch (com.facebook.m e2) {
                    // This failure path passes only the exception message, with null for the other
                    // two values.
                    this$0.p(request, null, e2.getMessage(), null);
                    return;
                }
            }
            case 13: {
                com.vungle.ads.internal.downloader.g_2 listener = (com.vungle.ads.internal.downloader.g_2) this.extra;
                // Passes the three values, unchanged, to the static helper a.
                com.vungle.ads.internal.downloader.h_2.a((com.vungle.ads.internal.downloader.h_2) this.target,
                        (com.vungle.ads.internal.downloader.i_2) this.argument, listener);
                return;
            }
            case 14: {
                AdPayload throwable = (AdPayload) this.extra;
                // The target, argument and extra are cast and handed to the static helper a.
                d_2$a.a(
                        (com.vungle.ads.internal.load.d_2) this.target,
                        (Throwable) this.argument, throwable);
                return;
            }
            case 15: {
                com.vungle.ads.internal.network.d_2 listener = (com.vungle.ads.internal.network.d_2) this.extra;
                // Same target type as case 14, but routed to helper b, with the payload and
                // listener.
                d_2$a.b((com.vungle.ads.internal.load.d_2) this.target,
                        (AdPayload) this.argument,
                        listener);
                return;
            }
            case 16: {
                File file = (File) this.extra;
                // Three files are passed, in field order, to the static helper b.
                f_2$a.b(
                        (File) this.target,
                        (File) this.argument, file);
                return;
            }
            case 17: {
                File file = (File) this.extra;
                // Passes the target, argument and file, unchanged, to the static helper a.
                f_2$a.a((com.vungle.ads.internal.downloader.a_2) this.target,
                        (com.vungle.ads.internal.downloader.i_2) this.argument, file);
                return;
            }
            case 18: {
                String address = (String) this.extra;
                // Both strings are passed, in field order, to the static helper b.
                com.vungle.ads.internal.network.e_2.b((com.vungle.ads.internal.network.e_2) this.target,
                        (String) this.argument, address);
                return;
            }
            case 19: {
                TextTranslationResultFragment fragment = (TextTranslationResultFragment) this.target;
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // When helper l accepts the context, the task reads the saved language codes,
                // defaulting to en and fr, and sends argument for translation; the result reaches
                // extra through a CallbackAdapter in mode 2.
                if (com.facebook.appevents.g_2.l(requireContext)) {
                    Companion companion = OnlineTranslateApiCall.Companion;
                    SharedPreference.Companion companion2 = SharedPreference.Companion;
                    String string = companion2.getString("SOURCE_LANGUAGE_CODE", "en");
                    String string2 = companion2.getString("TARGET_LANGUAGE_CODE", "fr");
                    CallbackAdapter adapter = new CallbackAdapter(2, (Function1) this.extra);
                    companion.translate(string,
                            string2, (String) this.argument, adapter);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(), "Network Error", 0).show();
                }
                // The progress view is hidden on both paths as soon as translate returns.
                ViewVisibilityUtils.hide(fragment.getBinding().progressView);
                return;
            }
            case 2: {
                // If argument is non-null it is passed to i first; extra is always passed to f
                // afterwards.
                androidx.lifecycle.J_2 liveData = (androidx.lifecycle.M) ((OverlayBinding) this.target).liveData;
                StateObserver receiver = (StateObserver) this.argument;
                if (receiver != null) {
                    liveData.i(receiver);
                }
                StateObserver observer = (StateObserver) this.extra;
                liveData.f(observer);
                return;
            }
            case 20: {
                TextTranslationFragment fragment = (TextTranslationFragment) this.target;
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Same flow as case 19, with adapter mode 3 and the same en and fr defaults.
                if (com.facebook.appevents.g_2.l(requireContext)) {
                    Companion companion = OnlineTranslateApiCall.Companion;
                    SharedPreference.Companion companion2 = SharedPreference.Companion;
                    String string = companion2.getString("SOURCE_LANGUAGE_CODE", "en");
                    String string2 = companion2.getString("TARGET_LANGUAGE_CODE", "fr");
                    CallbackAdapter adapter = new CallbackAdapter(3, (Function1) this.extra);
                    companion.translate(string,
                            string2, (String) this.argument, adapter);
                } else {
                    Toast.makeText(fragment.requireContext(), "Network Error", 0).show();
                }
                // binding is re-read and null-checked before each use; an unset binding raises the
                // uninitialized-property error instead of a NullPointerException.
                FragmentTranslationBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewVisibilityUtils.hide(binding.progressView);
                FragmentTranslationBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    ViewVisibilityUtils.show(binding2.resultView);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 21: {
                Ref.IntRef counter = (Ref.IntRef) this.target;
                int i = counter.element;
                Emitter scheduler = (Emitter) this.argument;
                // A countdown: with the counter starting at 2, successive runs offer 2, 1 and 0;
                // the fourth run finds −1, closes the channel and shuts down the scheduler.
                if (i >= 0) {
                    ((ChannelEmitter) scheduler).offer(Integer.valueOf(i));
                    counter.element--;
                } else {
                    ((ChannelEmitter) scheduler).channel.close(false, null);
                    ((ScheduledExecutorService) this.extra).shutdown();
                }
                return;
            }
            case 22: {
                Action action = (Action) this.argument;
                Function1 callback = (Function1) this.extra;
                // The target, action and callback are passed, unchanged, to the static helper a.
                E0_2.a((E0_2) this.target, action, callback);
                return;
            }
            case 23: {
                Map eventParams = (Map) this.argument;
                Qb_2 infoProvider = (Qb_2) this.extra;
                // The target string, event map and provider are passed to the static helper c.
                Lb_2.c((String) this.target,
                        eventParams, infoProvider);
                return;
            }
            case 24: {
                // Passes the three values, unchanged, to the static helper a.
                N7_2.a((N7_2) this.target,
                        (T7_2) this.argument,
                        (ViewGroup) this.extra);
                return;
            }
            case 25: {
                b2_2 watermarkConfig = (b2_2) this.argument;
                Handler uiHandler = (Handler) this.extra;
                // The target, config and handler are passed to the static helper a.
                b2_2.a(
                        (V1_2) this.target,
                        watermarkConfig, uiHandler);
                return;
            }
            case 26: {
                h6_2 token = (h6_2) this.argument;
                JSONObject tokenDetails = (JSONObject) this.extra;
                // The target, token and details are passed, unchanged, to the static helper a.
                ea_2.a((ea_2) this.target, token,
                        tokenDetails);
                return;
            }
            case 27: {
                hd_2 hdVar = (hd_2) this.argument;
                Context context = (Context) this.extra;
                // The cache config, argument and context are passed to the static helper a.
                hd_2.a((AdConfig.WebAssetCacheConfig) this.target,
                        hdVar, context);
                return;
            }
            case 28: {
                rc_2 callback = (rc_2) this.argument;
                InMobiAdRequestStatus status = (InMobiAdRequestStatus) this.extra;
                // The target, callback and status are passed, unchanged, to the static helper a.
                rc_2.a((E0_2) this.target,
                        callback, status);
                return;
            }
            case 3: {
                HalfScreenDialogFragment fragment = (HalfScreenDialogFragment) this.target;
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Same translation flow as case 19, but the target language defaults to es and the
                // adapter uses mode 0.
                if (com.facebook.appevents.g_2.l(requireContext)) {
                    Companion companion = OnlineTranslateApiCall.Companion;
                    SharedPreference.Companion companion2 = SharedPreference.Companion;
                    String string = companion2.getString("SOURCE_LANGUAGE_CODE", "en");
                    String string2 = companion2.getString("TARGET_LANGUAGE_CODE", "es");
                    CallbackAdapter adapter = new CallbackAdapter(0, (Function1) this.extra);
                    companion.translate(string,
                            string2, (String) this.argument, adapter);
                } else {
                    Toast.makeText(fragment.requireContext(), "Network Error", 0).show();
                }
                HalfScreenDialogBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: the loading view is hidden, while the
                // content and the action button are shown.
                binding.loadingView.setVisibility(8);
                HalfScreenDialogBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.contentView.setVisibility(0);
                HalfScreenDialogBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.actionButton.setVisibility(0);
                HalfScreenDialogBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both backgrounds are set by raw resource id, and each step first re-checks that
                // binding is set.
                binding4.actionButton.setBackgroundResource(2131232042);
                HalfScreenDialogBinding binding5 = fragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.backgroundView.setBackgroundResource(2131232183);
                return;
            }
            case 4: {
                EmojiFontLoader loader = (EmojiFontLoader) this.target;
                LoadCallback callback = (LoadCallback) this.argument;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                // getClass() here only forces a NullPointerException early if loader is null.
                loader.getClass();
                try {
                    // A missing config raises an exception inside the try, so it takes the same
                    // failure path as any error thrown by load.
                    EmojiConfig config = com.facebook.appevents.n_2.i(loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) (MetadataLoader) config.metadataLoader;
                    // The executor is stored on the metadata loader under its lock before load
                    // starts, so the load can use it.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = executor;
                    }
                    ((MetadataLoader) config.metadataLoader).load(new ExecutorLoadCallback(callback, executor));
                } catch (Throwable e) {
                    // On any failure, the callback is told first and then the executor is shut
                    // down, so a failed load leaves no running pool.
                    callback.onFailed(e);
                    executor.shutdown();
                }
                return;
            }
            case 5: {
                Ref.BooleanRef busy = (Ref.BooleanRef) this.target;
                // busy is true only while the input text is pushed into sourceText, and it is
                // reset right after the call returns normally.
                busy.element = true;
                TabsViewModel viewModel = ((ChatListAdapter) this.argument).viewModel;
                String text = ((ItemBinding) this.extra).inputText.getText().toString();
                Intrinsics.checkNotNullParameter(text, "text");
                MutableStateFlow sourceText = viewModel.sourceText;
                sourceText.setValue(text);
                busy.element = false;
                return;
            }
            case 6: {
                Ref.BooleanRef busy = (Ref.BooleanRef) this.target;
                busy.element = true;
                TabsViewModel viewModel = ((ChatListAdapter) this.argument).viewModel;
                String text = ((ItemBinding) this.extra).inputText.getText().toString();
                Intrinsics.checkNotNullParameter(text, "text");
                // Mirrors case 5, but writes to targetText instead of sourceText.
                MutableStateFlow targetText = viewModel.targetText;
                targetText.setValue(text);
                busy.element = false;
                return;
            }
            case 7: {
                View view = (View) this.argument;
                ViewGroup viewGroup = (ViewGroup) this.target;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                androidx.fragment.app.e_2 o2 = (androidx.fragment.app.e_2) this.extra;
                Intrinsics.checkNotNullParameter(o2, "this$0");
                // The container's transition for the view is ended before the call through o2's
                // field chain.
                viewGroup.endViewTransition(view);
                o2.c.a.c(o2);
                return;
            }
            case 8: {
                androidx.fragment.app.p_2 controller = (androidx.fragment.app.p_2) this.extra;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Fragment inFragment = ((F0_2) this.target).c;
                Fragment outFragment = ((F0_2) this.argument).c;
                w0_2 transitionImpl = r0_2.a;
                Intrinsics.checkNotNullParameter(inFragment, "inFragment");
                Intrinsics.checkNotNullParameter(outFragment, "outFragment");
                // controller.o selects the outgoing fragment's enter-transition callback;
                // otherwise the incoming fragment's callback is read.
                if (controller.o) {
                    outFragment.getEnterTransitionCallback();
                } else {
                    inFragment.getEnterTransitionCallback();
                }
                return;
            }
            case 9: {
                String value = (String) this.extra;
                // Both strings are passed, in field order, to the static helper n.
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.target,
                        (String) this.argument, value);
                return;
            }
            default: {
                JSONObject d = (JSONObject) this.argument;
                Error error = (Error) this.extra;
                // Catches every kind without its own case, passing the three values to the static
                // helper b.
                uc_2.b((InMobiUnifiedIdInterface) this.target, d, error);
                return;
            }
        }
    }
}

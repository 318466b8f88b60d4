/*
 * Sends a successful Task result to a handler chosen by the type code fixed at construction, with
 * cases 0 to 16 and a default. The class that target must have depends on the code, and a mismatch
 * throws ClassCastException inside onSuccess. Several codes share the same handling: 1, 15 and the
 * default invoke a CallbackDispatcher, 4 and 5 a LocaleNameCallback, and 13 and 16 a
 * DispatchingFunction.
 */
package app.tasks2;

import app.completion.CallbackDispatcher;
import app.completion.CompletionCallback;

import app.bridge.GuardedInvoker;

import app.tasks.OcrResultDispatcher;

import adsconfig.AdsConfigBuilder;

import app.chat.LocaleNameCallback;

import app.history.DispatchingFunction;

import app.hub.MultiHolder;

import session.SettingsListener;

import executors.TaskExecutor;

import settings.SettingsRequest;

import results.ResultPayload;

import com.app.text_extract_ai.TextTranslatorAi;
import com.app.text_extract_ai.textdetector.ProcessorInvokeFunction;
import com.app.text_extract_ai.textdetector.VisionProcessorBase;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.R0_2;
import com.inmobi.media.S0_2;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;

public final class SuccessCallbackDispatcher implements OnSuccessListener {
    public final int type;
    public final Object target;

    public SuccessCallbackDispatcher(
            Object target,
            int type
    ) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.type) {
            case 0: {
                // Matches failure code 0 in FailureCallbackDispatcher but sends the payload text
                // with flag 0 instead of 1, so one listener gets both outcomes through the same
                // request type.
                String text = ((ResultPayload) result).text;
                MultiHolder holder = (MultiHolder) this.target;
                SettingsListener callback = (SettingsListener) holder.second;
                SettingsRequest task = new SettingsRequest(callback, text, 0);
                ((TaskExecutor) holder.first).execute(task);
            }
            break;
            case 1: {
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.target;
                dispatcher.invoke(result);
            }
            break;
            case 2: {
                // Code 2 passes the target and result to a static helper, while code 3 invokes the
                // same target type directly.
                OcrResultFragment.invokeStorageCheck((OcrResultDispatcher) this.target, result);
            }
            break;
            case 3: {
                OcrResultDispatcher dispatcher = (OcrResultDispatcher) this.target;
                dispatcher.invoke(result);
            }
            break;
            case 4: {
                LocaleNameCallback callback = (LocaleNameCallback) this.target;
                callback.invoke(result);
            }
            break;
            case 5: {
                LocaleNameCallback callback = (LocaleNameCallback) this.target;
                callback.invoke(result);
            }
            break;
            case 6: {
                // Codes 6 and 7 also go through static helpers that take the target and the
                // result.
                TextTranslatorAi.Companion.invokeModelCallback((AdsConfigBuilder) this.target, result);
            }
            break;
            case 7: {
                TextTranslatorAi.Companion.invokeCallback((GuardedInvoker) this.target, result);
            }
            break;
            case 8: {
                VisionProcessorBase.handleResult((ProcessorInvokeFunction) this.target, result);
            }
            break;
            case 9: {
                VisionProcessorBase.handleSuccess((ProcessorInvokeFunction) this.target, result);
            }
            break;
            case 10: {
                TaskCompletionSource source = (TaskCompletionSource) this.target;
                // setResult throws if the source is already completed, for example when another
                // path has already set a result or an exception.
                source.setResult(result);
            }
            break;
            case 11: {
                // The result must be an AppSetIdInfo here; any other type fails the cast.
                com.vungle.ads.internal.platform.a_2.b((com.vungle.ads.internal.platform.a_2) this.target, (AppSetIdInfo) result);
            }
            break;
            case 12: {
                CompletionCallback callback = (CompletionCallback) this.target;
                callback.invoke(result);
            }
            break;
            case 13: {
                DispatchingFunction output = (DispatchingFunction) this.target;
                output.invoke(result);
            }
            break;
            case 14: {
                R0_2 request = (R0_2) this.target;
                // Code 14 hands the target and result to a static helper rather than invoking the
                // target.
                S0_2.a(request, result);
            }
            break;
            case 15: {
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.target;
                dispatcher.invoke(result);
            }
            break;
            case 16: {
                DispatchingFunction dispatcher = (DispatchingFunction) this.target;
                dispatcher.invoke(result);
            }
            break;
            // Any code outside 0–16 is handled the same way as codes 1 and 15.
            default: {
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.target;
                dispatcher.invoke(result);
            }
            break;
        }
    }
}

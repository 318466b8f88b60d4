/*
 * Coroutine body that starts a translation of its captured text into the captured target locale.
 * It copies the current input text into ttsState and logs the text and both locales. It then hands
 * the text to TranslatorViewModel.detectLanguage with a mode-0 TranslateResultCallback. The body
 * returns before any detection or translation result arrives.
 */
package app.chat;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class TranslateFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;
    public final String text;
    /**
     * Only logged. The translation's source is the code that detection reports, not this value.
     */
    public final String sourceLocale;
    public final String targetLocale;

    public TranslateFlowCoroutine(TranslatorViewModel translatorViewModel, String text, String sourceLocale, String targetLocale, Continuation continuation) {
        super(2, continuation);
        this.viewModel = translatorViewModel;
        this.text = text;
        this.sourceLocale = sourceLocale;
        this.targetLocale = targetLocale;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TranslateFlowCoroutine(this.viewModel, this.text, this.sourceLocale, this.targetLocale, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TranslateFlowCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TranslatorViewModel translatorViewModel = this.viewModel;
        Object value = translatorViewModel.inputTextState.getValue();
        // ttsState gets inputTextState's current value, which does not depend on the text field
        // passed to this coroutine.
        translatorViewModel.ttsState.tryEmit(value);
        Log.w("TAG", "translateFlowA: ".concat(this.text));
        String sourceLocale = this.sourceLocale;
        Log.w("TAG", "translateFlowA: ".concat(sourceLocale));
        String targetLocale = this.targetLocale;
        Log.w("TAG", "translateFlowA: ".concat(targetLocale));
        // Detection runs on the input text. The callback takes the target language first and the
        // text second (the order it passes them to translateWithGoogle), so the translation starts
        // only after the detection task finishes.
        TranslatorViewModel.detectLanguage(this.text, new TranslateResultCallback(targetLocale, this.text, translatorViewModel, 0));
        return Unit.INSTANCE;
    }
}

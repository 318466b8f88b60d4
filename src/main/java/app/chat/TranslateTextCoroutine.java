/*
 * Coroutine body that detects the language of its captured text and then translates the text into
 * sourceLocale. It does this through a mode-1 TranslateResultCallback, which sends the result to
 * an AdCallbackWrapper around the view model. The body returns before detection completes.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class TranslateTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;
    public final String text;
    /**
     * Passed in TranslateResultCallback's targetLanguage position, so this is the language the
     * text is translated into.
     */
    public final String sourceLocale;

    public TranslateTextCoroutine(TranslatorViewModel translatorViewModel, String text, String sourceLocale, Continuation continuation) {
        super(2, continuation);
        this.viewModel = translatorViewModel;
        this.text = text;
        this.sourceLocale = sourceLocale;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TranslateTextCoroutine(this.viewModel, this.text, this.sourceLocale, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TranslateTextCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String sourceLocale = this.sourceLocale;
        String text = this.text;
        // The source language is whatever code detection reports. A failed detection reports
        // "und", and that is used as the source.
        TranslatorViewModel.detectLanguage(text, new TranslateResultCallback(sourceLocale, text, this.viewModel, 1));
        return Unit.INSTANCE;
    }
}

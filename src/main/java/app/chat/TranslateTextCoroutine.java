package app.chat;

import app.continuation.Continuation2;
import app.core.Unit;
import app.coroutine.CoroutineSingletons;
import app.function.TwoArgFunction;
import app.lambda.SuspendLambda;
import app.result.ResultKt;
import app.scope.CoroutineScope;

public final class TranslateTextCoroutine extends SuspendLambda implements TwoArgFunction {
    public final TranslatorViewModel viewModel;
    public final String text;
    public final String sourceLocale;

    public TranslateTextCoroutine(TranslatorViewModel translatorViewModel, String text, String sourceLocale, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = translatorViewModel;
        this.text = text;
        this.sourceLocale = sourceLocale;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new TranslateTextCoroutine(this.viewModel, this.text, this.sourceLocale, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TranslateTextCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String sourceLocale = this.sourceLocale;
        String text = this.text;
        // Detection runs on text. The callback is built in mode 1 with sourceLocale in its text
        // slot and text as its target, so its result goes to the AdCallbackWrapper path.
        TranslatorViewModel.detectLanguage(text, new TranslateResultCallback(sourceLocale, text, this.viewModel, 1));
        return Unit.INSTANCE;
    }
}

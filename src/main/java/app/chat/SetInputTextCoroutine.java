package app.chat;

import app.continuation.Continuation2;
import app.core.Unit;
import app.coroutine.CoroutineSingletons;
import app.function.TwoArgFunction;
import app.lambda.SuspendLambda;
import app.result.ResultKt;
import app.scope.CoroutineScope;

/**
 * Emits text into errorState with tryEmit. inputTextState is not touched, whatever the class name
 * suggests.
 */
public final class SetInputTextCoroutine extends SuspendLambda implements TwoArgFunction {
    public final TranslatorViewModel viewModel;
    public final String text;

    public SetInputTextCoroutine(Continuation2 continuation, TranslatorViewModel translatorViewModel, String text) {
        super(2, continuation);
        this.viewModel = translatorViewModel;
        this.text = text;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // create ignores its value argument and copies the view model and text.
        return new SetInputTextCoroutine(continuation, this.viewModel, this.text);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetInputTextCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.viewModel.errorState.tryEmit(this.text);
        return Unit.INSTANCE;
    }
}

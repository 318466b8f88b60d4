package app.chat;

import app.continuation.Continuation2;
import app.core.Unit;
import app.coroutine.CoroutineSingletons;
import app.flow.MutableStateFlow;
import app.function.TwoArgFunction;
import app.lambda.SuspendLambda;
import app.result.ResultKt;
import app.scope.CoroutineScope;

/**
 * Resets the input state. It writes "" and then "error" to inputTextState, so its final value is
 * the string "error", not empty.
 */
public final class ClearStateCoroutine extends SuspendLambda implements TwoArgFunction {
    public final TranslatorViewModel viewModel;

    public ClearStateCoroutine(TranslatorViewModel translatorViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = translatorViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The create value is ignored, so every instance only carries the view model.
        return new ClearStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearStateCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableStateFlow mutableStateFlow = this.viewModel.inputTextState;
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, "");
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, "error");
        return Unit.INSTANCE;
    }
}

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
 * Sets errorState to the literal string "error". It carries only the view model, and create
 * ignores its value argument.
 */
public final class ErrorStateCoroutine extends SuspendLambda implements TwoArgFunction {
    public final TranslatorViewModel viewModel;

    public ErrorStateCoroutine(TranslatorViewModel translatorViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = translatorViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ErrorStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorStateCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableStateFlow mutableStateFlow = this.viewModel.errorState;
        mutableStateFlow.getClass();
        // Collectors of error receive this exact string, not a message text.
        mutableStateFlow.updateState(null, "error");
        return Unit.INSTANCE;
    }
}

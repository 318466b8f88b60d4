/*
 * A coroutine body, driven by Kotlin's SuspendLambda machinery, that writes to the view model's
 * input text flow and finishes without suspending.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Resets the input state. It writes "" to inputTextState, so its final value is
 * empty.
 */
public final class ClearStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The same view model is copied into every instance made by create, so each run writes to the
     * same flow.
     */
    public final TranslatorViewModel viewModel;

    public ClearStateCoroutine(TranslatorViewModel translatorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = translatorViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed result carries an exception, so a failure
        // surfaces before any state is written.
        ResultKt.throwOnFailure(result);
        MutableStateFlow mutableStateFlow = this.viewModel.inputTextState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue("");
        mutableStateFlow.getClass();
        mutableStateFlow.setValue("");
        return Unit.INSTANCE;
    }
}

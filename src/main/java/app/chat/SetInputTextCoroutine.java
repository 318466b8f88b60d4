/*
 * Coroutine body that pushes its captured text into the view model's errorState flow and finishes
 * without suspending. Despite the class name, inputTextState is not touched.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SetInputTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;
    /**
     * Captured at construction and copied into each instance that create returns.
     */
    public final String text;

    public SetInputTextCoroutine(Continuation continuation, TranslatorViewModel translatorViewModel, String text) {
        super(2, continuation);
        this.viewModel = translatorViewModel;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetInputTextCoroutine(continuation, this.viewModel, this.text);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetInputTextCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // tryEmit on a MutableStateFlow always succeeds and sets the value, so this acts as an
        // assignment. A value equal to the current one is not delivered to collectors again.
        this.viewModel.errorState.tryEmit(this.text);
        return Unit.INSTANCE;
    }
}

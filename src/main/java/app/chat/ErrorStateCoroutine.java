/*
 * Coroutine body that sets the view model's errorState flow to the literal "error" and finishes at
 * once without suspending. A StateFlow ignores a value equal to its current one, so two runs in a
 * row notify collectors of error only once.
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

public final class ErrorStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;

    public ErrorStateCoroutine(TranslatorViewModel translatorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = translatorViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; each new instance shares the same view model.
        return new ErrorStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before errorState is touched.
        ResultKt.throwOnFailure(result);
        MutableStateFlow mutableStateFlow = this.viewModel.errorState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue("error");
        return Unit.INSTANCE;
    }
}

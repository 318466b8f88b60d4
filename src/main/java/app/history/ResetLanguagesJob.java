/*
 * Coroutine that asks the view model for recent languages of both selection types, SOURCE first
 * and then TARGET, and discards what each call returns. UpdateLanguageJob launches it after each
 * language switch. create builds a fresh job with the same view model for each launch.
 */
package app.history;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.LanguageSelectionType;
import kotlin.ResultKt;

public final class ResetLanguagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageViewModel viewModel;

    public ResetLanguagesJob(
            LanguageViewModel languageViewModel,
            Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = languageViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetLanguagesJob(viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ResetLanguagesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The returned value is ignored here, so any visible effect must come from inside
        // getRecentLanguages itself.
        viewModel.getRecentLanguages(LanguageSelectionType.SOURCE);
        viewModel.getRecentLanguages(LanguageSelectionType.TARGET);
        return Unit.INSTANCE;
    }

}

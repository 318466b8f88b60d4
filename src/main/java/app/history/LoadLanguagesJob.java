/*
 * Coroutine that reapplies the stored current source and target languages through the view model's
 * update methods, source first and then target. The static getters are read at the moment each
 * call is made. create builds a fresh job with the same view model for each launch, and the body
 * completes with Unit.
 */
package app.history;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadLanguagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the instance update methods; the current languages come from LanguageViewModel's
     * static getters.
     */
    public final LanguageViewModel viewModel;

    public LoadLanguagesJob(LanguageViewModel languageViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLanguagesJob(viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadLanguagesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Re-apply the current source and target languages
        viewModel.updateCurrentSourceLanguage(LanguageViewModel.getCurrentSourceLanguage());
        // Runs only after the source update has returned, because both calls are made in sequence
        // on this coroutine.
        viewModel.updateCurrentTargetLanguage(LanguageViewModel.getCurrentTargetLanguage());
        return Unit.INSTANCE;
    }

}

/*
 * Coroutine that starts the view model's language loading. It launches four child coroutines in
 * the scope it was created with, then calls fetchDownloadedModels directly. create stores the
 * incoming scope so that invokeSuspend can launch the children there. The children run
 * concurrently, so the order they are launched in does not fix the order they finish in. The body
 * returns Unit without waiting for any of them.
 */
package app.history;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;

public final class LanguageInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so it must be filled before
     * the body runs.
     */
    public Object scope;
    public final LanguageViewModel viewModel;

    public LanguageInitializer(LanguageViewModel languageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        LanguageInitializer languageInitializer = new LanguageInitializer(viewModel, continuation);
        languageInitializer.scope = obj;
        return languageInitializer;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Null arguments with mask 3 keep launch's default context and start mode.
        BuildersKt.launch$default(coroutineScope, null, null, new LanguageListLoader(viewModel, null), 3, null);
        BuildersKt.launch$default(coroutineScope, null, null, new LoadOfflineSourceCoroutine(viewModel, null), 3, null);
        BuildersKt.launch$default(coroutineScope, null, null, new LoadCurrentModelCoroutine(viewModel, null), 3, null);
        BuildersKt.launch$default(coroutineScope, null, null, new LanguageListBuilder(viewModel, null), 3, null);

        // This runs on the current coroutine right after the four launches, so depending on the
        // dispatcher it may run before any child has started.
        viewModel.fetchDownloadedModels();

        return Unit.INSTANCE;
    }
}

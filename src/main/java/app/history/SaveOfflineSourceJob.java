/*
 * Coroutine body bound to an AppViewModel and one CLanguageModel, both captured at construction.
 * Each run makes one offline-source save call with that model and completes with Unit. create
 * copies both captured values into a new instance for every launch, so invoke never runs the
 * instance it was called on. The scope argument is only cast and otherwise unused.
 */
package app.history;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Forwards the captured language to saveOfflineSourceLanguage.
 */
public final class SaveOfflineSourceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CLanguageModel language;

    public final AppViewModel viewModel;

    /**
     * Takes an AppViewModel, not the LanguageViewModel used by the other jobs in this package.
     */
    public SaveOfflineSourceJob(AppViewModel languageViewModel, CLanguageModel cLanguageModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
        this.language = cLanguageModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveOfflineSourceJob(viewModel, language, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SaveOfflineSourceJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing is awaited; an exception from the save propagates to the scope that launched
        // this job.
        viewModel.saveOfflineSourceLanguage(language);
        return Unit.INSTANCE;
    }

}

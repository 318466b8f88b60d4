/*
 * Coroutine body that asks the OfflineLanguageSelection's view model to load the downloaded models
 * again; it finishes without suspending and returns Unit.
 */
package app.deeplink;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OfflineSelectionResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OfflineLanguageSelection selection;

    public OfflineSelectionResetLambda(OfflineLanguageSelection offlineLanguageSelection, Continuation continuation2) {
        super(2, continuation2);
        this.selection = offlineLanguageSelection;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each launch gets its own instance bound to the new continuation, sharing only the
        // selection.
        return new OfflineSelectionResetLambda(this.selection, continuation2);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it at once with Unit as the resume value; the first
        // argument is the launching scope, which the body does not use.
        return ((OfflineSelectionResetLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the reload starts.
        ResultKt.throwOnFailure(obj);
        int screenCode = OfflineLanguageSelection.DEFAULT_MODE;
        this.selection.getViewModel().loadDownloadedModels();
        return Unit.INSTANCE;
    }
}

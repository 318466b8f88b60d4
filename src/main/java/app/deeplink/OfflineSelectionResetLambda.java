package app.deeplink;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation2;
import functions.TwoArgFunction;
import results.ResultKt;
import scopes.CoroutineScope;
import suspension.CoroutineSingletons;

public final class OfflineSelectionResetLambda extends SuspendLambda implements TwoArgFunction {

    public final OfflineLanguageSelection selection;

    public OfflineSelectionResetLambda(OfflineLanguageSelection offlineLanguageSelection, Continuation2 continuation2) {
        super(2, continuation2);
        this.selection = offlineLanguageSelection;
    }

    @Override 
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new OfflineSelectionResetLambda(this.selection, continuation2);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((OfflineSelectionResetLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int screenCode = OfflineLanguageSelection.SCREEN_CODE;
        this.selection.getViewModel().fetchDownloadedModels();
        return Unit.INSTANCE;
    }
}

package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.LanguageSelectionFragment;

import model.LanguageSelectionType;

public final class LanguageChangeCoroutine extends lambdas.SuspendLambda implements functions.TwoArgFunction {
    public final LanguageSelectionFragment fragment;

    public final CLanguageModel model;

    public LanguageChangeCoroutine(LanguageSelectionFragment fragment, CLanguageModel model, continuations.Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final continuations.Continuation2 create(Object value, continuations.Continuation2 completion) {
        return new LanguageChangeCoroutine(this.fragment, this.model, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LanguageChangeCoroutine invokeSuspend = (LanguageChangeCoroutine) create((scopes.CoroutineScope) scope, (continuations.Continuation2) completion);
        core.Unit unit = core.Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons suspendedMarker = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        results.ResultKt.throwOnFailure(result);
        LanguageSelectionFragment selectionFragment = this.fragment;
        LanguageSelectionType type = selectionFragment.type;
        if (type != null) {
            selectionFragment.changeLanguage(type, this.model);
        }

        return core.Unit.INSTANCE;
    }
}

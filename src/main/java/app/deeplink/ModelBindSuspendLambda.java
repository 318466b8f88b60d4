package app.deeplink;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.SelectLanguageActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import model.LanguageSelectionType;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation2;
import functions.TwoArgFunction;
import helpers.HashUtils;
import results.ResultKt;
import runtime.Checks;
import scopes.CoroutineScope;
import suspension.CoroutineSingletons;

public final class ModelBindSuspendLambda extends SuspendLambda implements TwoArgFunction {

    public final CLanguageModel model;

    public final SelectLanguageActivity activity;

    public ModelBindSuspendLambda(CLanguageModel cLanguageModel, SelectLanguageActivity selectLanguageActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.model = cLanguageModel;
        this.activity = selectLanguageActivity;
    }

    @Override 
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ModelBindSuspendLambda(this.model, this.activity, continuation2);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelBindSuspendLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CLanguageModel cLanguageModel = this.model;
        HashUtils.log("bind: ", cLanguageModel.getKey(), "apple");
        SelectLanguageActivity selectLanguageActivity = this.activity;
        LanguageSelectionType languageSelectionType = selectLanguageActivity.selectionType;
        Checks.checkNotNull(languageSelectionType);
        selectLanguageActivity.getClass();
        SharedPreference.Companion.putInteger("IsUpdateByUser", 1);
        selectLanguageActivity.getViewModel().insertRecentLanguage(languageSelectionType, cLanguageModel);
        return Unit.INSTANCE;
    }
}

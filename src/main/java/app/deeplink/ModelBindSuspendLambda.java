/*
 * Coroutine body that applies a picked language. It logs the model's key, marks the change as
 * user-made by storing 1 under the "IsUpdateByUser" preference, then tells the activity's view
 * model to make the model the selected language for the activity's current selectionType. create
 * and invoke follow the usual suspend-lambda protocol, and the body finishes without suspending.
 */
package app.deeplink;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.SelectLanguageActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import model.LanguageSelectionType;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.util.Log;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ModelBindSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CLanguageModel model;

    public final SelectLanguageActivity activity;

    public ModelBindSuspendLambda(CLanguageModel cLanguageModel, SelectLanguageActivity selectLanguageActivity, Continuation continuation2) {
        super(2, continuation2);
        this.model = cLanguageModel;
        this.activity = selectLanguageActivity;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a fresh instance bound to the new continuation, carrying the same model
        // and activity.
        return new ModelBindSuspendLambda(this.model, this.activity, continuation2);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelBindSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any side effect.
        ResultKt.throwOnFailure(obj);
        CLanguageModel cLanguageModel = this.model;
        Log.d("apple", "bind: " + cLanguageModel.getKey());
        SelectLanguageActivity selectLanguageActivity = this.activity;
        LanguageSelectionType languageSelectionType = selectLanguageActivity.selectionType;
        // selectionType must be set before this runs; a null one throws here, so neither the
        // preference nor the view model is touched.
        Intrinsics.checkNotNull(languageSelectionType);
        selectLanguageActivity.getClass();
        SharedPreference.Companion.putInteger("IsUpdateByUser", 1);
        selectLanguageActivity.getViewModel().updateSelectedLanguage(languageSelectionType, cLanguageModel);
        return Unit.INSTANCE;
    }
}

/*
 * Runs one language change on a LanguageSelectionFragment as a coroutine body. invoke builds a
 * fresh instance through create and then runs invokeSuspend at once with Unit. invokeSuspend reads
 * the fragment's current selection type and hands it, together with the captured language model,
 * to changeLanguage.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.LanguageSelectionFragment;

import model.LanguageSelectionType;

public final class LanguageChangeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LanguageSelectionFragment fragment;

    public final CLanguageModel model;

    public LanguageChangeCoroutine(LanguageSelectionFragment fragment, CLanguageModel model, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LanguageChangeCoroutine(this.fragment, this.model, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LanguageChangeCoroutine invokeSuspend = (LanguageChangeCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; invoke passes Unit, so that path does
        // not throw here.
        kotlin.ResultKt.throwOnFailure(result);
        LanguageSelectionFragment selectionFragment = this.fragment;
        LanguageSelectionType type = selectionFragment.getType();
        // If no selection type is set yet, nothing changes and the body still completes with Unit.
        if (type != null) {
            selectionFragment.changeLanguage(type, this.model);
        }

        return kotlin.Unit.INSTANCE;
    }
}

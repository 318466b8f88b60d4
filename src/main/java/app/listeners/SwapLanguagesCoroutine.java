package app.listeners;

import coroutines.CoroutineScope;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import app.history.LanguageViewModel;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.TwoArgFunction;
import results.ResultKt;
import checks.Checks;
import model.LanguageSelectionType;
import core.Unit;

public final class SwapLanguagesCoroutine extends SuspendLambda implements TwoArgFunction {
    public final VoiceConversationHalfFragment fragment;

    public SwapLanguagesCoroutine(VoiceConversationHalfFragment fragment, Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SwapLanguagesCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SwapLanguagesCoroutine coroutine =
                (SwapLanguagesCoroutine) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        VoiceConversationHalfFragment f = fragment;
        LanguageViewModel vm = f.getAppViewModel();
        Object sel = f.getAppViewModel().targetLanguageSelected.getValue();
        Checks.checkNotNull(sel);
        vm.saveRecentLanguage(LanguageSelectionType.TARGET, (CLanguageModel) sel);
        LanguageViewModel vm2 = f.getAppViewModel();
        Object sel2 = f.getAppViewModel().sourceLanguageSelected.getValue();
        Checks.checkNotNull(sel2);
        vm2.saveRecentLanguage(LanguageSelectionType.SOURCE, (CLanguageModel) sel2);
        return Unit.INSTANCE;
    }
}

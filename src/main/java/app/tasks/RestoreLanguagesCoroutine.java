package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;

import model.LanguageSelectionType;
import app.history.LanguageViewModel;

public final class RestoreLanguagesCoroutine extends lambdas.SuspendLambda implements functions.TwoArgFunction {
    public final VoiceConversationFragment fragment;

    public RestoreLanguagesCoroutine(VoiceConversationFragment fragment, continuations.Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final continuations.Continuation2 create(Object value, continuations.Continuation2 completion) {
        return new RestoreLanguagesCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RestoreLanguagesCoroutine invokeSuspend = (RestoreLanguagesCoroutine) create((scopes.CoroutineScope) scope, (continuations.Continuation2) completion);
        core.Unit unit = core.Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons suspendedMarker = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        results.ResultKt.throwOnFailure(result);
        VoiceConversationFragment voiceFragment = this.fragment;
        LanguageViewModel viewModel = voiceFragment.getAppViewModel();
        Object target = voiceFragment.getAppViewModel().targetLanguageSelected.d();
        jvm.Checks.checkNotNull(target);
        CLanguageModel targetModel = (CLanguageModel) target;
        viewModel.saveRecentLanguage(LanguageSelectionType.TARGET, targetModel);
        LanguageViewModel sourceViewModel = voiceFragment.getAppViewModel();
        Object source = voiceFragment.getAppViewModel().sourceLanguageSelected.d();
        jvm.Checks.checkNotNull(source);
        CLanguageModel sourceModel = (CLanguageModel) source;
        sourceViewModel.saveRecentLanguage(LanguageSelectionType.SOURCE, sourceModel);
        return core.Unit.INSTANCE;
    }
}

/*
 * Records the currently selected target and source languages as recent entries through the app
 * view model, as one coroutine body. invoke creates a fresh copy and runs invokeSuspend
 * immediately with Unit. Each selection is read from the view model's targetLanguageSelected or
 * sourceLanguageSelected field through d(). It must be non-null, and it is passed to
 * saveRecentLanguage with the matching LanguageSelectionType.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;

import model.LanguageSelectionType;
import app.history.LanguageViewModel;

public final class RestoreLanguagesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VoiceConversationFragment fragment;

    public RestoreLanguagesCoroutine(VoiceConversationFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new RestoreLanguagesCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RestoreLanguagesCoroutine invokeSuspend = (RestoreLanguagesCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        VoiceConversationFragment voiceFragment = this.fragment;
        // viewModel and sourceViewModel come from separate getAppViewModel calls, and each save
        // goes to the instance its own call returned.
        LanguageViewModel viewModel = voiceFragment.getAppViewModel();
        Object target = voiceFragment.getAppViewModel().targetLanguageSelected.d();
        // checkNotNull throws NullPointerException when d() yields null. The target is handled
        // first, so a missing target stops the body before the source is saved.
        kotlin.jvm.internal.Intrinsics.checkNotNull(target);
        CLanguageModel targetModel = (CLanguageModel) target;
        viewModel.saveRecentLanguage(LanguageSelectionType.TARGET, targetModel);
        LanguageViewModel sourceViewModel = voiceFragment.getAppViewModel();
        Object source = voiceFragment.getAppViewModel().sourceLanguageSelected.d();
        // A missing source throws here after the target has already been saved, which leaves only
        // the target recorded.
        kotlin.jvm.internal.Intrinsics.checkNotNull(source);
        CLanguageModel sourceModel = (CLanguageModel) source;
        sourceViewModel.saveRecentLanguage(LanguageSelectionType.SOURCE, sourceModel);
        return kotlin.Unit.INSTANCE;
    }
}

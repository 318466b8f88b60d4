/*
 * Coroutine body that records the currently selected target and source languages as recent entries
 * through the app view model, target first. It reads both selections when it runs and does not
 * change either one; the body completes once without suspending.
 */
package app.listeners;

import kotlinx.coroutines.CoroutineScope;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import model.LanguageSelectionType;
import kotlin.Unit;

public final class SwapLanguagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceConversationHalfFragment fragment;

    public SwapLanguagesCoroutine(VoiceConversationHalfFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SwapLanguagesCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // As in the other coroutines here, invoke builds a fresh instance holding only the
        // fragment and runs it to completion with Unit.
        SwapLanguagesCoroutine coroutine =
                (SwapLanguagesCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        VoiceConversationHalfFragment f = fragment;
        AppViewModel vm = f.getAppViewModel();
        // Both selections must be non-null. A null target throws NullPointerException before
        // anything is recorded, while a null source throws only after the target entry has already
        // been inserted.
        Object sel = f.getAppViewModel().getTargetLanguageSelected().getValue();
        Intrinsics.checkNotNull(sel);
        // Example: with target es and source en selected, insertRecentLanguage is called first
        // with TARGET and es, then with SOURCE and en.
        vm.insertRecentLanguage(LanguageSelectionType.TARGET, (CLanguageModel) sel);
        AppViewModel vm2 = f.getAppViewModel();
        Object sel2 = f.getAppViewModel().getSourceLanguageSelected().getValue();
        Intrinsics.checkNotNull(sel2);
        vm2.insertRecentLanguage(LanguageSelectionType.SOURCE, (CLanguageModel) sel2);
        return Unit.INSTANCE;
    }
}

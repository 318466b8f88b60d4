package app.tasks;

import androidx.lifecycle.LifecycleOwner;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;

import app.listeners.ForwardingObserver;

public final class ObserveTargetLanguageCoroutine extends lambdas.SuspendLambda implements functions.TwoArgFunction {
    public final VoiceConversationFragment fragment;

    public ObserveTargetLanguageCoroutine(VoiceConversationFragment fragment, continuations.Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final continuations.Continuation2 create(Object value, continuations.Continuation2 completion) {
        return new ObserveTargetLanguageCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ObserveTargetLanguageCoroutine invokeSuspend = (ObserveTargetLanguageCoroutine) create((scopes.CoroutineScope) scope, (continuations.Continuation2) completion);
        core.Unit unit = core.Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons suspendedMarker = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        results.ResultKt.throwOnFailure(result);
        VoiceConversationFragment voiceFragment = this.fragment;
        androidx.lifecycle.J_2 targetLanguage = voiceFragment.getAppViewModel().targetLanguageSelected;
        LifecycleOwner viewLifecycleOwner = voiceFragment.getViewLifecycleOwner();
        VoiceConversationHandler handler = new VoiceConversationHandler(voiceFragment, 2);
        targetLanguage.e(viewLifecycleOwner, new ForwardingObserver(5, handler));
        return core.Unit.INSTANCE;
    }
}

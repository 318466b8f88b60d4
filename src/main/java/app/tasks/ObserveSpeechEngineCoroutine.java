package app.tasks;

import androidx.lifecycle.LifecycleOwner;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;

import app.listeners.ForwardingObserver;

public final class ObserveSpeechEngineCoroutine extends lambdas.SuspendLambda implements functions.TwoArgFunction {
    public final VoiceConversationFragment fragment;

    public ObserveSpeechEngineCoroutine(VoiceConversationFragment fragment, continuations.Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final continuations.Continuation2 create(Object value, continuations.Continuation2 completion) {
        return new ObserveSpeechEngineCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ObserveSpeechEngineCoroutine invokeSuspend = (ObserveSpeechEngineCoroutine) create((scopes.CoroutineScope) scope, (continuations.Continuation2) completion);
        core.Unit unit = core.Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons suspendedMarker = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        results.ResultKt.throwOnFailure(result);
        VoiceConversationFragment voiceFragment = this.fragment;
        androidx.lifecycle.J_2 detectedText = voiceFragment.getSpeechEngineViewModel().detectedText;
        LifecycleOwner viewLifecycleOwner = voiceFragment.getViewLifecycleOwner();
        VoiceConversationHandler detectedHandler = new VoiceConversationHandler(voiceFragment, 3);
        detectedText.e(viewLifecycleOwner, new ForwardingObserver(5, detectedHandler));
        androidx.lifecycle.J_2 translatedText = voiceFragment.getSpeechEngineViewModel().translatedText;
        LifecycleOwner viewLifecycleOwner1 = voiceFragment.getViewLifecycleOwner();
        VoiceConversationHandler translatedHandler = new VoiceConversationHandler(voiceFragment, 4);
        translatedText.e(viewLifecycleOwner1, new ForwardingObserver(5, translatedHandler));
        return core.Unit.INSTANCE;
    }
}

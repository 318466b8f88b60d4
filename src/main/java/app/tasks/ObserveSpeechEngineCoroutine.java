/*
 * Subscribes a VoiceConversationFragment to two speech engine view model streams as one coroutine
 * body: recognized text and translated text. invoke creates a fresh copy and runs invokeSuspend
 * immediately with Unit. Recognized text goes to VoiceConversationHandler selector 3 and
 * translations go to selector 4. Both observers follow the fragment's view lifecycle.
 */
package app.tasks;

import androidx.lifecycle.LifecycleOwner;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;

import app.listeners.ForwardingObserver;

public final class ObserveSpeechEngineCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VoiceConversationFragment fragment;

    public ObserveSpeechEngineCoroutine(VoiceConversationFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ObserveSpeechEngineCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ObserveSpeechEngineCoroutine invokeSuspend = (ObserveSpeechEngineCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        VoiceConversationFragment voiceFragment = this.fragment;
        // detectedText is read straight off the view model as a field, so it must already be
        // assigned when this body runs or observe fails.
        androidx.lifecycle.LiveData detectedText = voiceFragment.getSpeechEngineViewModel().detectedText;
        LifecycleOwner viewLifecycleOwner = voiceFragment.getViewLifecycleOwner();
        // Selector 3 passes non-null recognized text, with the fragment's mic type at that moment,
        // to handleDetectedText.
        VoiceConversationHandler detectedHandler = new VoiceConversationHandler(voiceFragment, 3);
        detectedText.observe(viewLifecycleOwner, new ForwardingObserver(5, detectedHandler));
        androidx.lifecycle.LiveData translatedText = voiceFragment.getSpeechEngineViewModel().translatedText;
        LifecycleOwner viewLifecycleOwner1 = voiceFragment.getViewLifecycleOwner();
        // Selector 4 does the same for translations through handleTranslatedText; the two
        // observers are independent, so either can fire first.
        VoiceConversationHandler translatedHandler = new VoiceConversationHandler(voiceFragment, 4);
        translatedText.observe(viewLifecycleOwner1, new ForwardingObserver(5, translatedHandler));
        return kotlin.Unit.INSTANCE;
    }
}

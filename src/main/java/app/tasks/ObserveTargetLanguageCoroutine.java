/*
 * Subscribes a VoiceConversationFragment to the app view model's selected target language as a
 * coroutine body. invoke creates a fresh copy and runs invokeSuspend immediately with Unit. The
 * body registers one observer bound to the fragment's view lifecycle. That observer sends each new
 * target selection to VoiceConversationHandler with selector 2, which runs the target-selection
 * update.
 */
package app.tasks;

import androidx.lifecycle.LifecycleOwner;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;

import app.listeners.ForwardingObserver;

public final class ObserveTargetLanguageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VoiceConversationFragment fragment;

    public ObserveTargetLanguageCoroutine(VoiceConversationFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ObserveTargetLanguageCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ObserveTargetLanguageCoroutine invokeSuspend = (ObserveTargetLanguageCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only when resumed with a failed Result; invoke passes Unit.
        kotlin.ResultKt.throwOnFailure(result);
        VoiceConversationFragment voiceFragment = this.fragment;
        androidx.lifecycle.LiveData targetLanguage = voiceFragment.getAppViewModel().getTargetLanguageSelected();
        // Binding to the view's lifecycle owner lets LiveData remove the observer when the view is
        // destroyed.
        LifecycleOwner viewLifecycleOwner = voiceFragment.getViewLifecycleOwner();
        VoiceConversationHandler handler = new VoiceConversationHandler(voiceFragment, 2);
        // Each run registers another observer instance, so a second run makes every target
        // selection arrive twice.
        targetLanguage.observe(viewLifecycleOwner, new ForwardingObserver(5, handler));
        return kotlin.Unit.INSTANCE;
    }
}

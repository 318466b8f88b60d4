/*
 * Coroutine body that attaches two observers to the speech engine view model for the fragment's
 * view lifecycle: one to LanguageSelectionHandler index 3, the other to IndexedCallback index 13.
 * Both are wrapped in LiveDataObserverAdapter, and the body finishes without suspending.
 */
package app.listeners;

import kotlinx.coroutines.CoroutineScope;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.LiveDataObserverAdapter;

import callbacks.IndexedCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SpeechStateObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceConversationHalfFragment fragment;

    public SpeechStateObserverCoroutine(VoiceConversationHalfFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SpeechStateObserverCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance carrying only the fragment is built for each invocation and run once; the
        // scope argument is only cast, never read.
        SpeechStateObserverCoroutine coroutine =
                (SpeechStateObserverCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Must run on the main thread after the fragment's view exists; each run registers one
        // more observer on each of the two LiveData.
        VoiceConversationHalfFragment f = fragment;
        // speakingState holds the recognised text, errorState the translation (see the fragment).
        f.getSpeechEngineViewModel().speakingState.observe(
                f.getViewLifecycleOwner(),
                new LiveDataObserverAdapter(new LanguageSelectionHandler(f, 3))
        );
        // Registered after the text observer with the same view lifecycle owner, so both
        // subscriptions end together when the view is destroyed.
        f.getSpeechEngineViewModel().errorState.observe(
                f.getViewLifecycleOwner(),
                new LiveDataObserverAdapter(new IndexedCallback(f, 13))
        );
        return Unit.INSTANCE;
    }
}

package app.tasks;

import androidx.lifecycle.LifecycleOwner;

import adapters.ObserverAdapter;
import basics.Unit;
import continuation.Continuation2;
import coroutineimpl.SuspendLambda;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import results.ResultKt;
import scopes.CoroutineScope;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;

public final class SpeechEngineObserver extends SuspendLambda implements TwoArgFunction {
    public final VoiceConversationFragment fragment;

    public SpeechEngineObserver(VoiceConversationFragment fragment, Continuation2 continuation) {
        this.fragment = fragment;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(final Object obj, final Continuation2 continuation) {
        return new SpeechEngineObserver(fragment, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object continuation) {
        return ((SpeechEngineObserver) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final VoiceConversationFragment fragment = this.fragment;
        final androidx.lifecycle.J_2 liveData = fragment.getSpeechEngineViewModel().speechEvents;
        final LifecycleOwner owner = fragment.getViewLifecycleOwner();
        final VoiceConversationHandler onChanged = new VoiceConversationHandler(fragment, 5);

        liveData.e(owner, new ObserverAdapter(5, onChanged));
        return Unit.INSTANCE;
    }
}

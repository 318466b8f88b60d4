/*
 * Coroutine body that subscribes VoiceConversationFragment to its speech engine events. When run,
 * it observes the view model's speechEvents LiveData with an ObserverAdapter around a
 * VoiceConversationHandler, then returns at once without suspending. create() copies the captured
 * fragment into a fresh instance, and invoke() creates that instance and runs it.
 */
package app.tasks;

import androidx.lifecycle.LifecycleOwner;

import adapters.ObserverAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;

public final class SpeechEngineObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceConversationFragment fragment;

    public SpeechEngineObserver(VoiceConversationFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new SpeechEngineObserver(fragment, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object continuation) {
        return ((SpeechEngineObserver) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final VoiceConversationFragment fragment = this.fragment;
        final androidx.lifecycle.LiveData liveData = fragment.getSpeechEngineViewModel().speechEvents;
        // Observing with the view lifecycle owner ties the subscription to the fragment's view,
        // and LiveData removes it when that view is destroyed. getViewLifecycleOwner throws
        // IllegalStateException while the fragment has no view. Each run adds a new observer, so
        // two runs deliver each event to two handlers.
        final LifecycleOwner owner = fragment.getViewLifecycleOwner();
        final VoiceConversationHandler onChanged = new VoiceConversationHandler(fragment, 5);

        liveData.observe(owner, new ObserverAdapter(5, onChanged));
        return Unit.INSTANCE;
    }
}

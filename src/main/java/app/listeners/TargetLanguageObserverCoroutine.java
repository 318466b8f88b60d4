/*
 * Coroutine body that subscribes LanguageSelectionHandler index 2 to the view model's selected
 * target language, bound to the fragment's view lifecycle. invoke creates a fresh copy and runs it
 * once without suspending.
 */
package app.listeners;

import kotlinx.coroutines.CoroutineScope;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TargetLanguageObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceConversationHalfFragment fragment;

    public TargetLanguageObserverCoroutine(VoiceConversationHalfFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TargetLanguageObserverCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies only the fragment, so every launch starts from a new instance and the
        // scope argument is just cast.
        TargetLanguageObserverCoroutine coroutine =
                (TargetLanguageObserverCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        VoiceConversationHalfFragment f = fragment;
        // Needs the fragment's view and the main thread; each run adds another observer, and any
        // target already selected is delivered once the view owner is started.
        f.getAppViewModel().getTargetLanguageSelected().observe(
                f.getViewLifecycleOwner(),
                value -> new LanguageSelectionHandler(f, 2).invoke(value)
        );
        return Unit.INSTANCE;
    }
}

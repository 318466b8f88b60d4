package app.listeners;

import coroutines.CoroutineScope;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment;

import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.TwoArgFunction;
import results.ResultKt;
import core.Unit;

public final class SourceLanguageObserverCoroutine extends SuspendLambda implements TwoArgFunction {
    public final VoiceConversationHalfFragment fragment;

    public SourceLanguageObserverCoroutine(VoiceConversationHalfFragment fragment, Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SourceLanguageObserverCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SourceLanguageObserverCoroutine coroutine =
                (SourceLanguageObserverCoroutine) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        VoiceConversationHalfFragment f = fragment;
        f.getAppViewModel().sourceLanguageSelected.observe(
                f.getViewLifecycleOwner(),
                new ForwardingObserver(1, new LanguageSelectionHandler(f, 1))
        );
        return Unit.INSTANCE;
    }
}

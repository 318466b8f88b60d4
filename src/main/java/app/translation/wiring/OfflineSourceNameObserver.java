package app.translation.wiring;

import concurrent.CoroutineScope;

import app.listeners.ForwardingObserver;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.OfflineTranslationResultFragment;

import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.TwoArgFunction;
import results.ResultKt;
import lang.Unit;

public final class OfflineSourceNameObserver extends SuspendLambda implements TwoArgFunction {
    public final OfflineTranslationResultFragment fragment;
    public OfflineSourceNameObserver(OfflineTranslationResultFragment f, Continuation2 completion) {
        super(2, completion);
        this.fragment = f;
    }
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new OfflineSourceNameObserver(fragment, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OfflineSourceNameObserver) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        fragment.getAppViewModel().offlineSourceLanguage.observe(fragment.getViewLifecycleOwner(), new ForwardingObserver(7, new OfflineResultCallback(fragment, 2)));
        return Unit.INSTANCE;
    }
}

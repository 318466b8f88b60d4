package app.translation.wiring;

import concurrent.CoroutineLauncher;
import concurrent.CoroutineScope;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment;

import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.TwoArgFunction;
import results.ResultKt;
import lang.Unit;

public final class TextObserverLauncher extends SuspendLambda implements TwoArgFunction {
    public Object scope;
    public final TextTranslationResultFragment fragment;
    public TextObserverLauncher(TextTranslationResultFragment f, Continuation2 completion) {
        super(2, completion);
        this.fragment = f;
    }
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        TextObserverLauncher observerLauncher = new TextObserverLauncher(fragment, completion);
        observerLauncher.scope = value;
        return observerLauncher;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TextObserverLauncher) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineLauncher.launch(coroutineScope, null, null, new TextResultCollector(fragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new TextResultFlowCollector(fragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new TextResultHCollector(fragment, null), 3);
        return Unit.INSTANCE;
    }
}

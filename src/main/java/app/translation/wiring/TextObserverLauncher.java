/*
 * A coroutine body that starts three child coroutines in the scope it was created with, one each
 * for TextResultCollector, TextResultFlowCollector and TextResultHCollector on the fragment. It
 * returns without waiting for them. The children run concurrently with each other and are
 * cancelled when that scope is cancelled.
 */
package app.translation.wiring;

import kotlinx.coroutines.CoroutineScope;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class TextObserverLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope passed to create. invokeSuspend casts and uses it, so it must be set
     * before the body runs, which create does on the new instance.
     */
    public Object scope;
    public final TextTranslationResultFragment fragment;
    public TextObserverLauncher(TextTranslationResultFragment f, Continuation completion) {
        super(2, completion);
        this.fragment = f;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        TextObserverLauncher observerLauncher = new TextObserverLauncher(fragment, completion);
        observerLauncher.scope = value;
        return observerLauncher;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting p1 to CoroutineScope means the first argument must be the scope the children are
        // launched in.
        return ((TextObserverLauncher) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, so no child is launched in that case.
        ResultKt.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both null arguments are marked as defaulted by the 3, so each child takes the scope's
        // context and the default start.
        BuildersKt.launch$default(coroutineScope, null, null, (scope, continuation) -> new TextResultCollector(fragment).invoke((Continuation) continuation), 3, null);
        BuildersKt.launch$default(coroutineScope, null, null, (scope, continuation) -> new TextResultFlowCollector(fragment).invoke((Continuation) continuation), 3, null);
        BuildersKt.launch$default(coroutineScope, null, null, (scope, continuation) -> new TextResultHCollector(fragment).invoke((Continuation) continuation), 3, null);
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that subscribes to the app view model's offlineTargetLanguage, bound to the
 * fragment's view lifecycle. Each value is routed through OfflineResultCallback kind 3, which
 * reaches that callback's target-language branch and sets the target labels. The body never
 * suspends: it registers the observer once and then completes.
 */
package app.translation.wiring;

import kotlinx.coroutines.CoroutineScope;

import app.listeners.ForwardingObserver;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.OfflineTranslationResultFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class OfflineTargetNameObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineTranslationResultFragment fragment;
    public OfflineTargetNameObserver(OfflineTranslationResultFragment f, Continuation completion) {
        super(2, completion);
        this.fragment = f;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OfflineTargetNameObserver(fragment, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OfflineTargetNameObserver) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any observer is added.
        ResultKt.throwOnFailure($result);
        // getViewLifecycleOwner requires the fragment's view to exist, so this must run while the
        // view is alive. Each run adds another observer.
        fragment.getAppViewModel().offlineTargetLanguage.observe(fragment.getViewLifecycleOwner(), new ForwardingObserver(7, new OfflineResultCallback(fragment, 3)));
        return Unit.INSTANCE;
    }
}

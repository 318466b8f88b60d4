/*
 * Coroutine body that logs, then stops and shuts down the OcrResultFragment's text-to-speech
 * engine. It runs straight through without suspending and returns Unit.
 */
package app.tasks;

import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OcrDestroyCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OcrResultFragment this$0;

    public OcrDestroyCleanup(OcrResultFragment ocrResultFragment, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = ocrResultFragment;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new OcrDestroyCleanup(this.this$0, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OcrDestroyCleanup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Log.d("DynamicLinkPlayGround", "onDestroyView: ");
        // Both calls go through the fragment's getter at run time. They therefore act on whatever
        // engine the fragment holds when this body executes, which may be later than when it was
        // launched.
        this.this$0.getTextToSpeechEngine().stop();
        // Shutdown comes after stop, so any current speech is halted before the engine is
        // released.
        this.this$0.getTextToSpeechEngine().shutdown();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that prepares text-to-speech and then starts speech for the dialog. It first
 * initialises the shared speech helper with the application context. It then asks the fragment's
 * speech-engine view model to start, passing the fragment's engine and its activity-result
 * launcher. create binds each launch to a fresh instance for the same fragment, and the body
 * completes in one pass without suspending.
 */
package app.listeners;

import android.content.Context;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SpeechInitCoroutine extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final HalfScreenDialogFragment fragment;

    public SpeechInitCoroutine(HalfScreenDialogFragment halfScreenDialogFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = halfScreenDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation2) {
        return new SpeechInitCoroutine(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SpeechInitCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure that the coroutine was resumed with, if any, before touching the
        // fragment.
        ResultKt.throwOnFailure(obj);
        Utils.Companion companion = Utils.Companion;
        HalfScreenDialogFragment halfScreenDialogFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is detached by the time this
        // runs. Using the application context keeps the speech helper from holding on to the
        // fragment's own context.
        Context applicationContext = halfScreenDialogFragment.requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Initialisation must come first, because the start call below relies on the helper being
        // set up.
        companion.initSpeak(applicationContext);
        halfScreenDialogFragment.getSpeechEngineViewModel().startSpeech(halfScreenDialogFragment.getTextToSpeechEngine(), halfScreenDialogFragment.getStartForResult());
        return Unit.INSTANCE;
    }
}

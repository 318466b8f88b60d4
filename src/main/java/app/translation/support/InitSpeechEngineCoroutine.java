/*
 * Coroutine body that sets up speech for the text translation fragment. It hands the fragment's
 * text-to-speech engine and startForResult to the speech engine view model, then, if the fragment
 * is still attached, initialises speaking through Utils with the application context. It does not
 * suspend; it runs once and returns Unit.
 */
package app.translation.support;

import android.content.Context;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.TextTranslationFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InitSpeechEngineCoroutine extends SuspendLambda implements Function2 {
    /**
     * The fragment is carried into each copy made by create, so every run acts on the same screen.
     */
    public final TextTranslationFragment fragment;

    public InitSpeechEngineCoroutine(TextTranslationFragment textTranslationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = textTranslationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitSpeechEngineCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitSpeechEngineCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This call is outside the try block, so its exceptions end the coroutine, unlike those of
        // the steps below.
        this.fragment.getSpeechEngineViewModel().initSpeechEngine(this.fragment.getTextToSpeechEngine(), this.fragment.startForResult);
        try {
            // requireContext throws when the fragment is detached, so the isAdded check skips
            // speech setup instead; anything still thrown is printed and swallowed.
            if (this.fragment.isAdded()) {
                Utils.Companion companion = Utils.Companion;
                // The application context is passed because it outlives the fragment.
                Context applicationContext = this.fragment.requireContext().getApplicationContext();
                Intrinsics.e(applicationContext, "getApplicationContext(...)");
                companion.initSpeak(applicationContext);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}

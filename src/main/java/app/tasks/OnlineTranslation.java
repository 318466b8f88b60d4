/*
 * Coroutine body that sends one piece of text for online translation on behalf of
 * VoiceConversationFragment. The constructor captures the fragment and the text, create() copies
 * them into a fresh instance, and invoke() creates that instance and runs it. invokeSuspend()
 * reads the fragment's language codes and passes them with the text and a TranslationCallback to
 * OnlineTranslateApiCallCompanion.translate. It completes without suspending, so the translation
 * arrives through the callback rather than as the coroutine's return value.
 */
package app.tasks;

import apicall.OnlineTranslateApiCallCompanion;
import kotlin.Unit;
import callbacks.TranslationCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.network.OnlineTranslateApiCall;

public final class OnlineTranslation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final  String text;
    public final  VoiceConversationFragment fragment;

    public OnlineTranslation(final VoiceConversationFragment fragment, final String s, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.text = s;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new OnlineTranslation(this.fragment, this.text, continuation);
    }

    @Override
    public final  Object invoke(final Object obj, final Object continuation) {
        return ((OnlineTranslation)this.create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The language codes are read when the body runs, not when the instance is created, so a
     * language change between launch and run is used.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, before any request is made.
        ResultKt.throwOnFailure(result);
        final OnlineTranslateApiCallCompanion companion = OnlineTranslateApiCall.Companion;
        final VoiceConversationFragment fragment = this.fragment;
        final String sourceLangCode = fragment.getSourceLangCode();
        final String targetLangCode = fragment.getTargetLangCode();
        final String text = this.text;
        final TranslationCallback translationCallback = new TranslationCallback(fragment, text,false,14);
        companion.getClass();
        OnlineTranslateApiCallCompanion.translate(sourceLangCode, targetLangCode, text, translationCallback);
        return Unit.INSTANCE;
    }
}

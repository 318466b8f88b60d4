/*
 * Coroutine body that starts one translation of the text it was built with, using the source and
 * target codes the fragment holds at that moment. The body returns Unit as soon as the request is
 * issued; the outcome arrives later through the callback, which hands it to the fragment.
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

public final class TranslateTextCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceConversationHalfFragment fragment;
    public final String text;

    public TranslateTextCoroutine2(VoiceConversationHalfFragment fragment, String text, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies both the fragment and the text, so each launched instance translates the
        // same string it was built with.
        return new TranslateTextCoroutine2(this.fragment, this.text, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TranslateTextCoroutine2 coroutine =
                (TranslateTextCoroutine2) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        VoiceConversationHalfFragment f = fragment;
        // The codes are read once here, so changing the fragment's languages while the request is
        // in flight does not affect it.
        String src = f.getSourceLangCode();
        String tgt = f.getTargetLangCode();
        String spoken = text;
        // The free Google translation; its result is shown on the main thread, and a failure falls
        // back to the paid (Azure) translation of the same text.
        translation.Companion.translateWithGoogle(src, tgt, spoken, new translation.TranslationCallback() {
            @Override
            public void getApiTranslatedText(String translated) {
                // isAdded is checked before requireActivity, which throws IllegalStateException
                // when the fragment is not attached; a result that arrives after the fragment is
                // removed is dropped.
                if (f.isAdded()) f.requireActivity().runOnUiThread(() -> f.handleTranslationResult(translated));
            }

            @Override
            public void errorMessage(String message) {
                // The error message is not passed on; the fallback gets the same spoken text
                // captured above, under the same isAdded guard.
                if (f.isAdded()) f.requireActivity().runOnUiThread(() -> f.queryPaidTranslationForText(spoken));
            }
        });
        return Unit.INSTANCE;
    }
}

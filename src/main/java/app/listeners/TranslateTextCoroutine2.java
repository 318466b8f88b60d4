package app.listeners;

import kotlinx.coroutines.CoroutineScope;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment;

import app.shared.OverlayBinding;
import translation.OnlineTranslateApi;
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
        String src = f.getSourceLangCode();
        String tgt = f.getTargetLangCode();
        OverlayBinding callback = new OverlayBinding(5, f, text);
        OnlineTranslateApi.translate(src, tgt, text, callback);
        return Unit.INSTANCE;
    }
}

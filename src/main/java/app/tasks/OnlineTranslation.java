package app.tasks;

import apicall.OnlineTranslateApiCallCompanion;
import basics.Unit;
import callbacks.TranslationCallback;
import continuation.Continuation2;
import coroutineimpl.SuspendLambda;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import results.ResultKt;
import scopes.CoroutineScope;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.network.OnlineTranslateApiCall;

public final class OnlineTranslation extends SuspendLambda implements TwoArgFunction {
    public final  String text;
    public final  VoiceConversationFragment fragment;

    public OnlineTranslation(final VoiceConversationFragment fragment, final String s, final Continuation2 continuation) {
        this.fragment = fragment;
        this.text = s;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(final Object obj, final Continuation2 continuation) {
        return new OnlineTranslation(this.fragment, this.text, continuation);
    }

    @Override
    public final  Object invoke(final Object obj, final Object continuation) {
        return ((OnlineTranslation)this.create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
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

package app.listeners;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;

public final class TranslateTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public final HalfScreenDialogFragment fragment;
    public final String text;

    public TranslateTextCoroutine(String text, HalfScreenDialogFragment fragment, Continuation completion) {
        super(2, completion);
        this.text = text;
        this.fragment = fragment;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new TranslateTextCoroutine(this.text, this.fragment, completion);
    }

    public Object invoke(Object scope, Object continuation) {
        return ((TranslateTextCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String value = this.text;
        if (value.length() > 0) {
            HalfScreenDialogFragment f = this.fragment;
            if (f.isAdded()) {
                f.sendTextForTranslation(value, translated -> {
                    f.getTranslationViewModel().translatedText.postValue(translated);
                    return Unit.INSTANCE;
                });
            }
        }

        return Unit.INSTANCE;
    }

}

package app.listeners;

import continuations.Continuation2;
import suspension.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.TwoArgFunction;
import results.ResultKt;
import coroutines.CoroutineScope;
import core.Unit;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;

public final class TranslateTextCoroutine extends SuspendLambda implements TwoArgFunction {


    public final HalfScreenDialogFragment fragment;
    public final String text;

    public TranslateTextCoroutine(String text, HalfScreenDialogFragment fragment, Continuation2 completion) {
        super(2, completion);
        this.text = text;
        this.fragment = fragment;
    }

    public final Continuation2 create(Object value, Continuation2 completion) {
        return new TranslateTextCoroutine(this.text, this.fragment, completion);
    }

    public Object invoke(Object scope, Object continuation) {
        return ((TranslateTextCoroutine)this.create((CoroutineScope)scope, (Continuation2)continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String value = this.text;
        if (value.length() > 0) {
            HalfScreenDialogFragment f = this.fragment;
            if (f.isAdded()) {
                f.sendTextForTranslation(value, new TranslationResultHandler(f, 4));
            }
        }

        return Unit.INSTANCE;
    }

}

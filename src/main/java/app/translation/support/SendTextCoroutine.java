/*
 * Coroutine body that submits a text for translation through the text translation fragment when
 * the text is not empty, and otherwise only logs. The result goes to a TextTranslationCallback of
 * type 4, which reaches that class's default branch, where the loading and result views are
 * switched.
 */
package app.translation.support;

import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.TextTranslationFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SendTextCoroutine extends SuspendLambda implements Function2 {
    public final String text;
    public final TextTranslationFragment fragment;

    public SendTextCoroutine(String text, TextTranslationFragment textTranslationFragment, Continuation continuation) {
        super(2, continuation);
        this.text = text;
        this.fragment = textTranslationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendTextCoroutine(this.text, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendTextCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.text;
        // A null text throws here, before any work, rather than being treated as empty.
        Intrinsics.checkNotNull(str);
        if (str.length() > 0) {
            TextTranslationFragment textTranslationFragment = this.fragment;
            // Type 4 is above the explicit cases 0 to 3, so the callback runs its default branch.
            textTranslationFragment.sendTextForTranslation(str, new TextTranslationCallback(textTranslationFragment, 4));
        } else {
            // The boxed Log result is discarded; an empty text produces only this log line.
            Boxing.boxInt(Log.i("MyTranslation", "else "));
        }
        return Unit.INSTANCE;
    }
}

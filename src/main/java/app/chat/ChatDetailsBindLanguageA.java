/*
 * A coroutine body that takes a locale string, asks the fragment for that locale's language name
 * and shows the name in one TextView. create makes a new instance for each value, carrying the
 * label and fragment and storing the string in locale. invoke runs that instance at once, and
 * invokeSuspend has no suspension point, so the label is set before invoke returns.
 */
package app.chat;

import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment;

public final class ChatDetailsBindLanguageA extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend reads it back as a String.
     */
    public Object locale;
    public final TextView label;
    public final ChatDetailsFragment fragment;

    public ChatDetailsBindLanguageA(Continuation completion, TextView label, ChatDetailsFragment fragment) {
        super(2, completion);
        this.label = label;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ChatDetailsBindLanguageA copy = new ChatDetailsBindLanguageA(completion, this.label, this.fragment);
        copy.locale = obj;
        return copy;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        // The cast makes a non-String value fail here, before any label is touched.
        Object obj = create((String) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        ((ChatDetailsBindLanguageA) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p0);
        String it = (String) this.locale;
        String languageName = this.fragment.getLanguageNameByLocale(it);
        this.label.setText(languageName);
        return Unit.INSTANCE;
    }
}

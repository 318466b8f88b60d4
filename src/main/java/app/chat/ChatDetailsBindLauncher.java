/*
 * A coroutine body run in a CoroutineScope that starts two child coroutines and returns without
 * waiting for them. One binds textViewA through chatDetailsBindTextView and the other binds
 * textViewB through chatDetailsBindTextViewAlt, both with the same fragment. create stores the
 * scope in the scope field. invokeSuspend reads the scope back and launches both children in it,
 * so they run side by side and are cancelled along with it.
 */
package app.chat;

import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment;

public final class ChatDetailsBindLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ChatDetailsFragment fragment;
    public final TextView textViewA;
    public final TextView textViewB;

    /**
     * Unlike the sibling lambdas, the continuation comes last here, and create passes it in that
     * position.
     */
    public ChatDetailsBindLauncher(ChatDetailsFragment chatDetailsFragment, TextView textViewA, TextView textViewB, Continuation completion) {
        super(2, completion);
        this.fragment = chatDetailsFragment;
        this.textViewA = textViewA;
        this.textViewB = textViewB;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ChatDetailsBindLauncher copy = new ChatDetailsBindLauncher(this.fragment, this.textViewA, this.textViewB, completion);
        copy.scope = obj;
        return copy;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        Object obj = create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        ((ChatDetailsBindLauncher) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p0);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // EmptyCoroutineContext adds nothing, so each child inherits the scope's dispatcher and
        // job; DEFAULT start schedules it right away.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> ChatDetailsBindTextViewKt.chatDetailsBindTextView(this.fragment, this.textViewA, c));
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> ChatDetailsBindTextViewAltKt.chatDetailsBindTextViewAlt(this.fragment, this.textViewB, c));
        return Unit.INSTANCE;
    }
}

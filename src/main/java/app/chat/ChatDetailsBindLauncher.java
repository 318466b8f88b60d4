package app.chat;

import android.widget.TextView;

import continuations.Continuation2;
import app.coroutine.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.TwoArgFunction;
import results.ResultKt;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import units.Unit;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment;

/**
 * Starts two child coroutines in the received scope, one bound to textViewA and one to textViewB,
 * so the two bindings run independently.
 */
public final class ChatDetailsBindLauncher extends SuspendLambda implements TwoArgFunction {
    public Object scope;
    public final ChatDetailsFragment fragment;
    public final TextView textViewA;
    public final TextView textViewB;

    public ChatDetailsBindLauncher(ChatDetailsFragment chatDetailsFragment, TextView textViewA, TextView textViewB, Continuation2 completion) {
        super(2, completion);
        this.fragment = chatDetailsFragment;
        this.textViewA = textViewA;
        this.textViewB = textViewB;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        ChatDetailsBindLauncher copy = new ChatDetailsBindLauncher(this.fragment, this.textViewA, this.textViewB, completion);
        // scope must be set here before invokeSuspend reads it.
        copy.scope = obj;
        return copy;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        Object obj = create((CoroutineScope) p1, (Continuation2) p2);
        Unit unit = Unit.INSTANCE;
        ((ChatDetailsBindLauncher) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p0);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Both launches use the same scope, and neither waits for the other.
        CoroutineLauncher.launch(scope, null, null, new ChatDetailsBindTextView(null, this.textViewA, this.fragment), 3);
        CoroutineLauncher.launch(scope, null, null, new ChatDetailsBindTextViewAlt(null, this.textViewB, this.fragment), 3);
        return Unit.INSTANCE;
    }
}

/*
 * Merges the three latest values, the chat list, the unread-count map and the last-message map,
 * into one Triple in that order. invoke builds a new instance for each call, stores the first
 * three arguments in fields and runs the body at once; the fourth argument is the Continuation.
 * The body never suspends and returns the Triple directly.
 */
package app.brirelia;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Map;

public final class LoadChatsContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List chats;
    public Map unreadCounts;
    public Map lastMessages;

    /**
     * The arity is passed to the base class; invoke always uses 4.
     */
    public LoadChatsContinuation(int i2, Continuation continuation) {
        super(i2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LoadChatsContinuation loadChatsContinuation = new LoadChatsContinuation(4, (Continuation) obj4);
        loadChatsContinuation.chats = (List) obj;
        loadChatsContinuation.unreadCounts = (Map) obj2;
        loadChatsContinuation.lastMessages = (Map) obj3;
        return loadChatsContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The fields are read in the order they were set, so the Triple keeps the list, counts and
        // messages positions.
        List list = (List) this.chats;
        Map map = (Map) this.unreadCounts;
        Map map2 = (Map) this.lastMessages;
        return new Triple(list, map, map2);
    }
}

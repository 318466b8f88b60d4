/*
 * Receives a new unread count for one chat and writes it into the view model's unreadCounts
 * StateFlow under that chat's chatId. It copies the current map, puts the entry and sets the copy
 * as the new value. This way collectors see a new map, and the counts of other chats are kept.
 * create turns any Number into an int and stores it in count. The body never suspends and returns
 * Unit.
 */
package app.brirelia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.model.ChatInfo;
import brirelia.BrireLiaViewModel;

import java.util.Map;

public final class UnreadCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final BrireLiaViewModel viewModel;
    public final ChatInfo chat;

    public UnreadCountUpdater(BrireLiaViewModel brireLiaViewModel, ChatInfo chatInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = brireLiaViewModel;
        this.chat = chatInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UnreadCountUpdater unreadCountUpdater = new UnreadCountUpdater(this.viewModel, this.chat, continuation);
        // intValue narrows any Number, so a Long or Double argument is accepted.
        unreadCountUpdater.count = ((Number) obj).intValue();
        return unreadCountUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnreadCountUpdater unreadCountUpdater = (UnreadCountUpdater) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        unreadCountUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i2 = this.count;
        MutableStateFlow mutableStateFlow = this.viewModel.unreadCounts;
        // Copying before the put keeps the StateFlow's old value unchanged, so setting the copy
        // counts as a real change and is emitted.
        Map counts = MapsKt.toMutableMap((Map) mutableStateFlow.getValue());
        Integer num = new Integer(i2);
        ChatInfo chatInfo = this.chat;
        // put overwrites any earlier count. A count of 0 is stored as an entry rather than
        // removing the key, and the adapter then hides the badge.
        counts.put(new Integer(chatInfo.chatId), num);
        mutableStateFlow.setValue(counts);
        return Unit.INSTANCE;
    }
}

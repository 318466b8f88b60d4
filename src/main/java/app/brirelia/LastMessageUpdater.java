/*
 * Runs for each latest ChatMessage of one chat. It records the message in the view model's
 * lastMessages state, stores its timestamp as the chat's last activity, and re-sorts the chat list
 * so the most recently active chat comes first. The lastActivity map is shared with the caller and
 * changed in place, while both StateFlows are given new values so their collectors see a change. A
 * null message changes nothing.
 */
package app.brirelia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.model.ChatInfo;
import brirelia.BrireLiaViewModel;
import app.chat.model.ChatMessage;

import java.util.List;
import java.util.Map;

public final class LastMessageUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the emitted value in create; a null value skips every update.
     */
    public Object lastMessage;
    public final BrireLiaViewModel viewModel;
    public final Map lastActivity;
    public final ChatInfo chat;

    public LastMessageUpdater(Continuation continuation, BrireLiaViewModel brireLiaViewModel, Map map, ChatInfo chatInfo) {
        super(2, continuation);
        this.viewModel = brireLiaViewModel;
        this.lastActivity = map;
        this.chat = chatInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LastMessageUpdater lastMessageUpdater = new LastMessageUpdater(continuation, this.viewModel, this.lastActivity, this.chat);
        lastMessageUpdater.lastMessage = obj;
        return lastMessageUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LastMessageUpdater lastMessageUpdater = (LastMessageUpdater) create((ChatMessage) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lastMessageUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ChatMessage chatMessage = (ChatMessage) this.lastMessage;
        if (chatMessage != null) {
            BrireLiaViewModel brireLiaViewModel = this.viewModel;
            MutableStateFlow mutableStateFlow = brireLiaViewModel.lastMessages;
            // A mutable copy is changed and then set, because a StateFlow only emits when it is
            // given a value that is not equal to the current one.
            Map messages = MapsKt.toMutableMap((Map) mutableStateFlow.getValue());
            ChatInfo chatInfo = this.chat;
            messages.put(new Integer(chatInfo.chatId), chatMessage);
            mutableStateFlow.setValue(messages);
            // lastActivity is written before sorting, so the comparator sees this chat's new
            // timestamp.
            this.lastActivity.put(new Integer(chatInfo.chatId), new Long(chatMessage.timestamp));
            MutableStateFlow mutableStateFlow2 = brireLiaViewModel.chats;
            Iterable iterable = (Iterable) mutableStateFlow2.getValue();
            // sortedWith returns a new list. Kind 0 orders by descending timestamp, and chats
            // missing from lastActivity count as time 0, so they sort last.
            List sorted = CollectionsKt.sortedWith(iterable, new RecentChatComparator(this.lastActivity, 0));
            mutableStateFlow2.setValue(sorted);
        }
        return Unit.INSTANCE;
    }
}

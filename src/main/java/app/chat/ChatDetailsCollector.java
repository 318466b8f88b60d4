/*
 * Collects values from a flow into the chat details screen, with its behaviour fixed by mode at
 * construction. The two-argument constructor sets mode 0: each emitted ChatHistory replaces the
 * chat adapter's list, refreshes it and scrolls to the last message when the list grew. The
 * one-argument constructor sets mode 1: each emitted ChatInfo fills the title, copies the view
 * model's current flow-A text into etFlowA and sets the sender avatar. emit does no suspending
 * work and returns Unit.
 */
package app.chat;

import android.graphics.Bitmap;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import app.chat.model.ChatInfo;

import chathistory.ChatHistory;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment;

import java.util.List;

public final class ChatDetailsCollector implements FlowCollector {
    /**
     * 0 handles ChatHistory; any other value takes the ChatInfo branch.
     */
    public final int mode;
    public final ChatDetailsFragment fragment;

    public ChatDetailsCollector(CoroutineScope scope, ChatDetailsFragment fragment) {
        this.mode = 0;
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                ChatHistory chatMessages = (ChatHistory) value;
                if (chatMessages != null) {
                    ChatAdapter chatAdapter = this.fragment.chatAdapter;
                    // Touching the adapter before the fragment has set it throws instead of
                    // skipping the update.
                    if (chatAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                        throw null;
                    }
                    List freshList = chatMessages.sortedMessages;
                    Intrinsics.checkNotNullParameter(freshList, "sortedMessages");
                    // This is compared before setMessages, because afterwards both sizes match.
                    // For example, 5 shown and 7 fresh gives true, and the list scrolls to index
                    // 6.
                    boolean newItems = chatAdapter.getMessages().size() < freshList.size();
                    chatAdapter.setMessages(freshList);
                    chatAdapter.notifyDataSetChanged();
                    // The empty check keeps scrollToPosition from getting -1.
                    if (newItems && !chatAdapter.getMessages().isEmpty()) {
                        chatAdapter.getRecyclerView().scrollToPosition(chatAdapter.getMessages().size() - 1);
                    }
                } else {
                    Log.e("TAG", "No chat messages available.");
                }
                return Unit.INSTANCE;
            default:
                ChatInfo info = (ChatInfo) value;
                ChatDetailsFragment frag = this.fragment;
                // A null ChatInfo still updates the views: the title becomes null and the fallback
                // avatar is used.
                frag.getBinding().tvTitle.setText(info != null ? info.sender : null);
                frag.getBinding().etFlowA.setText((CharSequence) frag.getChatDetailsViewModel().getConvertedTextFlowA().getValue());
                Bitmap avatar = info != null ? info.senderBitmap : null;
                if (avatar == null) {
                    // Without a sender bitmap, a fixed drawable resource is shown.
                    frag.getBinding().ivSenderAvatar.setImageResource(2131232054);
                } else {
                    frag.getBinding().ivSenderAvatar.setImageBitmap(info != null ? info.senderBitmap : null);
                }
                return Unit.INSTANCE;
        }
    }

    public ChatDetailsCollector(ChatDetailsFragment fragment) {
        this.mode = 1;
        this.fragment = fragment;
    }
}

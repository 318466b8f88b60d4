package relation;

import java.util.List;

import app.chat.model.ChatInfo;

/**
 * Room relation: one row of chats with its received and sent messages.
 */
public final class ChatWithMessages {
    public final ChatInfo chat;
    public final List receivedMessages;
    public final List sentMessages;

    public ChatWithMessages(ChatInfo chat, List receivedMessages, List sentMessages) {
        this.chat = chat;
        this.receivedMessages = receivedMessages;
        this.sentMessages = sentMessages;
    }
}

/*
 * Immutable record of one sent reply: message id, chat id, reply text and its language, an
 * optional translation and its language, and a timestamp. It has the same shape as ChatMessage
 * minus the viewed flag, with equality, hashing and text form over all seven fields, and getters
 * named like ChatMessage's. Only replyMessage is checked non-null.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSentEntity {
    public final int id;
    public final int chatId;
    public final String replyMessage;
    public final String replyLanguage;
    public final String translatedReply;
    public final String translatedReplyLanguage;
    public final long timestamp;

    public MessageSentEntity(int id, int chatId, String replyMessage, String replyLanguage, String translatedReply,String translatedReplyLanguage , long timestamp) {
        Intrinsics.checkNotNullParameter(replyMessage, "replyMessage");
        this.id = id;
        this.chatId = chatId;
        this.replyMessage = replyMessage;
        this.replyLanguage = replyLanguage;
        this.translatedReply = translatedReply;
        this.translatedReplyLanguage = translatedReplyLanguage;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageSentEntity)) {
            return false;
        }
        MessageSentEntity messageSentEntity = (MessageSentEntity) obj;
        // All seven fields must match, timestamp included, so the same reply stored at two times
        // gives two unequal values.
        if (this.id != messageSentEntity.id || this.chatId != messageSentEntity.chatId || !Intrinsics.areEqual(this.replyMessage, messageSentEntity.replyMessage) || !Intrinsics.areEqual(this.replyLanguage, messageSentEntity.replyLanguage) || !Intrinsics.areEqual(this.translatedReply, messageSentEntity.translatedReply) || !Intrinsics.areEqual(this.translatedReplyLanguage, messageSentEntity.translatedReplyLanguage)|| this.timestamp != messageSentEntity.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold as ChatMessage over the first six fields, with 0 for
        // each null string.
        int iF = ((Integer.hashCode(this.id) * 31 + Integer.hashCode(this.chatId)) * 31 + this.replyMessage.hashCode()) * 31;
        String str = this.replyLanguage;
        int iHashCode = (iF + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.translatedReply;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.translatedReplyLanguage;
        int hash = (iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;

        // Long.hashCode(t) is (int)(t ^ (t >>> 32)); for example timestamp 5 adds 5 to the folded
        // value.
        return Long.hashCode(this.timestamp) + hash;
    }

    @Override
    public final String toString() {
        // Lists the seven fields in declaration order, with nulls printed as null.
        StringBuilder sb = new StringBuilder("MessageSentEntity(id=");
        sb.append(this.id);
        sb.append(", chatId=");
        sb.append( this.chatId);
        sb.append(", replyMessage=");
        sb.append(this.replyMessage);
        sb.append(", replyLanguage=");
        sb.append(this.replyLanguage);
        sb.append(", translatedReply=");
        sb.append(this.translatedReply);
        sb.append(", translatedReplyLanguage=");
        sb.append(this.translatedReplyLanguage);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(")");
        return sb.toString();
    }

    // The names the chat details list (ChatAdapter) reads the texts and languages under.
    public final String getOriginalText() {
        // On this side the original text is the reply as typed; it is never null, because the
        // constructor rejects null.
        return this.replyMessage;
    }

    public final String getTranslatedText() {
        // Null when the reply has no translation.
        return this.translatedReply;
    }

    public final String getSourceLanguage() {
        // Both language getters return the stored value unchanged, which may be null.
        return this.replyLanguage;
    }

    public final String getTargetLanguage() {
        return this.translatedReplyLanguage;
    }
}

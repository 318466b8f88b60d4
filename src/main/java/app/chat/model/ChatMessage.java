/*
 * Immutable record of one received chat message: message id, chat id, original text and its
 * language, an optional translation and its language, a timestamp and a viewed flag. Equality,
 * hashing and text form follow the Kotlin data-class pattern over all eight fields. The four text
 * getters use the same names as MessageSentEntity's, so both message kinds can be read the same
 * way. Only originalMessage is checked non-null; both languages and the translation may be null.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {
    public final int id;
    public final int chatId;
    public final String originalMessage;
    public final String receivedLanguage;
    public final String translatedMessage;
    public final String translatedLanguage;
    public final long timestamp;
    public final boolean isViewed;

    public ChatMessage(int id,  int chatId, String originalMessage, String receivedLanguage, String translatedMessage, String translatedLanguage, long timestamp, boolean isViewed) {
        Intrinsics.checkNotNullParameter(originalMessage, "originalMessage");
        this.id = id;
        this.chatId = chatId;
        this.originalMessage = originalMessage;
        this.receivedLanguage = receivedLanguage;
        this.translatedMessage = translatedMessage;
        this.translatedLanguage = translatedLanguage;
        this.timestamp = timestamp;
        this.isViewed = isViewed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) obj;
        // Every field must match, timestamp and isViewed included, so the same message before and
        // after it is marked viewed are two unequal values.
        if (this.id != chatMessage.id || this.chatId != chatMessage.chatId || !Intrinsics.areEqual(this.originalMessage, chatMessage.originalMessage) || !Intrinsics.areEqual(this.receivedLanguage, chatMessage.receivedLanguage) || !Intrinsics.areEqual(this.translatedMessage, chatMessage.translatedMessage) || !Intrinsics.areEqual(this.translatedLanguage, chatMessage.translatedLanguage) || this.timestamp != chatMessage.timestamp || this.isViewed != chatMessage.isViewed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all eight fields in declaration order with multiplier 31; a null string adds 0,
        // Long.hashCode folds the timestamp's high and low 32 bits together, and Boolean.hashCode
        // adds 1231 for true or 1237 for false.
        int iF = ((Integer.hashCode(this.id) * 31 + Integer.hashCode(this.chatId)) * 31 + this.originalMessage.hashCode()) * 31;
        String str = this.receivedLanguage;
        int iHashCode = (iF + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.translatedMessage;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.translatedLanguage;

        // Worked tail: with the running value h after translatedLanguage, timestamp 5 and isViewed
        // false, the result is ((h*31 + 5)*31) + 1237.
        return Boolean.hashCode(this.isViewed) + ((iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31 + Long.hashCode(this.timestamp)) * 31;
    }

    @Override
    public final String toString() {
        // Lists all eight fields in declaration order, with nulls printed as null, under the
        // MessageReceivedEntity label.
        StringBuilder sb = new StringBuilder("MessageReceivedEntity(id=");
        sb.append(this.id);
        sb.append(", chatId=");
        sb.append( this.chatId);
        sb.append(", originalMessage=");
        sb.append(this.originalMessage);
        sb.append(", receivedLanguage=");
        sb.append(this.receivedLanguage);
        sb.append(", translatedMessage=");
        sb.append(this.translatedMessage);
        sb.append(", translatedLanguage=");
        sb.append(this.translatedLanguage);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", isViewed=");
        sb.append(this.isViewed);
        sb.append(")");
        return sb.toString();
    }

    // The names the chat details list (ChatAdapter) reads the texts and languages under.
    public final String getOriginalText() {
        // Never null, because the constructor rejects a null originalMessage.
        return this.originalMessage;
    }

    /**
     * Null when the message carries no translation.
     */
    public final String getTranslatedText() {
        return this.translatedMessage;
    }

    /**
     * receivedLanguage and translatedLanguage are returned as stored, null included.
     */
    public final String getSourceLanguage() {
        return this.receivedLanguage;
    }

    public final String getTargetLanguage() {
        return this.translatedLanguage;
    }
}

/*
 * Immutable value for one chat: its id, the app name, an optional sender picture and the sender
 * name. Equality, hashing and text form are written out field by field in the style of a Kotlin
 * data class. appName and sender are checked non-null at construction; senderBitmap may be null.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class ChatInfo {
    public final int chatId;
    public final String appName;
    public final Bitmap senderBitmap;
    public final String sender;

    public ChatInfo(int chatId, String appName, Bitmap senderBitmap, String sender) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(sender, "sender");
        this.chatId = chatId;
        this.appName = appName;
        this.senderBitmap = senderBitmap;
        this.sender = sender;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatInfo)) {
            return false;
        }
        ChatInfo chatInfo = (ChatInfo) obj;
        // All four fields must match, the bitmap compared through its own equals.
        if (this.chatId != chatInfo.chatId || !Intrinsics.areEqual(this.appName, chatInfo.appName) || !Intrinsics.areEqual(this.senderBitmap, chatInfo.senderBitmap) || !Intrinsics.areEqual(this.sender, chatInfo.sender)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int bitmapHash = 0;
        // Computes ((chatId*31 + appName)*31 + bitmapHash)*31 + sender in wrapping int arithmetic;
        // with no bitmap bitmapHash stays 0, so equal objects still hash equally.
        int iHashCode = (Integer.hashCode(this.chatId) * 31 + this.appName.hashCode()) * 31;
        Bitmap bitmap = this.senderBitmap;
        if (bitmap != null) {
            bitmapHash = bitmap.hashCode();
        }
        int i = (iHashCode + bitmapHash) * 31;
        return this.sender.hashCode() + i;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order, with the bitmap shown through its own toString
        // and null printed as null.
        StringBuilder sb = new StringBuilder("ChatEntity(chatId=");
        sb.append(this.chatId);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", senderBitmap=");
        sb.append(this.senderBitmap);
        sb.append(", sender=");
        sb.append(this.sender);
        sb.append(")");
        return sb.toString();
    }

    // The names ChatIdChecker reads the row id and the sender picture under.
    public final int getId() {
        return this.chatId;
    }

    /**
     * Returns null when the chat was built without a sender picture.
     */
    public final Bitmap getIcon() {
        return this.senderBitmap;
    }
}

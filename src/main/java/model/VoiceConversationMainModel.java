/*
 * Holds a timestamp string together with a list of entries grouped under it. Two instances are
 * equal when the timestamp and the list contents are both equal.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VoiceConversationMainModel {

    public final ArrayList data;
    public final String timestamp;

    public VoiceConversationMainModel(String timestamp, ArrayList data) {
        // The list is not null-checked, so equals and hashCode throw if it is null.
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.timestamp = timestamp;
        this.data = data;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceConversationMainModel)) {
            return false;
        }
        VoiceConversationMainModel that = (VoiceConversationMainModel) other;
        return Intrinsics.areEqual(this.timestamp, that.timestamp) && this.data.equals(that.data);
    }

    public final int hashCode() {
        // Combines the fields with factor 31 over the same two fields equals uses, keeping equal
        // instances' hashes equal.
        return ((this.timestamp.hashCode() * 31) + this.data.hashCode());
    }

    public final String toString() {
        return "VoiceConversationMainModel(timestamp=" + this.timestamp + ", data=" + this.data + ")";
    }
}

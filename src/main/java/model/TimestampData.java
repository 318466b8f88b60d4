/*
 * Immutable pair of a timestamp string and a list; two instances are equal when both fields are
 * equal.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TimestampData {
    public final ArrayList data;
    public final String timestamp;

    public TimestampData(String timestamp, ArrayList data) {
        // Only the timestamp is checked for null; a null data list would throw in equals and
        // hashCode.
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.timestamp = timestamp;
        this.data = data;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimestampData)) {
            return false;
        }
        TimestampData that = (TimestampData) other;
        return Intrinsics.areEqual(this.timestamp, that.timestamp) && this.data.equals(that.data);
    }

    public final int hashCode() {
        // Timestamp hash times 31 plus the list hash, built from the same fields that equals
        // compares.
        return ((this.timestamp.hashCode() * 31) + this.data.hashCode());
    }

    public final String toString() {
        return "TimestampData(timestamp=" + this.timestamp + ", data=" + this.data + ")";
    }
}

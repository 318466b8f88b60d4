/*
 * Marks a run of text by a nullable offset and length, which Gson reads from the keys offset and
 * length. Lines and Pages keep lists of these, and each Words holds one.
 */
package com.calnodor.recognition.models.azuren;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class Span {

    @SerializedName("offset")
    private Integer offset;

    @SerializedName("length")
    private Integer length;

    public Span() {
        // Mask 3 leaves both offset and length null.
        this(null, null, 3, null);
    }

    public Span(Integer offset, Integer length) {
        this.offset = offset;
        this.length = length;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public Span(Integer offset, Integer length, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : offset, (mask & 2) != 0 ? null : length);
    }

    @Override
    public final String toString() {
        return "Span(offset=" + this.offset + ", length=" + this.length + ")";
    }

    @Override
    public final int hashCode() {
        // Because an Integer hashes to its value, offset 2 and length 5 give a hash of 2*31 + 5 =
        // 67; a null side adds 0.
        int hash = this.offset == null ? 0 : this.offset.hashCode();
        int result = hash * 31;
        hash = result + (this.length == null ? 0 : this.length.hashCode());
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Span)) {
            return false;
        } else {
            Span other = (Span)o;
            // Two spans are equal only when both offset and length match, with null counted as
            // equal to null.
            if (!Intrinsics.areEqual(this.offset, other.offset)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.length, other.length);
            }
        }
    }
}

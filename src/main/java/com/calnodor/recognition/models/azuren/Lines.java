/*
 * Describes one recognized line: its text content, a list of integer bounding-box values and the
 * Span objects that locate it, each mapped by Gson from its @SerializedName key. The main
 * constructor requires boundingBox and spans to be non-null, and the defaults supply fresh empty
 * lists. That is what lets hashCode call hashCode on both lists without a null check. Pages keeps
 * these objects in its lines list.
 */
package com.calnodor.recognition.models.azuren;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Lines {

    @SerializedName("content")
    private String content;

    @SerializedName("boundingBox")
    private ArrayList<Integer> boundingBox;

    @SerializedName("spans")
    private ArrayList<Span> spans;

    public Lines() {
        // Mask 7 (binary 111) applies every default: null content and two new ArrayLists, so each
        // instance gets lists of its own.
        this(null, null, null, 7, null);
    }

    public Lines(String content, ArrayList<Integer> boundingBox, ArrayList<Span> spans) {
        // Throws if either list is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(boundingBox, "boundingBox");
        Intrinsics.checkNotNullParameter(spans, "spans");
        this.content = content;
        this.boundingBox = boundingBox;
        this.spans = spans;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public Lines(String content, ArrayList boundingBox, ArrayList spans, int mask, DefaultConstructorMarker marker) {
        // A set bit 2 or 4 substitutes a new empty list whatever was passed, so a caller can pass
        // null for a defaulted list without tripping the checks in the main constructor.
        this((mask & 1) != 0 ? null : content,
                (mask & 2) != 0 ? new ArrayList() : boundingBox,
                (mask & 4) != 0 ? new ArrayList() : spans);
    }

    @Override
    public final String toString() {
        return "Lines(content=" + this.content + ", boundingBox=" + this.boundingBox + ", spans=" + this.spans + ")";
    }

    @Override
    public final int hashCode() {
        int hash = this.content == null ? 0 : this.content.hashCode();
        int result = hash * 31;
        // A list's hash comes from its elements in order, so two Lines with equal content,
        // coordinates and spans hash alike.
        result = (result + this.boundingBox.hashCode()) * 31;
        hash = result + this.spans.hashCode();
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Lines)) {
            return false;
        } else {
            Lines other = (Lines)o;
            if (!Intrinsics.areEqual(this.content, other.content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.boundingBox, other.boundingBox)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.spans, other.spans);
            }
        }
    }
}

/*
 * Describes one recognized word: its text, an integer bounding-box list, a confidence score and
 * the Span it covers, each filled by Gson from its @SerializedName key. Only boundingBox is
 * checked for null, and it defaults to an empty list. The default span is a Span with both fields
 * null rather than a null reference. Pages stores these in its words list, and equals and hashCode
 * compare the nested Span by value.
 */
package com.calnodor.recognition.models.azuren;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Words {

    @SerializedName("content")
    private String content;

    @SerializedName("boundingBox")
    private ArrayList<Integer> boundingBox;

    @SerializedName("confidence")
    private Double confidence;

    @SerializedName("span")
    private Span span;

    public Words() {
        // Mask 15 applies every default: null content and confidence, an empty bounding-box list
        // and a Span whose fields are null.
        this(null, null, null, null, 15, null);
    }

    public Words(String content, ArrayList<Integer> boundingBox, Double confidence, Span span) {
        // Throws when boundingBox is null, which lets hashCode call boundingBox.hashCode()
        // directly; span has no such check and is hashed behind a null guard.
        Intrinsics.checkNotNullParameter(boundingBox, "boundingBox");
        this.content = content;
        this.boundingBox = boundingBox;
        this.confidence = confidence;
        this.span = span;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public Words(String content, ArrayList boundingBox, Double confidence, Span span, int mask, DefaultConstructorMarker marker) {
        // Bit 8 builds a new Span through its mask constructor with mask 3, so the default span
        // has a null offset and a null length.
        this((mask & 1) != 0 ? null : content,
                (mask & 2) != 0 ? new ArrayList() : boundingBox,
                (mask & 4) != 0 ? null : confidence,
                (mask & 8) != 0 ? new Span(null, null, 3, null) : span);
    }

    @Override
    public final String toString() {
        return "Words(content=" + this.content + ", boundingBox=" + this.boundingBox + ", confidence=" + this.confidence + ", span=" + this.span + ")";
    }

    @Override
    public final int hashCode() {
        int hash = this.content == null ? 0 : this.content.hashCode();
        int result = hash * 31;
        // The bounding-box list hashes by its Integer elements in order, so the same coordinates
        // in the same order always hash alike.
        result = (result + this.boundingBox.hashCode()) * 31;
        result = (result + (this.confidence == null ? 0 : this.confidence.hashCode())) * 31;
        hash = result + (this.span == null ? 0 : this.span.hashCode());
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Words)) {
            return false;
        } else {
            Words other = (Words)o;
            if (!Intrinsics.areEqual(this.content, other.content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.boundingBox, other.boundingBox)) {
                return false;
            } else if (!Intrinsics.areEqual(this.confidence, other.confidence)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.span, other.span);
            }
        }
    }
}

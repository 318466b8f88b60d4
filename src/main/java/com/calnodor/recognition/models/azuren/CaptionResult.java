/*
 * Holds a caption's text and its confidence score as nullable values that Gson reads from the keys
 * text and confidence. Both default to null, so a missing key and an explicit null look the same
 * to equals, hashCode and toString.
 */
package com.calnodor.recognition.models.azuren;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class CaptionResult {

    @SerializedName("text")
    private String text;

    @SerializedName("confidence")
    private Double confidence;

    public CaptionResult() {
        this(null, null, 3, null);
    }

    public CaptionResult(String text, Double confidence) {
        this.text = text;
        this.confidence = confidence;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public CaptionResult(String text, Double confidence, int mask, DefaultConstructorMarker marker) {
        // Mask 3 sets both bits, so text and confidence are both null; this is the value the
        // no-arg constructor and the AzureResult default pass.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : confidence);
    }

    @Override
    public final String toString() {
        return "CaptionResult(text=" + this.text + ", confidence=" + this.confidence + ")";
    }

    @Override
    public final int hashCode() {
        // With both fields null the hash is 0; with text null and confidence set, the hash is just
        // the Double's hash.
        int hash = this.text == null ? 0 : this.text.hashCode();
        int result = hash * 31;
        hash = result + (this.confidence == null ? 0 : this.confidence.hashCode());
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CaptionResult)) {
            return false;
        } else {
            CaptionResult other = (CaptionResult)o;
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.confidence, other.confidence);
            }
        }
    }
}

/*
 * Models a JSON response holding a caption, a read-text result, a model version and image
 * metadata, with Gson filling each field from the key in its @SerializedName annotation.
 * CaptionResult, ReadResult and Metadata objects nest inside it. The no-arg constructor goes
 * through the mask constructor with all four bits set, so a fresh instance starts with empty
 * nested objects rather than nulls, and only modelVersion stays null. equals, hashCode and
 * toString walk the same four fields in the same order, so adding a field means updating all
 * three.
 */
package com.calnodor.recognition.models.azuren;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class AzureResult {

    @SerializedName("captionResult")
    private CaptionResult captionResult;

    @SerializedName("readResult")
    private ReadResult readResult;

    @SerializedName("modelVersion")
    private String modelVersion;

    @SerializedName("metadata")
    private Metadata metadata;

    public AzureResult() {
        // Mask 15 is binary 1111, so all four defaults apply: a CaptionResult and a Metadata with
        // null fields, a ReadResult with an empty pages list, and a null modelVersion.
        this(null, null, null, null, 15, null);
    }

    public AzureResult(CaptionResult captionResult, ReadResult readResult, String modelVersion, Metadata metadata) {
        this.captionResult = captionResult;
        this.readResult = readResult;
        this.modelVersion = modelVersion;
        this.metadata = metadata;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public AzureResult(CaptionResult captionResult, ReadResult readResult, String modelVersion, Metadata metadata, int mask, DefaultConstructorMarker marker) {
        // Bits select arguments by position: 1 is captionResult, 2 is readResult, 4 is
        // modelVersion and 8 is metadata. For example, mask 5 replaces captionResult and
        // modelVersion and keeps the passed readResult and metadata. The marker argument is never
        // read.
        this((mask & 1) != 0 ? new CaptionResult(null, null, 3, null) : captionResult,
                (mask & 2) != 0 ? new ReadResult(null, null, null, null, 15, null) : readResult,
                (mask & 4) != 0 ? null : modelVersion,
                (mask & 8) != 0 ? new Metadata(null, null, 3, null) : metadata);
    }

    @Override
    public final String toString() {
        return "AzureResult(captionResult=" + this.captionResult + ", readResult=" + this.readResult + ", modelVersion=" + this.modelVersion + ", metadata=" + this.metadata + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null field contributes
        // 0, giving ((c*31 + r)*31 + m)*31 + d with ordinary int wraparound on overflow.
        int hash = this.captionResult == null ? 0 : this.captionResult.hashCode();
        int result = hash * 31;
        result = (result + (this.readResult == null ? 0 : this.readResult.hashCode())) * 31;
        result = (result + (this.modelVersion == null ? 0 : this.modelVersion.hashCode())) * 31;
        hash = result + (this.metadata == null ? 0 : this.metadata.hashCode());
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AzureResult)) {
            return false;
        } else {
            AzureResult other = (AzureResult)o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // nested objects are compared by value, not identity.
            if (!Intrinsics.areEqual(this.captionResult, other.captionResult)) {
                return false;
            } else if (!Intrinsics.areEqual(this.readResult, other.readResult)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelVersion, other.modelVersion)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.metadata, other.metadata);
            }
        }
    }
}

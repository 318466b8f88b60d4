/*
 * Carries an image width and height as nullable Integers that Gson reads from the keys width and
 * height. AzureResult holds one of these and creates one with both values null by default.
 */
package com.calnodor.recognition.models.azuren;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class Metadata {

    @SerializedName("width")
    private Integer width;

    @SerializedName("height")
    private Integer height;

    public Metadata() {
        this(null, null, 3, null);
    }

    public Metadata(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public Metadata(Integer width, Integer height, int mask, DefaultConstructorMarker marker) {
        // Mask 3 nulls both dimensions; mask 1 nulls only width and keeps height as passed.
        this((mask & 1) != 0 ? null : width, (mask & 2) != 0 ? null : height);
    }

    @Override
    public final String toString() {
        return "Metadata(width=" + this.width + ", height=" + this.height + ")";
    }

    @Override
    public final int hashCode() {
        // An Integer hashes to its own value, so width 640 and height 480 give 640*31 + 480 =
        // 20320.
        int hash = this.width == null ? 0 : this.width.hashCode();
        int result = hash * 31;
        hash = result + (this.height == null ? 0 : this.height.hashCode());
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Metadata)) {
            return false;
        } else {
            Metadata other = (Metadata)o;
            if (!Intrinsics.areEqual(this.width, other.width)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.height, other.height);
            }
        }
    }
}

/*
 * Carries the detected languages for a piece of text, plus an optional break marker. Page, Block,
 * Paragraph and Symbol each hold one. detectedLanguages is required, while detectedBreak may be
 * null, and both hashCode and equals handle a null break without calling into it.
 */
package com.calnodor.recognition.models.vision_response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Property
{

    @SerializedName("detectedLanguages")
    private final List<DetectedLanguage> detectedLanguages;
    @SerializedName("detectedBreak")
    private DetectedBreak detectedBreak;

    /**
     * Only detectedLanguages is checked for null. Passing null for detectedBreak is allowed and is
     * stored as is.
     */
    public Property(final List<DetectedLanguage> detectedLanguages, final DetectedBreak detectedBreak)
    {
        Intrinsics.checkNotNullParameter(detectedLanguages, "detectedLanguages");
        this.detectedLanguages = detectedLanguages;
        this.detectedBreak = detectedBreak;
    }

    // Bit 2 of the mask means detectedBreak was omitted and defaults to null.
    public Property(List detectedLanguages, DetectedBreak detectedBreak, int mask, DefaultConstructorMarker marker)
    {
        // Example: mask 2 or 3 drops the given break and stores null, while mask 0 or 1 keeps it.
        // The marker argument is never read.
        this(detectedLanguages, (mask & 2) != 0 ? null : detectedBreak);
    }

    @Override
    public String toString()
    {
        List detectedLanguages = this.detectedLanguages;
        DetectedBreak detectedBreak = this.detectedBreak;
        StringBuilder builder = new StringBuilder();
        builder.append("Property(detectedLanguages=");
        builder.append(detectedLanguages);
        builder.append(", detectedBreak=");
        builder.append(detectedBreak);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode()
    {
        int hash = this.detectedLanguages.hashCode();
        DetectedBreak detectedBreak = this.detectedBreak;
        // A null break adds 0. So a Property with an empty language list (hash 1) and no break
        // hashes to 1*31+0 = 31.
        return hash * 31 + (detectedBreak == null ? 0 : detectedBreak.hashCode());
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof Property))
        {
            return false;
        } else
        {
            Property property = (Property) other;
            if(!Intrinsics.areEqual(this.detectedLanguages, property.detectedLanguages))
            {
                return false;
            } else
            {
                // Intrinsics.areEqual returns true when both breaks are null and false when only
                // one of them is.
                return Intrinsics.areEqual(this.detectedBreak, property.detectedBreak);
            }
        }
    }
}

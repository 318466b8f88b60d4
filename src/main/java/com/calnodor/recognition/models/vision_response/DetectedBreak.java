/*
 * Holds the type string of a break found in recognized text, read from the JSON key type. A
 * Property keeps one of these as an optional field that may be null.
 */
package com.calnodor.recognition.models.vision_response;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.w_2;

import com.google.gson.annotations.SerializedName;

/**
 * Data class for Response for Vision API
 */
public final class DetectedBreak
{

    @SerializedName("type")
    private final String type;

    /**
     * type must be non-null, and it is stored exactly as given.
     */
    public DetectedBreak(final String type)
    {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public String toString()
    {
        return w_2.j("DetectedBreak(type=", this.type, ")");
    }

    @Override
    public int hashCode()
    {
        // Hash and equality depend only on type, so two breaks with the same type string behave as
        // the same key in hashed collections.
        return this.type.hashCode();
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof DetectedBreak))
        {
            return false;
        } else
        {
            DetectedBreak detectedBreak = (DetectedBreak) other;
            if(!Intrinsics.areEqual(this.type, detectedBreak.type))
            {
                return false;
            } else
            {
                return true;
            }
        }
    }
}

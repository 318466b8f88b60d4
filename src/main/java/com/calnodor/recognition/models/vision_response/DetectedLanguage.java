/*
 * Pairs a language code with a confidence score read from JSON. A Property keeps a list of these.
 * equals and hashCode both treat confidence by its exact double value, so they agree with each
 * other.
 */
package com.calnodor.recognition.models.vision_response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DetectedLanguage
{

    @SerializedName("confidence")
    private final double confidence;
    @SerializedName("languageCode")
    private final String languageCode;

    /**
     * Only languageCode is checked for null. confidence is a primitive double, and no range is
     * enforced on it.
     */
    public DetectedLanguage(final double confidence, final String languageCode)
    {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        this.confidence = confidence;
        this.languageCode = languageCode;
    }

    @Override
    public String toString()
    {
        return "DetectedLanguage(confidence=" + this.confidence + ", languageCode=" + this.languageCode + ")";
    }

    @Override
    public int hashCode()
    {
        // Double.hashCode hashes the bit pattern of confidence, which matches the Double.compare
        // test in equals.
        return Double.hashCode(this.confidence) * 31 + this.languageCode.hashCode();
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof DetectedLanguage))
        {
            return false;
        } else
        {
            DetectedLanguage language = (DetectedLanguage) other;
            // Double.compare is used instead of ==, so NaN equals NaN here, while 0.0 and -0.0
            // count as different. This keeps equals consistent with hashCode.
            if(Double.compare(this.confidence, language.confidence) != 0)
            {
                return false;
            } else if(!Intrinsics.areEqual(this.languageCode, language.languageCode))
            {
                return false;
            } else
            {
                return true;
            }
        }
    }
}

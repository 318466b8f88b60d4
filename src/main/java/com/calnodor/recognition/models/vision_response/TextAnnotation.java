/*
 * One entry of the flat annotation list in a Response: a BoundingPoly outline, the text found in
 * it as description, and its locale. All three fields are required and final. equals and hashCode
 * use them in declaration order, so two entries are interchangeable only when outline, text and
 * locale all match.
 */
package com.calnodor.recognition.models.vision_response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TextAnnotation
{

    @SerializedName("boundingPoly")
    private final BoundingPoly boundingPoly;
    @SerializedName("description")
    private final String description;
    @SerializedName("locale")
    private final String locale;

    /**
     * All three arguments must be non-null. No format check is made on locale or description, so
     * any non-null string is stored as given.
     */
    public TextAnnotation(final BoundingPoly boundingPoly, final String description, final String locale)
    {
        Intrinsics.checkNotNullParameter(boundingPoly, "boundingPoly");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.boundingPoly = boundingPoly;
        this.description = description;
        this.locale = locale;
    }

    @Override
    public String toString()
    {
        BoundingPoly boundingPoly = this.boundingPoly;
        String description = this.description;
        String locale = this.locale;
        StringBuilder builder = (new StringBuilder()).append("TextAnnotation(boundingPoly=").append(boundingPoly).append(", description=");
        builder.append(description);
        builder.append(", locale=");
        return com.mbridge.msdk.playercommon.a_2.f(builder, locale, ")");
    }

    @Override
    public int hashCode()
    {
        // Example: a boundingPoly hash of 1, description "A" (65) and locale "B" (66) give
        // (1*31+65)*31 = 2976, then 2976+66 = 3042.
        int hash = (this.boundingPoly.hashCode() * 31 + this.description.hashCode()) * 31;
        return this.locale.hashCode() + hash;
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof TextAnnotation))
        {
            return false;
        } else
        {
            TextAnnotation annotation = (TextAnnotation) other;
            // The first field that differs returns false. The locale check decides the result only
            // when the outline and the description already match.
            if(!Intrinsics.areEqual(this.boundingPoly, annotation.boundingPoly))
            {
                return false;
            } else if(!Intrinsics.areEqual(this.description, annotation.description))
            {
                return false;
            } else
            {
                return Intrinsics.areEqual(this.locale, annotation.locale);
            }
        }
    }
}

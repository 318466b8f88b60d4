/*
 * One parsed reply for a single image: an optional structured FullTextAnnotation tree and a flat
 * list of TextAnnotations. textAnnotations must be present, while fullTextAnnotation may be null.
 * hashCode and equals both handle that null without dereferencing it. Code that reads the
 * structured text has to check fullTextAnnotation for null first.
 */
package com.calnodor.recognition.models.vision_response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Response
{

    @SerializedName("fullTextAnnotation")
    private final FullTextAnnotation fullTextAnnotation;
    @SerializedName("textAnnotations")
    private final List<TextAnnotation> textAnnotations;

    public Response(final FullTextAnnotation fullTextAnnotation, final List<TextAnnotation> textAnnotations)
    {
        // Only textAnnotations is checked for null. It may be empty, and it is kept by reference.
        Intrinsics.checkNotNullParameter(textAnnotations, "textAnnotations");
        this.fullTextAnnotation = fullTextAnnotation;
        this.textAnnotations = textAnnotations;
    }

    // Bit 1 of the mask means fullTextAnnotation was omitted and defaults to null.
    public Response(FullTextAnnotation fullTextAnnotation, List textAnnotations, int mask, DefaultConstructorMarker marker)
    {
        // Example: mask 1 replaces any given annotation with null, while mask 0 passes it through.
        // textAnnotations is forwarded in every case and is then null-checked by the main
        // constructor.
        this((mask & 1) != 0 ? null : fullTextAnnotation, textAnnotations);
    }

    @Override
    public String toString()
    {
        FullTextAnnotation fullTextAnnotation = this.fullTextAnnotation;
        List textAnnotations = this.textAnnotations;
        StringBuilder builder = new StringBuilder();
        builder.append("Response(fullTextAnnotation=");
        builder.append(fullTextAnnotation);
        builder.append(", textAnnotations=");
        builder.append(textAnnotations);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode()
    {
        FullTextAnnotation fullTextAnnotation = this.fullTextAnnotation;
        // A null annotation counts as 0, so with an empty textAnnotations list (hash 1) the result
        // is 0*31+1 = 1.
        return (fullTextAnnotation == null ? 0 : fullTextAnnotation.hashCode()) * 31 + this.textAnnotations.hashCode();
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof Response))
        {
            return false;
        } else
        {
            Response response = (Response) other;
            // A null fullTextAnnotation matches only another null. The list comparison then
            // decides the result.
            if(!Intrinsics.areEqual(this.fullTextAnnotation, response.fullTextAnnotation))
            {
                return false;
            } else
            {
                return Intrinsics.areEqual(this.textAnnotations, response.textAnnotations);
            }
        }
    }
}

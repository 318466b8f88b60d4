/*
 * One paragraph within a Block: its BoundingBox, a Property with language and break data, and the
 * list of Words it contains. Gson maps the JSON keys boundingBox, property and words to these
 * fields. equals and hashCode use all three in declaration order.
 */
package com.calnodor.recognition.models.vision_response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Paragraph
{

    @SerializedName("boundingBox")
    private final BoundingBox boundingBox;
    @SerializedName("property")
    private final Property property;
    @SerializedName("words")
    private final List<Word> words;

    /**
     * All three arguments must be non-null. The words list may be empty, and it is kept by
     * reference rather than copied.
     */
    public Paragraph(final BoundingBox boundingBox, final Property property, final List<Word> words)
    {
        Intrinsics.checkNotNullParameter(boundingBox, "boundingBox");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(words, "words");
        this.boundingBox = boundingBox;
        this.property = property;
        this.words = words;
    }

    @Override
    public String toString()
    {
        BoundingBox boundingBox = this.boundingBox;
        Property property = this.property;
        List words = this.words;
        StringBuilder builder = new StringBuilder();
        builder.append("Paragraph(boundingBox=");
        builder.append(boundingBox);
        builder.append(", property=");
        builder.append(property);
        builder.append(", words=");
        builder.append(words);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode()
    {
        // Example: a boundingBox hash of 2, a property hash of 3 and an empty word list (hash 1)
        // give (2*31+3)*31+1 = 2016.
        return (this.boundingBox.hashCode() * 31 + this.property.hashCode()) * 31 + this.words.hashCode();
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof Paragraph))
        {
            return false;
        } else
        {
            Paragraph paragraph = (Paragraph) other;
            // The words check uses List.equals, so the same words in another order make the
            // paragraphs unequal. Checks stop at the first field that differs.
            if(!Intrinsics.areEqual(this.boundingBox, paragraph.boundingBox))
            {
                return false;
            } else if(!Intrinsics.areEqual(this.property, paragraph.property))
            {
                return false;
            } else if(!Intrinsics.areEqual(this.words, paragraph.words))
            {
                return false;
            } else
            {
                return true;
            }
        }
    }
}

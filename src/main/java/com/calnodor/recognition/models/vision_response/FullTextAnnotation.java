/*
 * Top of the structured text tree in a parsed response: a list of Pages, each holding Blocks, then
 * Paragraphs, together with the full recognized text as one string. Response keeps this as an
 * optional field. equals and hashCode reach into every page, so comparing two annotations compares
 * their whole trees.
 */
package com.calnodor.recognition.models.vision_response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data class for response for Vision API
 */
public final class FullTextAnnotation
{

    @SerializedName("pages")
    private final List<Page> pages;

    @SerializedName("text")
    private final String text;

    /**
     * pages and text must both be non-null. Neither is checked for emptiness, and the list is kept
     * by reference.
     */
    public FullTextAnnotation(final List<Page> pages, final String text)
    {
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(text, "text");
        this.pages = pages;
        this.text = text;
    }

    @Override
    public String toString()
    {
        List pages = this.pages;
        String text = this.text;
        StringBuilder builder = new StringBuilder();
        builder.append("FullTextAnnotation(pages=");
        builder.append(pages);
        builder.append(", text=");
        builder.append(text);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode()
    {
        // Example: an empty pages list (List.hashCode gives 1) and text "A" (hash 65) give 1*31+65
        // = 96.
        return this.pages.hashCode() * 31 + this.text.hashCode();
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof FullTextAnnotation))
        {
            return false;
        } else
        {
            FullTextAnnotation annotation = (FullTextAnnotation) other;
            if(!Intrinsics.areEqual(this.pages, annotation.pages))
            {
                return false;
            } else if(!Intrinsics.areEqual(this.text, annotation.text))
            {
                return false;
            } else
            {
                return true;
            }
        }
    }
}

/*
 * Describes one page of recognized text: its Blocks, its height and width, and a Property holding
 * language and break data. It is the element type of FullTextAnnotation.pages. Equality requires
 * all four fields to match, with the blocks in the same order.
 */
package com.calnodor.recognition.models.vision_response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Page
{

    @SerializedName("blocks")
    private final List<Block> blocks;
    @SerializedName("height")
    private final int height;
    @SerializedName("property")
    private final Property property;
    @SerializedName("width")
    private final int width;

    /**
     * blocks and property must be non-null. height and width are stored with no range check, so
     * zero or negative sizes are kept as they are.
     */
    public Page(final List<Block> blocks, final int height, final Property property, final int width)
    {
        Intrinsics.checkNotNullParameter(blocks, "blocks");
        Intrinsics.checkNotNullParameter(property, "property");
        this.blocks = blocks;
        this.height = height;
        this.property = property;
        this.width = width;
    }

    @Override
    public String toString()
    {
        List blocks = this.blocks;
        int height = this.height;
        Property property = this.property;
        int width = this.width;
        StringBuilder builder = new StringBuilder();
        builder.append("Page(blocks=");
        builder.append(blocks);
        builder.append(", height=");
        builder.append(height);
        builder.append(", property=");
        builder.append(property);
        builder.append(", width=");
        builder.append(width);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode()
    {
        // Folds blocks, height, property and width in that order. Example: an empty block list
        // (hash 1), height 10, property hash 0 and width 20 give (1*31+10)*31 = 1271, then
        // (0+1271)*31+20 = 39421.
        int hash = (this.blocks.hashCode() * 31 + Integer.hashCode(this.height)) * 31;
        return (this.property.hashCode() + hash) * 31 + Integer.hashCode(this.width);
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof Page))
        {
            return false;
        } else
        {
            Page page = (Page) other;
            // The two int fields are compared directly. The reference fields go through
            // Intrinsics.areEqual, which delegates to their equals. The first mismatch returns
            // false.
            if(!Intrinsics.areEqual(this.blocks, page.blocks))
            {
                return false;
            } else if(this.height != page.height)
            {
                return false;
            } else if(!Intrinsics.areEqual(this.property, page.property))
            {
                return false;
            } else
            {
                return this.width == page.width;
            }
        }
    }
}

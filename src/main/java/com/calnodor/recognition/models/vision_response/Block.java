/*
 * Models one block of recognized text parsed from JSON: a blockType label, its BoundingBox, the
 * Paragraphs inside it and a Property with language and break data. Pages list their blocks, and
 * each Paragraph holds Words. equals and hashCode therefore reach down into the nested objects'
 * own equals and hashCode, comparing or hashing the whole subtree under this block.
 */
package com.calnodor.recognition.models.vision_response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Block
{

    @SerializedName("blockType")
    private final String blockType;
    @SerializedName("boundingBox")
    private final BoundingBox boundingBox;
    @SerializedName("paragraphs")
    private final List<Paragraph> paragraphs;
    @SerializedName("property")
    private final Property property;

    /**
     * All four arguments must be non-null. When Gson builds this class from JSON, it does not run
     * this constructor, because there is no no-argument one. These checks therefore cover only the
     * instances that are created in code.
     */
    public Block(final String blockType, final BoundingBox boundingBox, final List<Paragraph> paragraphs, final Property property)
    {
        Intrinsics.checkNotNullParameter(blockType, "blockType");
        Intrinsics.checkNotNullParameter(boundingBox, "boundingBox");
        Intrinsics.checkNotNullParameter(paragraphs, "paragraphs");
        Intrinsics.checkNotNullParameter(property, "property");
        this.blockType = blockType;
        this.boundingBox = boundingBox;
        this.paragraphs = paragraphs;
        this.property = property;
    }

    @Override
    public String toString()
    {
        String blockType = this.blockType;
        BoundingBox boundingBox = this.boundingBox;
        List paragraphs = this.paragraphs;
        Property property = this.property;
        StringBuilder builder = new StringBuilder();
        builder.append("Block(blockType=");
        builder.append(blockType);
        builder.append(", boundingBox=");
        builder.append(boundingBox);
        builder.append(", paragraphs=");
        builder.append(paragraphs);
        builder.append(", property=");
        builder.append(property);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode()
    {
        // Folds the four field hashes in declaration order with multiplier 31. For field hashes 1,
        // 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.blockType.hashCode() * 31 + this.boundingBox.hashCode()) * 31 + this.paragraphs.hashCode()) * 31 + this.property.hashCode();
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof Block))
        {
            return false;
        } else
        {
            Block block = (Block) other;
            // Fields are compared in declaration order, and the first mismatch returns false. The
            // paragraphs check uses List.equals, so the same paragraphs in a different order make
            // the blocks unequal.
            if(!Intrinsics.areEqual(this.blockType, block.blockType))
            {
                return false;
            } else if(!Intrinsics.areEqual(this.boundingBox, block.boundingBox))
            {
                return false;
            } else if(!Intrinsics.areEqual(this.paragraphs, block.paragraphs))
            {
                return false;
            } else if(!Intrinsics.areEqual(this.property, block.property))
            {
                return false;
            } else
            {
                return true;
            }
        }
    }
}

/*
 * Holds the corner points of a region as a list of Vertice objects under the JSON key vertices.
 * Block, Paragraph and Symbol each keep one of these as their boundingBox.
 */
package com.calnodor.recognition.models.vision_response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BoundingBox
{

    @SerializedName("vertices")
    private final List<Vertice> vertices;

    /**
     * vertices must be non-null. No count of points is enforced, so an empty or short list is
     * stored as given, by reference.
     */
    public BoundingBox(final List<Vertice> vertices)
    {
        Intrinsics.checkNotNullParameter(vertices, "vertices");
        this.vertices = vertices;
    }

    @Override
    public String toString()
    {
        return "BoundingBox(vertices=" + this.vertices + ")";
    }

    @Override
    public int hashCode()
    {
        // Hash and equality both come from the vertex list alone, so the same points in a
        // different order make a different box.
        return this.vertices.hashCode();
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof BoundingBox))
        {
            return false;
        } else
        {
            BoundingBox box = (BoundingBox) other;
            if(!Intrinsics.areEqual(this.vertices, box.vertices))
            {
                return false;
            } else
            {
                return true;
            }
        }
    }
}

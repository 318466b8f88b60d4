/*
 * Has the same shape as BoundingBox, a list of Vertice points under the key vertices, but
 * TextAnnotation uses it for its boundingPoly. The two are separate types, so equals never matches
 * a BoundingPoly against a BoundingBox, even when their vertices are identical.
 */
package com.calnodor.recognition.models.vision_response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data class for response for Vision API
 */
public final class BoundingPoly
{

    @SerializedName("vertices")
    private final List<Vertice> vertices;

    /**
     * vertices must be non-null. The list is kept by reference, and no size check is made.
     */
    public BoundingPoly(final List<Vertice> vertices)
    {
        Intrinsics.checkNotNullParameter(vertices, "vertices");
        this.vertices = vertices;
    }

    @Override
    public String toString()
    {
        return "BoundingPoly(vertices=" + this.vertices + ")";
    }

    @Override
    public int hashCode()
    {
        // Uses the list's hash, so it agrees with equals, which compares only the vertex list.
        return this.vertices.hashCode();
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof BoundingPoly))
        {
            return false;
        } else
        {
            BoundingPoly poly = (BoundingPoly) other;
            if(!Intrinsics.areEqual(this.vertices, poly.vertices))
            {
                return false;
            } else
            {
                return true;
            }
        }
    }
}

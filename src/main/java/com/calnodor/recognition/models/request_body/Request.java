/*
 * Pairs one Image with the list of Features to run on it, written by Gson under the keys features
 * and image. A RequestBody holds a list of these. Equality compares the feature list through
 * List.equals, so both the count and the order of the features matter, and it also compares the
 * image.
 */
package com.calnodor.recognition.models.request_body;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data class for request body
 */
public final class Request
{

    @SerializedName("features")
    private final List<Feature> features;
    @SerializedName("image")
    private final Image image;

    /**
     * Both arguments must be non-null. Both references are stored without copying, so later
     * changes to the caller's list show up in this object and in its hash.
     */
    public Request(final List<Feature> features, final Image image)
    {
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(image, "image");
        this.features = features;
        this.image = image;
    }

    @Override
    public String toString()
    {
        List features = this.features;
        Image image = this.image;
        StringBuilder builder = new StringBuilder();
        builder.append("Request(features=");
        builder.append(features);
        builder.append(", image=");
        builder.append(image);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode()
    {
        // Example: a features hash of 2 and an image hash of 3 give 2*31+3 = 65.
        return this.features.hashCode() * 31 + this.image.hashCode();
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof Request))
        {
            return false;
        } else
        {
            Request request = (Request) other;
            if(!Intrinsics.areEqual(this.features, request.features))
            {
                return false;
            } else if(!Intrinsics.areEqual(this.image, request.image))
            {
                return false;
            } else
            {
                return true;
            }
        }
    }
}

/*
 * Describes one requested detection as a type name plus a cap on results, written by Gson under
 * the keys type and maxResults. A list of these sits in each Request, and equality and hashing use
 * both fields.
 */
package com.calnodor.recognition.models.request_body;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * data class for request body
 */

public final class Feature
{

    @SerializedName("type")
    private final String type;
    @SerializedName("maxResults")
    private final int maxResults;

    /**
     * type must be non-null. maxResults is stored as given with no range check, so a zero or
     * negative cap passes through unchanged.
     */
    public Feature(final String type, final int maxResults)
    {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.maxResults = maxResults;
    }

    @Override
    public String toString()
    {
        String type = this.type;
        int maxResults = this.maxResults;
        StringBuilder builder = new StringBuilder();
        builder.append("Feature(type=");
        builder.append(type);
        builder.append(", maxResults=");
        builder.append(maxResults);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode()
    {
        // Example: type "A" (hash 65) with maxResults 5 gives 65*31+5 = 2020.
        int hash = this.type.hashCode() * 31;
        hash += Integer.hashCode(this.maxResults);
        return hash;
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof Feature))
        {
            return false;
        } else
        {
            Feature feature = (Feature) other;
            if(!Intrinsics.areEqual(this.type, feature.type))
            {
                return false;
            } else
            {
                return this.maxResults == feature.maxResults;
            }
        }
    }
}

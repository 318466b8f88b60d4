/*
 * The top-level request object: Gson writes it as a JSON object whose requests array holds each
 * Request, and each Request in turn nests a list of Features and an Image.
 */
package com.calnodor.recognition.models.request_body;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RequestBody
{

    @SerializedName("requests")
    private final List<Request> requests;

    /**
     * requests must be non-null. The list is kept by reference, and no size check is made.
     */
    public RequestBody(final List<Request> requests)
    {
        Intrinsics.checkNotNullParameter(requests, "requests");
        this.requests = requests;
    }

    @Override
    public String toString()
    {
        return "RequestBody(requests=" + this.requests + ")";
    }

    @Override
    public int hashCode()
    {
        // Delegates to List.hashCode, so two bodies whose requests are equal and in the same order
        // hash alike, which keeps hashCode consistent with equals.
        return this.requests.hashCode();
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof RequestBody))
        {
            return false;
        } else
        {
            RequestBody body = (RequestBody) other;
            if(!Intrinsics.areEqual(this.requests, body.requests))
            {
                return false;
            } else
            {
                return true;
            }
        }
    }
}

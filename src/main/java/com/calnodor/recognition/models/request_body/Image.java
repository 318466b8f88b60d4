/*
 * Wraps the image payload string that is sent under the JSON key content, and forms the image half
 * of each Request.
 */
package com.calnodor.recognition.models.request_body;

import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;

/*
 * data class for request body
 * */
public final class Image
{

    @SerializedName("content")
    private final String content;

    /**
     * content must be non-null. No length check is made here.
     */
    public Image(final String content)
    {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public String toString()
    {
        return "Image(content=" + this.content + ")";
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof Image))
        {
            return false;
        } else
        {
            Image image = (Image) other;
            if(!Intrinsics.areEqual(this.content, image.content))
            {
                return false;
            } else
            {
                return true;
            }
        }
    }

    @Override
    public int hashCode()
    {
        // The hash is exactly the content string's hash, which matches equals, since equals
        // compares only content.
        return this.content.hashCode();
    }
}

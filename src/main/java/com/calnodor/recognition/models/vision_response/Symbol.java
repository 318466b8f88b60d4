/*
 * One recognized character: its BoundingBox, an optional Property and its text string, as parsed
 * from JSON. boundingBox and text are required, while property may be null. hashCode counts a null
 * property as 0, and equals matches a null property only with another null.
 */
package com.calnodor.recognition.models.vision_response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;
import com.mbridge.msdk.playercommon.a_2;

public final class Symbol
{

    @SerializedName("boundingBox")
    private final BoundingBox boundingBox;
    @SerializedName("property")
    private Property property;
    @SerializedName("text")
    private final String text;

    /**
     * boundingBox and text must be non-null. property is not checked. The text is stored without
     * any length check.
     */
    public Symbol(final BoundingBox boundingBox, final Property property, final String text)
    {
        Intrinsics.checkNotNullParameter(boundingBox, "boundingBox");
        Intrinsics.checkNotNullParameter(text, "text");
        this.boundingBox = boundingBox;
        this.property = property;
        this.text = text;
    }

    @Override
    public String toString()
    {
        BoundingBox boundingBox = this.boundingBox;
        Property property = this.property;
        String text = this.text;
        // The fields are copied to locals and appended in declaration order. A null property
        // appears as the text null, because StringBuilder.append(Object) writes that for a null
        // argument.
        StringBuilder builder = (new StringBuilder()).append("Symbol(boundingBox=").append(boundingBox).append(", property=");
        builder.append(property);
        builder.append(", text=");
        return a_2.f(builder, text, ")");
    }

    // Bit 2 of the mask means property was omitted and defaults to null.
    public Symbol(BoundingBox boundingBox, Property property, String text, int mask, DefaultConstructorMarker marker)
    {
        // Example: mask 2 stores null for property whatever was passed, while mask 0 keeps it.
        // Other bits of the mask and the marker argument have no effect here.
        this(boundingBox, (mask & 2) != 0 ? null : property, text);
    }

    @Override
    public int hashCode()
    {
        int hash = this.boundingBox.hashCode() * 31;
        Property property = this.property;
        int propertyHash = property == null ? 0 : property.hashCode();
        // Example: a boundingBox hash of 1, a null property and text "A" (hash 65) give
        // (31+0)*31+65 = 1026.
        return (hash + propertyHash) * 31 + this.text.hashCode();
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof Symbol))
        {
            return false;
        } else
        {
            Symbol symbol = (Symbol) other;
            if(!Intrinsics.areEqual(this.boundingBox, symbol.boundingBox))
            {
                return false;
            } else if(!Intrinsics.areEqual(this.property, symbol.property))
            {
                return false;
            } else
            {
                return Intrinsics.areEqual(this.text, symbol.text);
            }
        }
    }
}

/*
 * Carries one recognized word: its bounding box, a Property and its list of Symbol entries, each
 * bound by Gson to the key in its annotation. Equality, hashing and toString are defined over all
 * three fields, so two Words with equal fields are equal and hash alike.
 */
package com.calnodor.recognition.models.vision_response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Word {

    @SerializedName("boundingBox")
    private final BoundingBox boundingBox;

    @SerializedName("property")
    private final Property property;

    @SerializedName("symbols")
    private final List<Symbol> symbols;

    /**
     * All three arguments go through Intrinsics.checkNotNull before any field is set; hashCode
     * dereferences every field without its own null check.
     */
    public Word(BoundingBox boundingBox, Property property, List<Symbol> list) {
        Intrinsics.checkNotNull(boundingBox, "boundingBox");
        Intrinsics.checkNotNull(property, "property");
        Intrinsics.checkNotNull(list, "symbols");
        this.boundingBox = boundingBox;
        this.property = property;
        this.symbols = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Word)) {
            return false;
        }
        Word word = (Word) obj;
        // Compares the fields in declaration order, stopping at the first unequal one.
        return Intrinsics.areEqual(this.boundingBox, word.boundingBox) && Intrinsics.areEqual(this.property, word.property) && Intrinsics.areEqual(this.symbols, word.symbols);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: with boundingBox hash 2, property hash 3 and symbols
        // hash 5 it gives 5 + (3 + 2*31)*31 = 5 + 65*31 = 2020, so swapping field values changes
        // the result.
        return this.symbols.hashCode() + ((this.property.hashCode() + (this.boundingBox.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        BoundingBox boundingBox2 = this.boundingBox;
        Property property2 = this.property;
        List<Symbol> list = this.symbols;
        return "Word(boundingBox=" + boundingBox2 + ", property=" + property2 + ", symbols=" + list + ")";
    }
}

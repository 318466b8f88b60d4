package com.calnodor.recognition.models.vision_response;

import runtime.Checks;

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
     * All three arguments go through Checks.checkNotNull before any field is set; hashCode
     * dereferences every field without its own null check.
     */
    public Word(BoundingBox boundingBox, Property property, List<Symbol> list) {
        Checks.checkNotNull(boundingBox, "boundingBox");
        Checks.checkNotNull(property, "property");
        Checks.checkNotNull(list, "symbols");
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
        return Checks.areEqual(this.boundingBox, word.boundingBox) && Checks.areEqual(this.property, word.property) && Checks.areEqual(this.symbols, word.symbols);
    }

    @Override
    public final int hashCode() {
        // Folds fields with 31 in equals order: boundingBox hashes 2, property 3 and symbols 5
        // give (2*31+3)*31+5 = 2020.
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

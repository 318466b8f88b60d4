/*
 * Represents one page of read-text output: its height, width, angle and page number as nullable
 * scalars, plus lists of Words, page-level Span objects and Lines. Gson fills all of them from the
 * keys in the @SerializedName annotations. The main constructor guards the three lists against
 * null and they default to new empty lists, while the scalars default to null. ReadResult keeps
 * these pages in a list, and equals and hashCode recurse into the nested Words, Span and Lines
 * values.
 */
package com.calnodor.recognition.models.azuren;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Pages {

    @SerializedName("height")
    private Integer height;

    @SerializedName("width")
    private Integer width;

    @SerializedName("angle")
    private Double angle;

    @SerializedName("pageNumber")
    private Integer pageNumber;

    @SerializedName("words")
    private ArrayList<Words> words;

    @SerializedName("spans")
    private ArrayList<Span> spans;

    @SerializedName("lines")
    private ArrayList<Lines> lines;

    public Pages() {
        // Mask 127 is the seven low bits set (binary 1111111), so every argument takes its
        // default: four nulls and three new empty lists.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public Pages(Integer height, Integer width, Double angle, Integer pageNumber, ArrayList<Words> words, ArrayList<Span> spans, ArrayList<Lines> lines) {
        // Rejects a null words, spans or lines list with an exception before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(words, "words");
        Intrinsics.checkNotNullParameter(spans, "spans");
        Intrinsics.checkNotNullParameter(lines, "lines");
        this.height = height;
        this.width = width;
        this.angle = angle;
        this.pageNumber = pageNumber;
        this.words = words;
        this.spans = spans;
        this.lines = lines;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public Pages(Integer height, Integer width, Double angle, Integer pageNumber, ArrayList words, ArrayList spans, ArrayList lines, int mask, DefaultConstructorMarker marker) {
        // Bits map to the parameters in order, from 1 up to 64. For example, mask 112 (16+32+64)
        // keeps the passed scalars but replaces all three lists with new empty ones.
        this((mask & 1) != 0 ? null : height,
                (mask & 2) != 0 ? null : width,
                (mask & 4) != 0 ? null : angle,
                (mask & 8) != 0 ? null : pageNumber,
                (mask & 16) != 0 ? new ArrayList() : words,
                (mask & 32) != 0 ? new ArrayList() : spans,
                (mask & 64) != 0 ? new ArrayList() : lines);
    }

    @Override
    public final String toString() {
        return "Pages(height=" + this.height + ", width=" + this.width + ", angle=" + this.angle + ", pageNumber=" + this.pageNumber + ", words=" + this.words + ", spans=" + this.spans + ", lines=" + this.lines + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields in declaration order with multiplier 31. Nullable scalars
        // contribute 0 when null, while the three lists are hashed directly because the main
        // constructor rejects null lists.
        int hash = this.height == null ? 0 : this.height.hashCode();
        int result = hash * 31;
        result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
        result = (result + (this.angle == null ? 0 : this.angle.hashCode())) * 31;
        result = (result + (this.pageNumber == null ? 0 : this.pageNumber.hashCode())) * 31;
        result = (result + this.words.hashCode()) * 31;
        result = (result + this.spans.hashCode()) * 31;
        hash = result + this.lines.hashCode();
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Pages)) {
            return false;
        } else {
            Pages other = (Pages)o;
            // Fields are compared in declaration order and the first mismatch returns false.
            // ArrayList equality is element by element, so the same words or lines in a different
            // order make the pages unequal.
            if (!Intrinsics.areEqual(this.height, other.height)) {
                return false;
            } else if (!Intrinsics.areEqual(this.width, other.width)) {
                return false;
            } else if (!Intrinsics.areEqual(this.angle, other.angle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageNumber, other.pageNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.words, other.words)) {
                return false;
            } else if (!Intrinsics.areEqual(this.spans, other.spans)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lines, other.lines);
            }
        }
    }
}

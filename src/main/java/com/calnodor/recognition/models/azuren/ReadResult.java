/*
 * Holds the text-reading part of the response: an index type string, the full recognized content,
 * a list of Pages and a model version, all mapped by Gson through the @SerializedName keys. Only
 * pages is required to be non-null, and it defaults to a fresh empty list; the three strings
 * default to null. AzureResult nests one instance, and each page in turn nests Words, Lines and
 * Span values. As a result, equals and hashCode on this object compare the whole recognized
 * document.
 */
package com.calnodor.recognition.models.azuren;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ReadResult {

    @SerializedName("stringIndexType")
    private String stringIndexType;

    @SerializedName("content")
    private String content;

    @SerializedName("pages")
    private ArrayList<Pages> pages;

    @SerializedName("modelVersion")
    private String modelVersion;

    public ReadResult() {
        // Mask 15 sets all four default bits, giving three null strings and an empty pages list.
        this(null, null, null, null, 15, null);
    }

    public ReadResult(String stringIndexType, String content, ArrayList<Pages> pages, String modelVersion) {
        // Throws on a null pages list, so callers that want no pages should rely on the default
        // rather than pass null.
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.stringIndexType = stringIndexType;
        this.content = content;
        this.pages = pages;
        this.modelVersion = modelVersion;
    }

    @Override
    public final String toString() {
        // The fields are copied into locals first, but the output is the same as reading them
        // inline, in the same order as the other methods.
        String stringIndexType = this.stringIndexType;
        String content = this.content;
        ArrayList<Pages> pages = this.pages;
        String modelVersion = this.modelVersion;
        return "ReadResult(stringIndexType=" + stringIndexType + ", content=" + content + ", pages=" + pages + ", modelVersion=" + modelVersion + ")";
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public ReadResult(String stringIndexType, String content, ArrayList pages, String modelVersion, int mask, DefaultConstructorMarker marker) {
        // Bit 4 swaps pages for a new empty list, while bits 1, 2 and 8 null out stringIndexType,
        // content and modelVersion.
        this((mask & 1) != 0 ? null : stringIndexType,
                (mask & 2) != 0 ? null : content,
                (mask & 4) != 0 ? new ArrayList() : pages,
                (mask & 8) != 0 ? null : modelVersion);
    }

    @Override
    public final int hashCode() {
        int hash = this.stringIndexType == null ? 0 : this.stringIndexType.hashCode();
        int result = hash * 31;
        result = (result + (this.content == null ? 0 : this.content.hashCode())) * 31;
        // pages is hashed without a null check because the main constructor rejects null, and its
        // hash depends on every nested page.
        result = (result + this.pages.hashCode()) * 31;
        hash = result + (this.modelVersion == null ? 0 : this.modelVersion.hashCode());
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ReadResult)) {
            return false;
        } else {
            ReadResult other = (ReadResult)o;
            if (!Intrinsics.areEqual(this.stringIndexType, other.stringIndexType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, other.content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pages, other.pages)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.modelVersion, other.modelVersion);
            }
        }
    }
}

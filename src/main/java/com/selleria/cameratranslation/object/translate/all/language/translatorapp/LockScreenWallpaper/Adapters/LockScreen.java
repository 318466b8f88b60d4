/*
 * Holds one lock-screen entry as an immutable value: an image string plus lists of titles and
 * descriptions. Gson maps these fields from the JSON keys "image", "Titles" and "Descriptions".
 * The constructor rejects null arguments, and equals, hashCode and toString each use all three
 * fields, so entries with equal fields behave as the same key in sets and maps.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.Adapters;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LockScreen {

    @SerializedName("image")
    private final String image;

    @SerializedName("Titles")
    private final List<String> titles;

    @SerializedName("Descriptions")
    private final List<String> descriptions;

    /**
     * Stores the caller's list references without copying, so later changes to those lists show
     * here and shift equals and hashCode; the null checks run only when this constructor is
     * called.
     */
    public LockScreen(String image, List<String> titles, List<String> descriptions) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(descriptions, "descriptions");
        this.image = image;
        this.titles = titles;
        this.descriptions = descriptions;
    }

    public final List getDescriptions() {
        return this.descriptions;
    }

    public final String getImage() {
        return this.image;
    }

    public final List getTitles() {
        return this.titles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockScreen)) {
            return false;
        }
        LockScreen other = (LockScreen) obj;
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titles, other.titles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptions, other.descriptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes base 31, with int overflow wrapping; for image hash 1,
        // titles 2 and descriptions 3 this gives (2 + 1 * 31) * 31 + 3 = 1026.
        int result = (this.titles.hashCode() + this.image.hashCode() * 31) * 31;
        return this.descriptions.hashCode() + result;
    }

    @Override
    public final String toString() {
        String image = this.image;
        List titles = this.titles;
        List descriptions = this.descriptions;
        StringBuilder builder = new StringBuilder("LockScreen(image=");
        builder.append(image);
        builder.append(", titles=");
        builder.append(titles);
        builder.append(", descriptions=");
        builder.append(descriptions);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Immutable value type for one country entry: a name, code, emoji, unicode text, an optional dial
 * code and an image string. The constructor rejects null for every field except the dial code, and
 * Gson reads that field from the JSON key dial_code. equals and hashCode both use all six fields,
 * so two entries match only when every field matches, with two null dial codes counting as equal.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Country {

    public final String name;

    public final String code;

    public final String emoji;

    public final String unicode;

    @SerializedName(value = "dial_code")
    private final String dialCode;

    public final String image;


    public Country(String name, String code, String emoji, String unicode, String dialCode, String image) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        Intrinsics.checkNotNullParameter(image, "image");
        this.name = name;
        this.code = code;
        this.emoji = emoji;
        this.unicode = unicode;
        this.dialCode = dialCode;
        this.image = image;
    }

    public final String getDialCode() {
        return this.dialCode;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        // Folds the fields with the multiplier 31 in int arithmetic, which wraps on overflow; if
        // name, code, emoji and unicode hash to 1, 2, 3 and 4, this gives 986110, and a null dial
        // code (adding 0) with an image hash of 5 makes the result 30569415.
        int combined = (((hashCode + this.code.hashCode()) * 31 + this.emoji.hashCode()) * 31 + this.unicode.hashCode()) * 31;
        String str = this.dialCode;
        return this.image.hashCode() + ((combined + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String str = this.dialCode;
        StringBuilder sb = new StringBuilder("Country(name=");
        sb.append(this.name);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", emoji=");
        sb.append(this.emoji);
        sb.append(", unicode=");
        sb.append(this.unicode).append(", dialCode=").append(str).append(", image=");
        return sb.append(this.image).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Country) {
            Country country = (Country) obj;
            return Intrinsics.areEqual(this.name, country.name) && Intrinsics.areEqual(this.code, country.code) && Intrinsics.areEqual(this.emoji, country.emoji) && Intrinsics.areEqual(this.unicode, country.unicode) && Intrinsics.areEqual(this.dialCode, country.dialCode) && Intrinsics.areEqual(this.image, country.image);
        }
        return false;
    }
}

package com.selleria.cameratranslation.object.translate.all.language.translatorapp.models;

import kotlinsupport.Checks;

import textutils.HashUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable value type. equals and hashCode both cover all six fields, so instances work as map
 * keys. Only dialCode may be null.
 */
public final class Country {

    public final String name;

    public final String code;

    public final String emoji;

    public final String unicode;

    /**
     * Gson reads this field from the JSON key "dial_code". Renaming the Java field leaves the
     * mapping intact; removing the annotation breaks it.
     */
    @SerializedName(value = "dial_code")
    private final String dialCode;

    public final String image;


    public Country(String name, String code, String emoji, String unicode, String dialCode, String image) {
        Checks.checkParameterNotNull(name, "name");
        Checks.checkParameterNotNull(code, "code");
        Checks.checkParameterNotNull(emoji, "emoji");
        Checks.checkParameterNotNull(unicode, "unicode");
        Checks.checkParameterNotNull(image, "image");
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
        int combined = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(hashCode, 31, this.code), 31, this.emoji), 31, this.unicode);
        String str = this.dialCode;
        // A null dialCode adds 0 here, so hashing never throws. Every other field is non-null
        // because of the constructor checks.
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
        HashUtils.appendAll(sb, this.unicode, ", dialCode=", str, ", image=");
        return com.mbridge.msdk.playercommon.a_2.f(sb, this.image, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Country) {
            Country country = (Country) obj;
            // Each field is compared, matching the fields hashed above. Equal objects therefore
            // always share a hash.
            return Checks.areEqual(this.name, country.name) && Checks.areEqual(this.code, country.code) && Checks.areEqual(this.emoji, country.emoji) && Checks.areEqual(this.unicode, country.unicode) && Checks.areEqual(this.dialCode, country.dialCode) && Checks.areEqual(this.image, country.image);
        }
        return false;
    }
}

/*
 * Holds one entry of a language list read from JSON with Gson, where each @SerializedName gives
 * the JSON key for a field, including the snake_case keys localized_name and text_alignment.
 * Instances are immutable once built. equals, hashCode and toString all walk the same seven fields
 * in declaration order, so two entries are equal only when every field matches.
 */
package com.calnodor.recognition.models.language;

import textutils.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import builders.StringBuilders;

public final class SingleLanguage
{

    @SerializedName("flag")
    private final String flag;
    @SerializedName("key")
    private final String key;
    @SerializedName("localized_name")
    private final String localized_name;
    @SerializedName("offline")
    private final boolean offline;
    @SerializedName("text_alignment")
    private final String text_alignment;
    @SerializedName("tts")
    private final String tts;
    @SerializedName("type")
    private final int type;

    /**
     * The five string arguments must be non-null, and each check throws at once, naming the
     * parameter. offline and type are primitives, so they need no check and take any value,
     * including a zero or negative type.
     */
    public SingleLanguage(final String flag, final String key, final String localized_name, final boolean offline, final String text_alignment, final String tts, final int type)
    {
        Intrinsics.checkNotNullParameter(flag, "flag");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(localized_name, "localized_name");
        Intrinsics.checkNotNullParameter(text_alignment, "text_alignment");
        Intrinsics.checkNotNullParameter(tts, "tts");
        this.flag = flag;
        this.key = key;
        this.localized_name = localized_name;
        this.offline = offline;
        this.text_alignment = text_alignment;
        this.tts = tts;
        this.type = type;
    }

    @Override
    public int hashCode()
    {
        // Folds the fields in declaration order with multiplier 31, as in (flag*31+key)*31, then
        // adds the next field and multiplies again. Int overflow wraps, which is harmless for a
        // hash. Boolean.hashCode gives 1231 for true and 1237 for false, so offline alone changes
        // the result.
        int hash = (this.flag.hashCode() * 31 + this.key.hashCode()) * 31;
        int partial = (hash + this.localized_name.hashCode()) * 31;
        hash = (partial + Boolean.hashCode(this.offline)) * 31;
        hash = (hash + this.text_alignment.hashCode()) * 31;
        partial = (hash + this.tts.hashCode()) * 31;
        return Integer.hashCode(this.type) + partial;
    }

    @Override
    public String toString()
    {
        String flag = this.flag;
        String key = this.key;
        String localizedName = this.localized_name;
        boolean offline = this.offline;
        String textAlignment = this.text_alignment;
        String tts = this.tts;
        int type = this.type;
        // The fields are first copied into locals and then appended with their labels in
        // declaration order, so the text lists fields in the same order that equals checks them.
        StringBuilder builder = StringBuilders.create("SingleLanguage(flag=", flag, ", key=", key, ", localized_name=");
        builder.append(localizedName);
        builder.append(", offline=");
        builder.append(offline);
        builder.append(", text_alignment=");
        builder.append(textAlignment).append(", tts=").append(tts).append(", type=");
        return StringBuilderUtils.appendInt(builder, type, ")");
    }

    @Override
    public boolean equals(final Object other)
    {
        // The first field that differs returns false. The final comparison of type decides the
        // result only when all six earlier fields matched. Strings go through Intrinsics.areEqual,
        // which delegates to equals.
        if(this == other)
        {
            return true;
        } else if(!(other instanceof SingleLanguage))
        {
            return false;
        } else
        {
            SingleLanguage language = (SingleLanguage) other;
            if(!Intrinsics.areEqual(this.flag, language.flag))
            {
                return false;
            } else if(!Intrinsics.areEqual(this.key, language.key))
            {
                return false;
            } else if(!Intrinsics.areEqual(this.localized_name, language.localized_name))
            {
                return false;
            } else if(this.offline != language.offline)
            {
                return false;
            } else if(!Intrinsics.areEqual(this.text_alignment, language.text_alignment))
            {
                return false;
            } else if(!Intrinsics.areEqual(this.tts, language.tts))
            {
                return false;
            } else
            {
                return this.type == language.type;
            }
        }
    }
}

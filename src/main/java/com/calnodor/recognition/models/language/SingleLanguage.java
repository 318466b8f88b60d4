package com.calnodor.recognition.models.language;

import textutils.StringBuilderUtils;

import intrinsics.Checks;

import helpers.HashUtils;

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

    public SingleLanguage(final String flag, final String key, final String localized_name, final boolean offline, final String text_alignment, final String tts, final int type)
    {
        Checks.checkNotNullParameter(flag, "flag");
        Checks.checkNotNullParameter(key, "key");
        Checks.checkNotNullParameter(localized_name, "localized_name");
        Checks.checkNotNullParameter(text_alignment, "text_alignment");
        Checks.checkNotNullParameter(tts, "tts");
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
        int hash = HashUtils.combineHash(this.flag.hashCode() * 31, 31, this.key);
        int partial = HashUtils.combineHash(hash, 31, this.localized_name);
        hash = HashUtils.combineBoolean(partial, 31, this.offline);
        hash = HashUtils.combineHash(hash, 31, this.text_alignment);
        partial = HashUtils.combineHash(hash, 31, this.tts);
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
        StringBuilder builder = StringBuilders.create("SingleLanguage(flag=", flag, ", key=", key, ", localized_name=");
        builder.append(localizedName);
        builder.append(", offline=");
        builder.append(offline);
        builder.append(", text_alignment=");
        HashUtils.appendAll(builder, textAlignment, ", tts=", tts, ", type=");
        return StringBuilderUtils.appendInt(builder, type, ")");
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof SingleLanguage))
        {
            return false;
        } else
        {
            SingleLanguage language = (SingleLanguage) other;
            if(!Checks.areEqual(this.flag, language.flag))
            {
                return false;
            } else if(!Checks.areEqual(this.key, language.key))
            {
                return false;
            } else if(!Checks.areEqual(this.localized_name, language.localized_name))
            {
                return false;
            } else if(this.offline != language.offline)
            {
                return false;
            } else if(!Checks.areEqual(this.text_alignment, language.text_alignment))
            {
                return false;
            } else if(!Checks.areEqual(this.tts, language.tts))
            {
                return false;
            } else
            {
                return this.type == language.type;
            }
        }
    }
}

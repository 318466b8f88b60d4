package com.calnodor.recognition.models.language;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Language
{

    @SerializedName("languages")
    private final List<SingleLanguage> languages;

    public Language(final List<SingleLanguage> languages)
    {
        Intrinsics.checkNotNullParameter(languages, "languages");
        this.languages = languages;
    }

    /**
     * Returns a string representation of the object.
     */

    @Override
    public String toString()
    {
        return "Language(languages=" + this.languages + ")";
    }

    /**
     * Returns a hash code value for the object.
     */

    @Override
    public int hashCode()
    {
        return this.languages.hashCode();
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     */

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        } else if(!(other instanceof Language))
        {
            return false;
        } else
        {
            Language language = (Language) other;
            if(!Intrinsics.areEqual(this.languages, language.languages))
            {
                return false;
            } else
            {
                return true;
            }
        }
    }
}

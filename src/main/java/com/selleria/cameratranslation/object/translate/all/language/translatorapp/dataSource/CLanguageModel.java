/*
 * Mutable record for one language entry, holding a display name, two key strings, a size label, a
 * checked flag, an int flag and a type. All of these are set through the full constructor and
 * changed through plain setters. The second constructor follows the Kotlin default-argument
 * pattern, where mask bits choose which arguments take their defaults.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CLanguageModel {
    private String cKey;
    private boolean check;
    private int flag;
    private String key;
    private String name;
    private String size;
    private int type;

    // Uses 1 as the type when bit 0x40 of the mask is set.
    public /* synthetic */ CLanguageModel(String name, String key, String cKey, String size, boolean check, int flag, int type, int mask, DefaultConstructorMarker marker) {
        // Only bit 0x40 is read; other mask bits and the marker are ignored. Example: mask 64 with
        // type 5 stores type 1, while mask 0 keeps 5.
        this(name, key, cKey, size, check, flag, (mask & 64) != 0 ? 1 : type);
    }

    public final String getCKey() {
        return this.cKey;
    }

    public final boolean getCheck() {
        return this.check;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSize() {
        return this.size;
    }

    public final int getType() {
        return this.type;
    }

    public final void setCKey(String cKey) {
        this.cKey = cKey;
    }

    public final void setCheck(boolean check) {
        this.check = check;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public CLanguageModel(String name, String key, String cKey, String size, boolean check, int flag, int type) {
        this.name = name;
        this.key = key;
        this.cKey = cKey;
        this.size = size;
        this.check = check;
        this.flag = flag;
        this.type = type;
    }

    /** The name the language screen's search reads a language's name under. */
    public final String getLanguagePrimaryText() {
        // Returns the same field as getName, so a later setName also changes what the search sees.
        return this.name;
    }
}

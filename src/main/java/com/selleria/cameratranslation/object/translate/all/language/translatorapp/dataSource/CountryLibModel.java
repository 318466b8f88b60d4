/*
 * Holds a country's name, code and numeric id in final fields set once by the constructor, which
 * stores id as regionId.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource;

public final class CountryLibModel {
    public final String countryName;
    public final String countryCode;
    public final int regionId;

    public CountryLibModel(int id, String name, String font, String code, String dir) {
        this.countryName = name;
        this.countryCode = code;
        this.regionId = id;
    }
}

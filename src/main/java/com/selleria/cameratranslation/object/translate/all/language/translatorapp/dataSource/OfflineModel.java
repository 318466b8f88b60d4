/*
 * Describes one offline model by name, language code, file path, size and version, all final.
 * downloaded starts false and is the only field that can change after construction.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource;

public final class OfflineModel {
    public boolean downloaded;
    public final String filePath;
    public final String languageCode;
    public final String modelName;
    public final int sizeBytes;
    public final int version;

    public OfflineModel(String modelName, String languageCode, String filePath, String remoteModelName, int sizeBytes, int version) {
        this.modelName = modelName;
        this.languageCode = languageCode;
        this.filePath = filePath;
        this.downloaded = false;
        this.sizeBytes = sizeBytes;
        this.version = version;
    }
}

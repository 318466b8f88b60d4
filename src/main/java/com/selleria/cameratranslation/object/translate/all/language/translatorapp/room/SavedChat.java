/*
 * Immutable record of one chat entry: source and target text, each side's language name and
 * numeric id, a chat name, a chat type code and a row id.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import kotlin.jvm.internal.Intrinsics;

public final class SavedChat {

    public final String targetLanguageName;

    public final int targetLanguageId;

    public final String targetText;

    public final int sourceLanguageId;

    public final int chatType;

    public final String sourceText;

    public final String sourceLanguageName;

    public final String chatName;

    public final int id;


    /**
     * Throws at once, naming the argument, if any of the five strings is null; the four int
     * arguments take any value, including zero and negatives.
     */
    public SavedChat(int id, String chatName, String sourceText, String targetText, String sourceLanguageName, String targetLanguageName, int sourceLanguageId, int targetLanguageId, int chatType) {
        Intrinsics.checkNotNullParameter(chatName, "chatName");
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(targetText, "targetText");
        Intrinsics.checkNotNullParameter(sourceLanguageName, "sourceLanguageName");
        Intrinsics.checkNotNullParameter(targetLanguageName, "targetLanguageName");
        this.id = id;
        this.chatName = chatName;
        this.sourceText = sourceText;
        this.targetText = targetText;
        this.sourceLanguageName = sourceLanguageName;
        this.targetLanguageName = targetLanguageName;
        this.sourceLanguageId = sourceLanguageId;
        this.targetLanguageId = targetLanguageId;
        this.chatType = chatType;
    }
}

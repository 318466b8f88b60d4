/*
 * Immutable record for one saved or favourite scan result, tying an image string, target language
 * and key to extracted text data and a list of results. The full constructor rejects null for
 * every object argument, and the no-argument constructor fills in neutral defaults. Because the
 * class is Serializable, the ExtractedData and the list elements must also be serializable for a
 * whole instance to serialize.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import kotlin.jvm.internal.Intrinsics;

import com.app.text_extract_ai.ExtractedData;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import java.io.Serializable;
import java.util.List;


public final class SaveFavorites implements Serializable {

    public final String image;

    public final String targetLanguage;

    public final String key;

    public final ExtractedData extractedData;

    public final String currentDate;

    /**
     * Raw List, so its element type is not checked here.
     */
    public final List resultedList;

    public final String displayText;

    public final String timeStamp;

    public final long createdAt;

    public final int favoriteId;

    public final boolean isSaved;

    public final boolean isFavorite;


    /**
     * dText is stored as displayText and cTimeStamp as timeStamp; the int, long and boolean
     * arguments are stored without checks.
     */
    public SaveFavorites(int favoriteId, long createdAt, String currentDate, String key, String targetLanguage, String image, String dText, boolean isFavorite, String cTimeStamp, ExtractedData extractedData, List resultedList, boolean isSaved) {
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(targetLanguage, "targetLanguage");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(dText, "dText");
        Intrinsics.checkNotNullParameter(cTimeStamp, "cTimeStamp");
        Intrinsics.checkNotNullParameter(extractedData, "extractedData");
        Intrinsics.checkNotNullParameter(resultedList, "resultedList");
        this.favoriteId = favoriteId;
        this.createdAt = createdAt;
        this.currentDate = currentDate;
        this.key = key;
        this.targetLanguage = targetLanguage;
        this.image = image;
        this.displayText = dText;
        this.isFavorite = isFavorite;
        this.timeStamp = cTimeStamp;
        this.extractedData = extractedData;
        this.resultedList = resultedList;
        this.isSaved = isSaved;
    }

    public SaveFavorites() {
        // Defaults are id and creation time 0, empty strings, today's date as text for the
        // timestamp, a fresh ExtractedData and an immutable empty list.
        this(0, 0L, "", "", "", "", "", false, Utils.Companion.getTodayDate().toString(), new ExtractedData(), java.util.Collections.emptyList(), false);
    }
}

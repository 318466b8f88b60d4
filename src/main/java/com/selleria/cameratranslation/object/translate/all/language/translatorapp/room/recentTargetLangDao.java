/*
 * Insert and list-all operations for recent target-language entries, implemented by
 * recentTargetLangDao_Impl.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import java.util.ArrayList;

public interface recentTargetLangDao {


    void insert(recentLanguageModelTarget recentLanguageModel);

    ArrayList<recentLanguageModelTarget> getAll();


}

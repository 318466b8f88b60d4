/*
 * Insert and list-all operations for recent source-language entries, implemented by
 * recentSrcLangDao_Impl.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import java.util.ArrayList;

public interface recentSrcLangDao {


    void insert(recentLanguageModel recentLanguageModel);

    ArrayList<recentLanguageModel> getAll();


}

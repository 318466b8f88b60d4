/*
 * Posts the current source and target languages to the view model's live data. It returns Unit on
 * success, or the Int from Log.i when the source is null.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel

import android.util.Log

import kotlinx.coroutines.CoroutineScope

class LanguageLoader(val model: AppViewModel) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        // A missing current language aborts the update and is only logged
        return try {
            // The source is posted first, so a null source leaves the target unposted too.
            model.sourceLanguageLiveData.postValue(AppViewModel.getCurrentSourceLanguage()!!)
            model.targetLanguageLiveData.postValue(AppViewModel.getCurrentTargetLanguage())
            Unit
        } catch (e: NullPointerException) {
            Log.i("TAG", "")
        }
    }
}

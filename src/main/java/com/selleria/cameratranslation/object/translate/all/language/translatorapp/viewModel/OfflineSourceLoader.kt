/*
 * Restores the offline source and target languages from saved preferences into the view model's
 * live data. The target is posted only when one is stored, and otherwise keeps its old value. The
 * source is always posted, either as a rebuilt model or as null.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils

import kotlinx.coroutines.CoroutineScope

class OfflineSourceLoader(val model: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (AppViewModel.getOfflineTargetLanguage() != null) model.offlineTargetLiveData.postValue(
            AppViewModel.getOfflineTargetLanguage()
        )
        // The stored offline source is only restored when its code has country data; before any pick it is English, as the screens show
        model.offlineSourceLiveData.postValue(
            SharedPreference.getString("OFFLINE_SOURCE_CODE", "SA").let {
                // The stored code, or "SA" when none is stored, is the country lookup key and
                // becomes the country field. With nothing stored and "SA" present, the model is
                // English, "en", "SA".
                if (Utils.countryLibDataList()[it] != null) {
                    return@let CLanguageModel(
                        SharedPreference.getString("OFFLINE_SOURCE_NAME", "English"),
                        SharedPreference.getString("OFFLINE_SOURCE_CODE", "en"),
                        it,
                        "Unknown",
                        true,
                        SharedPreference.getInteger("OFFLINE_SOURCE_FLAG")
                    )
                } else null
            }
        )
    }
}

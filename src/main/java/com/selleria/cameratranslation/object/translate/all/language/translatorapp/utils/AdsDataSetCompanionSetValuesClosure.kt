package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine AdsDataSet.setValues launches on IO while the values are not fetched yet: it runs
 * the remote-config fetch of SetValuesBlock.kt, which stores the values and then fills
 * AdsHelper.adSettings from them with AdsDataSet.fillAdData.
 */
internal class AdsDataSetCompanionSetValuesClosure(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        setValues(context)
    }
}

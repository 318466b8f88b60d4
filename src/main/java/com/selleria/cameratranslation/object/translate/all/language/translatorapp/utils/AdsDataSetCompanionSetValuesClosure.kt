package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine AdsDataSet.setValues launches on IO while the values are not fetched yet: it fills
 * AdsHelper.adSettings from the stored values with AdsDataSet.fillAdData. (The remote-config fetch
 * of SetValuesBlock.kt that refreshes the stored values before that is still out of the build.)
 */
internal class AdsDataSetCompanionSetValuesClosure(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AdsDataSet.fillAdData(context)
    }
}

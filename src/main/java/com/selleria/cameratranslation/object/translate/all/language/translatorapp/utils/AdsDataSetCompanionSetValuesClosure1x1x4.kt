/*
 * Suspend block that, when run, calls TTData.setFromDatabase. Its scope argument is unused.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import kotlinx.coroutines.CoroutineScope

internal class AdsDataSetCompanionSetValuesClosure1x1x4 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TTData.setFromDatabase()
    }
}

package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears the share guard three seconds after a share
internal class UtilsCompanionShareLinkClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        Utils.multipleCheck = false
    }
}

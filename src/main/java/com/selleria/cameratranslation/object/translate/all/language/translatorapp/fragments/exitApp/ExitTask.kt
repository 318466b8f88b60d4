package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.exitApp

/**
 * The background work ExitAppFragment starts on Dispatchers.IO when the exit screen opens. The
 * tree holds only the call (no body, no other caller), so it does no work here.
 */
internal suspend fun launchExitTask(fragment: ExitAppFragment) {
}

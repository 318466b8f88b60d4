/*
 * Sets the key as source language and flags collectorsReady, logging the key before and after.
 */
package app.chat

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun ChatDetailsViewModel.startCollectors(scope: CoroutineScope, key: String) {
    Log.v("somwwhatcoll", "startCollectors: "+key)
    val job = scope.launch { showTranslating() }
    // Joining first makes the key overwrite the Translating... text, not the reverse.
    job.join()
    sourceLanguage.value = key
    collectorsReady.value = true
    Log.e("somwwhatcoll", "startCollectors: "+key)
}

/*
 * Runs a DataStoreTargetCoroutine for each stored target language; collectLatest cancels an
 * unfinished run when a newer value arrives.
 */
package app.chat

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ChatDetailsFragment.readDataStoreSecond() {
    dataStore.targetLanguage.collectLatest(DataStoreTargetCoroutine(this, null) as suspend (String) -> Unit)
}

/*
 * Collects the view model's chatDetails flow with a ChatDetailsCollector built from the caller's
 * scope and this fragment, suspending until that flow ends or the caller is cancelled.
 */
package app.chat

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment
import kotlinx.coroutines.CoroutineScope

private suspend fun ChatDetailsFragment.chatDetailsCollectJob(scope: CoroutineScope) {
    chatDetailsViewModel.chatDetails.collect(
        ChatDetailsCollector(
            scope,
            this,
        )
    )
}

/*
 * Passes each chat-details value from the view model to a collector holding this fragment and its
 * lifecycle scope.
 */
package app.chat

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment
import androidx.lifecycle.lifecycleScope

suspend fun ChatDetailsFragment.collectChatDetails() {
    chatDetailsViewModel.chatDetails.collect(ChatDetailsCollector(lifecycleScope, this))
}

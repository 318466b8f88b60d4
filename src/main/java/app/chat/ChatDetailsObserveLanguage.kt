/*
 * Collects the view model's inputText with collectLatest, so handling of an older input is
 * cancelled once newer input arrives.
 */
package app.chat

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment
import kotlinx.coroutines.flow.collectLatest

private suspend fun ChatDetailsFragment.chatDetailsObserveLanguage() =
    chatDetailsViewModel.inputText.collectLatest(observeLanguageCollector())

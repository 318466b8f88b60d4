package app.chat

import androidx.lifecycle.viewModelScope
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Coroutine body that reads the selected source language and the stored target language,
 * then starts the translation work for [position] in the chat details view model.
 */
internal suspend fun chatLanguage(fragment: ChatDetailsFragment, position: Int) {
    val fromLang = fragment.getChatDetailsViewModel().languagePreferences.selectedLanguage.value ?: ""
    val toLang = fragment.dataStore.targetLanguage.first()
    fragment.getChatDetailsViewModel().viewModelScope.launch {
        saveTranslationWithLanguages(fragment.getChatDetailsViewModel(), position, fromLang, toLang)
    }
}

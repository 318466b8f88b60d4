/*
 * Reads liveText, using an empty string when it is null, then suspends for the first stored target
 * language. It then launches saveTranslationCoroutine in the view model's scope with
 * isCloseEnabled passed through unchanged, and does not wait for it.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private suspend fun ChatDetailsFragment.chatDetailsUpdateText(isCloseEnabled: Int) {
    val viewModel = chatDetailsViewModel
    val translatedText = chatDetailsViewModel.liveText.value ?: ""

    val localeCode = dataStore.targetLang.first()

    viewModel.viewModelScope.launch {
        viewModel.saveTranslationCoroutine(isCloseEnabled, translatedText, localeCode)
    }
}

/*
 * Reads the current input text and then suspends for the first stored target language. It then
 * launches translateAndShowCoroutine in the view model's scope and returns without waiting for it
 * to finish.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private suspend fun ChatDetailsFragment.chatDetailsTranslateAndSave() {
    val viewModel = chatDetailsViewModel
    val sourcetext = chatDetailsViewModel.inputText.value
    val translatedText = chatDetailsViewModel.liveText.value ?: ""

    val targetLang = dataStore.targetLang.first()

    viewModel.viewModelScope.launch {
        viewModel.translateAndShowCoroutine(
            sourcetext,
            targetLang,
        )
    }
}

/*
 * Snapshots the current input text first, then suspends for the first stored source and target
 * languages. Text typed during that wait is not used. It then launches translateCoroutine in the
 * view model's scope and returns without waiting for the translation.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private suspend fun ChatDetailsFragment.chatDetailsSendTranslation() {
    val viewModel = chatDetailsViewModel
    val sourcetext = chatDetailsViewModel.inputText.value

    val sourceLang = dataStore.sourceLang.first()
    val targetLang = dataStore.targetLang.first()

    viewModel.viewModelScope.launch {
        viewModel.translateCoroutine(
            sourceLang,
            targetLang,
            sourcetext
        )
    }
}

/*
 * Feeds each stored target-language value to a ChatDetailsBindLanguageA handler built around the
 * TextView and this fragment; collectLatest cancels any unfinished handling when a newer value
 * arrives.
 */
package app.chat

import android.widget.TextView
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ChatDetailsFragment.chatDetailsBindTextView(textView: TextView) {
    @Suppress("UNCHECKED_CAST")
    dataStore.targetLanguage.collectLatest(ChatDetailsBindLanguageA(null, textView, this) as suspend (String) -> Unit)
}

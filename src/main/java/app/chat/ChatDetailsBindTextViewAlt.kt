/*
 * Feeds each stored source-language value to a ChatDetailsBindLanguageB handler built around the
 * TextView and this fragment; collectLatest cancels any unfinished handling when a newer value
 * arrives.
 */
package app.chat

import android.widget.TextView
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ChatDetailsFragment.chatDetailsBindTextViewAlt(textView: TextView) {
    @Suppress("UNCHECKED_CAST")
    dataStore.sourceLanguage.collectLatest(ChatDetailsBindLanguageB(null, textView, this) as suspend (String) -> Unit)
}

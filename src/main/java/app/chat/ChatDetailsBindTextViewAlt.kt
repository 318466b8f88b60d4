package app.chat

import android.widget.TextView
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment
import kotlinx.coroutines.flow.collectLatest

private suspend fun ChatDetailsFragment.chatDetailsBindTextViewAlt(textView: TextView) {
    dataStore.sourceLang.collectLatest(bindTextViewAltCollector(textView))
}

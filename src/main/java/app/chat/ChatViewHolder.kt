package app.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R

/** A sent reply's row in the chat details list (holder_chat_sent*): the reply, its translation, languages, time and speak buttons. */
class ChatViewHolder(val adapter: ChatAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val messageText: TextView = view.findViewById(R.id.messageText)
    val translatedText: TextView = view.findViewById(R.id.translatedText)
    val sourceLanguageText: TextView = view.findViewById(R.id.sourceLanguageText)
    val targetLanguageText: TextView = view.findViewById(R.id.targetLanguageText)
    val timeText: TextView = view.findViewById(R.id.timeText)
    val originalButton: TextView = view.findViewById(R.id.originalButton)
    val translatedButton: TextView = view.findViewById(R.id.translatedButton)
}

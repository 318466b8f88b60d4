/*
 * Shows a RecyclerView list that mixes received messages (ChatMessage) and sent messages
 * (MessageSentEntity). The row layout is picked by message kind and by the package name of the
 * source app. Binding a row fills in its text, a relative time and language names, which come from
 * stored codes or from ML Kit language identification. It also wires the speak buttons to the
 * shared text-to-speech state. For received rows it either shows loading placeholders or starts a
 * delayed job, and the job rewrites the stored message through the translate* suspend functions.
 * Those functions delete the stored row with the same original text and re-insert it with the new
 * translated text, then reset the shared translateState to 0, while translateJobs keeps one
 * pending job per message id.
 */
package app.chat

import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.model.MessageSentEntity
import app.chat.model.ChatMessage
import chatdetails.ChatDetailsViewModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.tts.TextToSpeechManager as SpeechManager
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * View type codes returned by getItemViewType and matched again in onCreateViewHolder: received
 * rows use 1 and sent rows use 2.
 */
private const val VIEW_TYPE_RECEIVED = 1
private const val VIEW_TYPE_SENT = 2

class ChatAdapter(
    activity: FragmentActivity,
    val recyclerView: RecyclerView,
    private val viewModel: ChatDetailsViewModel,
    private val packageName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every row, not kept per message. In the retranslate branch of onBindViewHolder, 0
     * starts a delayed translate, 1 only shows the loading views and 2 starts a delayed retry.
     * Each translate* function sets it back to 0 after its write.
     */
    private var translateState = 0
    /**
     * Keyed by message id and holding the last job launched for that id. A later bind of the same
     * message cancels the earlier job before storing the new one.
     */
    private val translateJobs = HashMap<Int, Job>()
    // Creates the shared text-to-speech engine on first use
    init {
        // The engine lives in a static field of SpeechManager, so only the first adapter creates
        // it. It is built with the application context rather than the activity itself.
        if (SpeechManager.tts == null) {
            SpeechManager.tts = TextToSpeech(activity.applicationContext, SpeechManager.INSTANCE)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

    }
    /**
     * Must contain only ChatMessage or MessageSentEntity items, because any other type makes
     * getItemViewType throw. Assigning a new list does not notify the adapter.
     */
    var messages: List<Any> = emptyList()

    override fun getItemViewType(position: Int): Int {
        // Example: a list [ChatMessage, MessageSentEntity] yields view type 1 at position 0 and 2
        // at position 1.
        return when (val message = messages[position]) {
            is ChatMessage -> VIEW_TYPE_RECEIVED        // Received messages
            is MessageSentEntity -> VIEW_TYPE_SENT // Sent messages
            else -> throw IllegalArgumentException("Unknown message type")
        }
    }

    override fun getItemCount(): Int = messages.size

    companion object {

        /**
         * Returns without doing anything when the layout manager is not a LinearLayoutManager or
         * when no row is visible. Otherwise it rebinds every visible position, so a visible range
         * of 3..7 gives five notifyItemChanged calls on whatever adapter is attached.
         */
        fun notifyVisibleItemsChanged(recyclerView: RecyclerView) {
            // Get the RecyclerView's layout manager
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            // Get visible range
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

            // Ensure we have valid positions
            if (firstVisiblePosition == RecyclerView.NO_POSITION || lastVisiblePosition == RecyclerView.NO_POSITION) {
                return
            }

            // Call notifyItemChanged on the visible range
            for (position in firstVisiblePosition..lastVisiblePosition) {
                recyclerView.adapter?.notifyItemChanged(position)
            }

        }
        // Identifies the language of the text and reports the result to the callback
        fun identifyLanguage(text: String, onResult: (String?, Exception?) -> Unit) {
            // A new identifier client is created for each call and closed in the completion
            // listener, which runs after either the success or the failure callback. The callback
            // gets a code or an exception, never both.
            val identifier = com.google.mlkit.nl.languageid.LanguageIdentification.getClient()
            identifier.identifyLanguage(text)
                .addOnSuccessListener { languageCode ->
                    onResult(languageCode, null)
                }
                .addOnFailureListener { e ->
                    onResult(null, e)
                }
                .addOnCompleteListener {
                    identifier.close()
                }
        }

    }




    /**
     * Looks up a stored sent row by original text. If one exists, it is deleted and put back with
     * the same id, chat id, original text, languages and timestamp, and only translatedText comes
     * from the message. Example: stored row 12 "Hola" becomes row 12 "Hola" with the new
     * translation. If none exists, a new sent row is built from the message with id 0 and the
     * current time.
     */
    internal suspend fun translateSendCoroutine(message: ChatMessage) {

        val firstSentMessage =
            viewModel.chatMessageDao()
                .getSentMessageByOriginalText(message.originalText)
        if (firstSentMessage != null) {
            firstSentMessage.let {
                viewModel.chatMessageDao().deleteSentMessageById(it.id)
                val translate = FlowFactory.ProFetchChatIdSentMessageProcessed(
                    id = it.id, chatId = it.chatId,
                    translatedText = message.translatedText,
                    originalText = it.originalText,
                    targetLanguage = it.targetLanguage,
                    sourceLanguage =  it.sourceLanguage,
                    timestamp = it.timestamp
                )

                    viewModel.chatMessageDao()
                        .putSentMessage(translate)
            }

        } else {

            viewModel.chatMessageDao()
                .putSentMessage(
                    FlowFactory.ProFetchChatIdSentMessageProcessed(
                    id = 0, chatId = message.chatId,
                    translatedText = message.translatedText,
                    originalText = message.originalText,
                    targetLanguage = message.targetLanguage,
                    sourceLanguage =  message.sourceLanguage,

                    timestamp = System.currentTimeMillis(),
                )
                )
        }
        // Runs after either branch has written. If a DAO call throws, this line is skipped and
        // translateState keeps its value.
        translateState = 0
    }

    /**
     * Same replace-or-insert step as translateSendCoroutine, but on the received-message table.
     * When no match exists, the new row keeps the message's own id and timestamp instead of 0 and
     * the current time.
     */
    internal suspend fun translateSendCoroutineTwo(message: ChatMessage) {

        val firstReceivedMessage =
            viewModel.chatMessageDao()
                .getReceivedMessageByOriginalText(message.originalText)
        if (firstReceivedMessage != null) {
            firstReceivedMessage.let {
                viewModel.chatMessageDao().deleteReceivedMessageById(it.id)
                val translate = FlowFactory.ProFetchChatIdReceivedMessageProcessed(
                    id = it.id, chatId = it.chatId,
                    translatedText = message.translatedText,
                    originalText = it.originalText,
                    targetLanguage = it.targetLanguage,
                    sourceLanguage =  it.sourceLanguage,
                    timestamp = it.timestamp
                )

                    viewModel.chatMessageDao()
                        .putReceivedMessage(translate)

            }

        } else {
            val translate = FlowFactory.ProFetchChatIdReceivedMessageProcessed(
                id = message.id, chatId = message.chatId,
                translatedText = message.translatedText,
                originalText = message.originalText,
                targetLanguage = message.targetLanguage,
                sourceLanguage =  message.sourceLanguage,

                timestamp = message.timestamp,
            )

                viewModel.chatMessageDao()
                    .putReceivedMessage(translate)

        }
        translateState = 0
    }
    /**
     * Does the same steps as translateSendCoroutineTwo. It is reached through delayedRetranslate
     * when translateState is 2.
     */
    internal suspend fun translateRetryCoroutine(message: ChatMessage) {

        val firstReceivedMessage =
            viewModel.chatMessageDao()
                .getReceivedMessageByOriginalText(message.originalText)
        if (firstReceivedMessage != null) {
            firstReceivedMessage.let {
                viewModel.chatMessageDao().deleteReceivedMessageById(it.id)
                val translate = FlowFactory.ProFetchChatIdReceivedMessageProcessed(
                    id = it.id, chatId = it.chatId,
                    translatedText = message.translatedText,
                    originalText = it.originalText,
                    targetLanguage = it.targetLanguage,
                    sourceLanguage =  it.sourceLanguage,
                    timestamp = it.timestamp
                )

                    viewModel.chatMessageDao()
                        .putReceivedMessage(translate)

            }

        } else {
            val translate = FlowFactory.ProFetchChatIdReceivedMessageProcessed(
                id = message.id, chatId = message.chatId,
                translatedText = message.translatedText,
                originalText = message.originalText,
                targetLanguage = message.targetLanguage,
                sourceLanguage =  message.sourceLanguage,

                timestamp = message.timestamp,
            )

                viewModel.chatMessageDao()
                    .putReceivedMessage(translate)

        }
        translateState = 0
    }

    /**
     * Buckets the elapsed milliseconds, and each TimeUnit conversion rounds down. Examples: 90
     * minutes gives "1h ago", 45 days passes the 30-day check and gives 45/30 = "1mon ago", and
     * 400 days gives "1y ago". A future timestamp makes the difference negative, which falls in
     * the first bucket ("Just now").
     */
    fun formatTimestamp(timestamp: Long): String {
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - timestamp

        return when {
            // Less than a minute
            diff < TimeUnit.MINUTES.toMillis(1) -> "Just now"

            // Less than an hour (Minutes)
            diff < TimeUnit.HOURS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toMinutes(diff)}m ago"

            // Less than a day (Hours)
            diff < TimeUnit.DAYS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toHours(diff)}h ago"

            // Less than a month (Days)
            diff < TimeUnit.DAYS.toMillis(30) -> "${TimeUnit.MILLISECONDS.toDays(diff)}d ago"

            // Less than a year (Months)
            diff < TimeUnit.DAYS.toMillis(365) -> "${diff / TimeUnit.DAYS.toMillis(30)}mon ago"

            // More than a year (Years)
            else -> "${diff / TimeUnit.DAYS.toMillis(365)}y ago"
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_RECEIVED -> {
                // Two source packages share one received layout. Every other package name,
                // including null, uses the default layout.
                val layout = when (packageName) {
                    "com.instagram.android",
                    "com.facebook.orca" -> R.layout.holder_chat_fragment_instagram
                    "com.whatsapp" -> R.layout.holder_chat_fragment
                    "org.telegram.messenger" -> R.layout.holder_chat_fragment
                    else -> R.layout.holder_chat_fragment
                }
                ChatFragmentHolder(this, inflater.inflate(layout, parent, false))
            }
            VIEW_TYPE_SENT -> {
                // Each listed package gets its own sent layout, and unknown or null package names
                // fall back to the default.
                val layout = when (packageName) {
                    "com.instagram.android" -> R.layout.holder_chat_sent_insta
                    "com.facebook.orca" -> R.layout.holder_chat_sent_messenger
                    "org.telegram.messenger" -> R.layout.holder_chat_sent_telegram
                    "com.whatsapp" -> R.layout.holder_chat_sent
                    else -> R.layout.holder_chat_sent
                }
                ChatViewHolder(this, inflater.inflate(layout, parent, false))
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatFragmentHolder -> {
                // The cast holds because getItemViewType maps ChatMessage to the view type that
                // creates ChatFragmentHolder.
                val chat = messages[position] as ChatMessage
                holder.originalText.text = chat.originalText
                holder.timestampText.text = formatTimestamp(chat.timestamp) // Convert timestamp to readable time
                val chatText = holder.pronunciationText


                chatText.text = chat.originalText
                val itemAnimator = recyclerView.itemAnimator
                val defaultItemAnimator = itemAnimator as? SimpleItemAnimator
                // With change animations off, rebinds from notifyItemChanged (for example from
                // notifyVisibleItemsChanged) swap the content in place. This is set on the
                // RecyclerView's shared animator on every bind.
                defaultItemAnimator?.supportsChangeAnimations = false
                // Runs sentMessageTranslate with this holder and both texts on the main thread,
                // because it touches the holder's views.
                CoroutineScope(Dispatchers.Main).launch {

                    sentMessageTranslate(holder, chat.originalText, chat.translatedText)



                }
                // Each speak button hands its own text, original or translated, to
                // translateReceiver together with the message.
                holder.speakButton.setOnClickListener {
                    translateReceiver(
                        chat.originalText,
                        chat
                    )
                }
                holder.translatedSpeakButton.setOnClickListener { translateReceiver(chat.translatedText, chat) }



                // With no stored source language, the language is identified from the original
                // text. The text comparison drops a result that arrives after the holder has been
                // rebound to another message. Errors are ignored, and a null code leaves the label
                // unchanged.
                if (chat.sourceLanguage == null) {
                    identifyLanguage(chat.originalText) { languageCode, _ ->
                        if (holder.originalText.text.toString() == chat.originalText) {
                            languageCode?.let { holder.languageName.text = Locale(it).displayLanguage }
                        }
                    }

                } else {
                    holder.languageName.text = Locale(chat.sourceLanguage).displayLanguage

                }
                // Same pattern for the target language, using the translated text. When
                // translatedText is also null, nothing is identified and statusText keeps its
                // earlier content.
                if (chat.targetLanguage == null) {


                    chat.translatedText?.let { translatedText ->
                        identifyLanguage(translatedText) { languageCode, _ ->
                            if (holder.originalText.text.toString() == chat.originalText) {
                                languageCode?.let { holder.statusText.text = Locale(it).displayLanguage }
                            }
                        }



                    }

                } else {
                    holder.statusText.text = Locale(chat.targetLanguage).displayLanguage

                }
                // Both names refer to the same loadingBar view.
                val shimmerLayoutNotification = holder.loadingBar
                val shimmerLayoutChat = holder.loadingBar
                val translatedAnswer = holder.translatedText
                val translatedShimmer = holder.shimmerLayout




                // With no translation yet, the translated text is hidden and the placeholders are
                // shown. After one second delayedSendTranslate writes the message through
                // translateSendCoroutine. This job is not stored in translateJobs.
                if (chat.translatedText == null ) {
                    translatedAnswer.visibility = View.GONE
                    translatedShimmer.startShimmer()
                    translatedShimmer.visibility = View.VISIBLE
                    shimmerLayoutChat.visibility = View.VISIBLE
                    shimmerLayoutNotification.visibility = View.VISIBLE


                    CoroutineScope(Dispatchers.IO).launch {
                        delayedSendTranslate(this@ChatAdapter, chat)







                    }
                }

                else {

                    // The selection defaults to "en" when it is unset. A row counts as translated
                    // only when its stored target equals the selection, so a target of "es" with a
                    // selection of "fr" enters the state branch below.
                    val translateToLanguage = viewModel.selectedLanguage.value ?: "en"
                    if (translateToLanguage != chat.targetLanguage) {
                        Log.w("translate", "bind: 0 $translateState")

                        when (translateState) {
                            0 -> {
                                Log.w("translate", "bind: ")

                                // Cancelling the previous job for this id during its one-second
                                // delay stops its write. That leaves at most one pending delayed
                                // translate per message from this branch.
                                translateJobs[chat.id]?.cancel()
                                translateJobs[chat.id] = CoroutineScope(Dispatchers.IO).launch {
                                    delayedTranslate(this@ChatAdapter, chat)

                                }
                            }

                            // Shows the loading views but starts no work. The row stays this way
                            // until it is bound again.
                            1 -> {
                                translatedAnswer.visibility = View.GONE
                                translatedShimmer.startShimmer()
                                translatedShimmer.visibility = View.VISIBLE
                                shimmerLayoutChat.visibility = View.VISIBLE
                                shimmerLayoutNotification.visibility = View.VISIBLE

                            }
                            2 -> {
                                // Same cancel-then-replace rule as state 0, but the job runs the
                                // retry path.
                                translateJobs[chat.id]?.cancel()
                                translateJobs[chat.id] = CoroutineScope(Dispatchers.IO).launch {
                                    delayedRetranslate(this@ChatAdapter, chat)

                                }
                            }




                        }










                    } else {

                        // The stored target matches the selection, so the shimmer is stopped and
                        // the translation and its speak button are shown.
                        translatedShimmer.stopShimmer()
                        translatedShimmer.visibility = View.GONE
                        translatedAnswer.visibility = View.VISIBLE
                        translatedAnswer.text = chat.translatedText
                        holder.translatedSpeakButton.visibility = View.VISIBLE

                        shimmerLayoutChat.visibility = View.GONE
                        shimmerLayoutNotification.visibility = View.GONE


                    }



                }

            }
            is ChatViewHolder -> {
                // The cast holds because only MessageSentEntity maps to the view type that creates
                // ChatViewHolder.
                val chat = messages[position] as MessageSentEntity
                holder.messageText.text = chat.originalText
                holder.timeText.text = formatTimestamp(chat.timestamp) // Convert timestamp to readable time
                val chatText = holder.translatedText
                chatText.text = chat.translatedText
                CoroutineScope(Dispatchers.Main).launch {

                    // Collects SpeechManager.speakingState for as long as the coroutine lives. The
                    // original or translated button is marked selected while its text is being
                    // spoken, and a null translatedText never selects the translated button.
                    sentMessageCollector(holder, chat.originalText, chat.translatedText)



                }


                // Each button hands its own text to translateSender together with the sent
                // message.
                holder.originalButton.setOnClickListener {
                    translateSender(
                        chat.originalText,
                        chat
                    )
                }
                holder.translatedButton.setOnClickListener { translateSender(chat.translatedText, chat) }

                chat .sourceLanguage?.let {
                    holder.sourceLanguageText.text = Locale(it).displayLanguage
                }
                chat .targetLanguage?.let {
                    holder.targetLanguageText.text = Locale(it).displayLanguage
                }
                // Only the target label falls back to identification from the translated text,
                // using the same check against a rebound holder. A null source language leaves
                // sourceLanguageText unchanged.
                if (chat .targetLanguage  == null) {
                    chat .translatedText?.let {
                        identifyLanguage(it) { languageCode, _ ->
                            if (holder.messageText.text.toString() == chat.originalText) {
                                languageCode?.let { code -> holder.targetLanguageText.text = Locale(code).displayLanguage }
                            }
                        }

                    }
                }

            }
        }
    }






}

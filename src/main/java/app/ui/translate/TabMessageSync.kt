package app.ui.translate

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.ItemBinding
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The two Direct-message tabs share one message: a tab's text goes to the view model 300 ms after
// typing stops (tab 1 to translatedText, tab 2 to sourceText), and each tab takes up the other's.

/** Tab 1 (WhatsApp) takes up the message typed on tab 2. */
class SearchCollectorJob(val adapter: ChatListAdapter, val busy: Ref.BooleanRef, val binding: ItemBinding, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = takeUp(adapter.viewModel.sourceText, busy, binding)
}

/** Tab 2 (WhatsApp Business) takes up the message typed on tab 1. */
class MessageCollectorJob(val adapter: ChatListAdapter, val busy: Ref.BooleanRef, val binding: ItemBinding, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = takeUp(adapter.viewModel.translatedText, busy, binding)
}

private suspend fun takeUp(flow: StateFlow<*>, busy: Ref.BooleanRef, binding: ItemBinding) {
    flow.collect { text ->
        if (!busy.element && binding.messageInput.text.toString() != text) binding.messageInput.setText(text as String)
    }
}

/** Hands a tab's message on to target 300 ms after its last change. */
class MessageWatcher(val busy: Ref.BooleanRef, val target: MutableStateFlow<*>, val binding: ItemBinding) : TextWatcher {
    private val handler = Handler(Looper.getMainLooper())
    private val handOn = Runnable {
        busy.element = true
        @Suppress("UNCHECKED_CAST")
        (target as MutableStateFlow<Any?>).value = binding.inputText.text.toString()
        busy.element = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        handler.removeCallbacks(handOn)
        handler.postDelayed(handOn, 300L)
    }
}

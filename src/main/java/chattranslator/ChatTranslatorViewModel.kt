package chattranslator

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the chat translator screen: whether the floating overlay service is running.
 */
class ChatTranslatorViewModel : ViewModel() {
    val mutableServiceState = MutableStateFlow(false)
    val serviceState: StateFlow<Boolean> = mutableServiceState

    fun updateServiceState(isRunning: Boolean) {
        mutableServiceState.value = isRunning
    }
}

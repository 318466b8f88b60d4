package events

import kotlinx.coroutines.flow.MutableSharedFlow

/** Language-list updates: a row picked on the select-language screen; that screen reloads its list on each. */
object AppEvents {
    val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}

/*
 * Updates a pair of selection icons from each value a flow emits. The emitted string is compared
 * with two stored strings, and each icon gets the first drawable id on a match and the second
 * drawable id otherwise. The kind value picks which view type the target is cast to.
 */
package app.chat

import kotlinx.coroutines.flow.FlowCollector
import java.io.Serializable

/**
 * Marks which of two selection icons matches the emitted value;
 * [kind] chooses the view that holds the icons.
 */
class ChatFlowCollector(
    private val target: Any,
    private val first: Serializable,
    private val second: Any,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A kind other than 0 or 1 ignores every emitted value.
        when (kind) {
            0 -> {
                val selected = value as String
                val holder = target as ChatFragmentHolder
                // If both stored strings equal the value, both icons show the matching drawable.
                holder.firstSelectionIcon.setImageResource(if (selected == first as String) 2131232531 else 2131232181)
                val icon = if (selected == second as String) 2131232531 else 2131232181
                holder.secondSelectionIcon.setImageResource(icon)
            }
            1 -> {
                val selected = value as String
                val view = target as ManagedView
                view.firstSelectionIcon.setImageResource(if (selected == first as String) 2131232531 else 2131232181)
                val icon = if (selected == second as String) 2131232531 else 2131232181
                view.secondSelectionIcon.setImageResource(icon)
            }
        }
    }
}

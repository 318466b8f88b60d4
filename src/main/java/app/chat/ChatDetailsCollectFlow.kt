/*
 * Sends each translationFlow value to a kind-0 ChatDetailsFlowCollector. That collector hides the
 * loading layout, shows the confirmation layout and records any non-empty text. The call suspends
 * until the flow ends or is cancelled.
 */
package app.chat

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref

private suspend fun ChatDetailsViewModel.chatDetailsCollectFlow(
    loadingLayout: LinearLayout,
    confirmationLayout: ConstraintLayout,
    translatedTextView: TextView,
    translatedTextHolder: Ref.ObjectRef<Any?>,
) {
    translationFlow.collect(
        ChatDetailsFlowCollector(
            loadingLayout,
            confirmationLayout,
            translatedTextView,
            translatedTextHolder,
            0,
        )
    )
}

package dictionary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Launched by the share flow: lets the next share through after a second. */
class ShareCooldownTask(val viewModel: DictionaryViewModel, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        viewModel.shareStarted = false
    }
}

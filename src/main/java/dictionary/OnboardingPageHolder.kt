package dictionary

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched when the word header is bound: pronounces the word shown. */
class OnboardingPageHolder(val text: String, val adapter: WordAdapter, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.textToSpeech.speak(text)
    }
}

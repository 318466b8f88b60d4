/*
 * Fetches the translator's result for a request id into pendingResult.
 */
package app.chat

suspend fun ChatDetailsViewModel.awaitResult(requestId: Int) {
    pendingResult.value = translator.getResult(requestId)
}

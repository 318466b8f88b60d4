/*
 * Inserts a message titled "Error" with the given text into a chat.
 */
package app.chat

suspend fun ChatDetailsViewModel.logError(chatId: Int, message: String) {
    messageInserter.insertMessage(chatId, "Error", message)
}

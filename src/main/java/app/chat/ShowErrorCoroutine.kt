/*
 * Inserts a message with the given title and text into a chat.
 */
package app.chat

suspend fun ChatDetailsViewModel.showError(chatId: Int, title: String, message: String) {
    messageInserter.insertMessage(chatId, title, message)
}

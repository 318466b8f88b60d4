/*
 * Updates this holder's selection icons from each ChatHub message, compared with inputLanguage and
 * data.
 */
package app.chat

import hub.ChatHub

suspend fun ChatFragmentHolder.startChat(inputLanguage: String, data: String) {
    ChatHub.messages.collect(ChatFlowCollector(this, inputLanguage, data, 0))
}

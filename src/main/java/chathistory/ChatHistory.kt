package chathistory

/** One chat's received and sent messages (app.chat.model.ChatMessage / MessageSentEntity) in time order, as the chat details list shows them. */
class ChatHistory(@JvmField val sortedMessages: List<Any>)

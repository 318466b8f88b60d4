package chat

import android.content.Context

/** MainActivity's handle on the chat data kept for the notification-chat screens. */
class ChatDataStore(val context: Context)

package app.notificationchat

import android.content.Context
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.NotificationChatGrantPermisisonFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun NotificationChatGrantPermisisonFragment.notificationChatPermissionCheck(context: Context) {
    delay(500)
    while (true) {
        if (isNotificationAccessGranted(context)) {
            withContext(Dispatchers.Main){
                showNotificationChatPermissionAction(context)
            }
            break
        }
        shouldNavigate = true
        delay(500)
    }
}

/*
 * Waits 500 ms, then checks for notification-listener access every 500 ms. Once access is granted,
 * it runs checkAndHandleNotificationListener once on the main dispatcher and stops. The public
 * launcher runs the loop in a new IO-dispatcher scope that nothing else references. Cancelling the
 * returned Job is therefore the only way to end polling before access is granted.
 */
package app.notificationchat

import android.content.Context
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.NotificationChatGrantPermisisonFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun NotificationChatGrantPermisisonFragment.notificationChatPermissionCheck(context: Context) {
    delay(500)
    while (true) {
        if (isNotificationAccessGranted(context)) {
            // The check itself runs on IO; only the handler call is switched to the main
            // dispatcher.
            withContext(Dispatchers.Main){
                checkAndHandleNotificationListener(context)
            }
            break
        }
        // Set on every check that finds access still missing, before the next wait.
        shouldNavigate = true
        delay(500)
    }
}

/** Polls in the background until notification-listener access is granted (the permission screen's check job). */
fun NotificationChatGrantPermisisonFragment.launchNotificationChatPermissionCheck(context: Context): Job =
    CoroutineScope(Dispatchers.IO).launch { notificationChatPermissionCheck(context) }

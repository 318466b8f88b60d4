/*
 * Forwards a notification payload to the listener service's dispatchMessage and suspends until
 * that call returns.
 */
package app.chatnotification

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.service.notiChat.MyNotificationListenerService

import notificationdata.NotificationPayload

internal suspend fun dispatchMessageLambda(listenerService: MyNotificationListenerService, payload: NotificationPayload) {
    listenerService.dispatchMessage(payload)
}

/*
 * Static helpers that create and configure Android notification channels, plus one that marks a
 * view as important for autofill.
 */
package app.chatnotification;

import android.view.View;

import android.app.NotificationChannel;

public abstract class NotificationChannelHelper {
    public static void disableLights(NotificationChannel notificationChannel) {
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        notificationChannel.setLightColor(-1);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static NotificationChannel createStaticChannel() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the id is fixed, so every call
        // builds a channel with the same id.
        return new NotificationChannel("static_notification_channel", "Your Channel Name", 4);
    }

    public static NotificationChannel createListenerChannel(String channelId) {
        // Importance 2 is IMPORTANCE_LOW, and the caller supplies the id.
        return new NotificationChannel(channelId, "Notification Listener Service", 2);
    }

    public static void enableAutofillImportance(View adTracker) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        adTracker.setImportantForAutofill(1);
    }

    public static void setChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Your channel description");
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }
}

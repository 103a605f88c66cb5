/*
 * Builds and looks up one notification channel under a fixed id. Both methods use the same id, so
 * getChannel finds a channel made by createChannel once it is registered with the manager.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class OfflineNotificationChannels {
    public static NotificationChannel createChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel getChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static void init() {
    }
}

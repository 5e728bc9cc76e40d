/*
 * An Android service that looks up the NotificationManager in onCreate. notificationManager
 * therefore stays null until the service has been created.
 */
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that foreground work runs in; notificationManager posts and cancels its
 * notifications.
 */
public class SystemForegroundService extends Service {
    public NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells Android that clients cannot bind to this service.
        return null;
    }
}

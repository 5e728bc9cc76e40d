/*
 * Wraps one call that cancels the notification with the stored id through the service's
 * notificationManager, so the cancel can be handed on as a Runnable.
 */
package app.work.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final int notificationId;
    public final SystemForegroundService service;

    public CancelNotificationRunnable(SystemForegroundService systemForegroundService, int notificationId) {
        this.service = systemForegroundService;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        service.notificationManager.cancel(this.notificationId);
    }
}

/*
 * Runnable that promotes a WorkManager foreground service with the given notification, choosing
 * the call by platform API level.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundServiceStarter implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundServiceStarter(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.foregroundServiceType;
        Service service = this.service;
        Notification notification = this.notification;
        int id = this.notificationId;
        // API 31 and up and API 29 and up go through helpers that also pass the foreground service
        // type; older releases use the two-argument startForeground, which takes no type, so
        // foregroundServiceType is ignored there.
        if (Build.VERSION.SDK_INT >= 31) {
            ForegroundApi31.startForeground(service, id, notification, type);
        } else if (Build.VERSION.SDK_INT >= 29) {
            ForegroundApi29.startForeground(service, id, notification, type);
        } else {
            service.startForeground(id, notification);
        }
    }
}

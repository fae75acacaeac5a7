/*
 * Forwards to the three-argument Service.startForeground, which also takes a foreground service
 * type mask.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

public abstract class ServiceCompat {
    public static void startForegroundCompat(Service service, int i, Notification notification, int i2) {
        service.startForeground(i, notification, i2);
    }
}

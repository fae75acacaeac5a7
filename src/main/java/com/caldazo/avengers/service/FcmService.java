/*
 * Turns an incoming Firebase push that carries both a notification payload and a data map into a
 * system notification. Title and body come from the payload, and the data's package_name rides in
 * the broadcast sent when the user taps it. Every push uses one notification id, so a newer one
 * replaces the one still shown.
 */
package com.caldazo.avengers.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FcmService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();

        if (notification != null && data != null) {
            Context context = getApplicationContext();

            NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            // Channels exist only from API 26, and re-creating the existing "fcm_push" channel on
            // each message leaves it in place.
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel("fcm_push",
                        context.getString(R$string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "fcm_push");
            Intent it = new Intent("com.caldazo.avengers.FCM_PUSH");
            it.putExtra("package_name", data.get("package_name"));
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its
            // package_name extra always holds the latest push's value.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, it, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getBody())
                    .setSmallIcon(R.drawable.logo_notification);

            Notification n = builder.build();

            try {
                // Any error from posting is caught and dropped, so the handler returns normally.
                manager.notify(2000, n);
            } catch (Throwable ignore) {}
        }
    }
}

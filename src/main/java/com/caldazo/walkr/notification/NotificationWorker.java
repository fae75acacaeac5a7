/*
 * Runs each periodic job enqueued by NotificationDailyActivity.scheduleNotifications and decides
 * whether to post that slot's daily reminder. doWork checks three gates in order: the
 * key_notification_daily flag, today's weekday setting, and a match between the job's
 * daily_worker_name and a slot whose stored time is within 60 minutes of now. Only when all three
 * pass does it call postNotification. Every path returns Result.success(), so WorkManager never
 * retries a skipped reminder, and the next chance comes with the next 24-hour period.
 */
package com.caldazo.walkr.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.DateUtils;
import unnamed.NotificationPrefs;
import unnamed.PrefsHolder;

public final class NotificationWorker extends Worker {
    public NotificationWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final Result doWork() {
        List dailyKeys = NotificationPrefs.DAILY_KEYS;
        SharedPreferences prefs = PrefsHolder.prefs;
        // The daily flag defaults to on: only an explicit false stops the work, while a null
        // PrefsHolder.prefs lets it continue.
        if (prefs != null ? !prefs.getBoolean("key_notification_daily", true) : false) {
            return Result.success();
        }

        Date today = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); adding 6 and taking mod 7
        // maps 1 to 0, 2 to 1 and 7 to 6.
        int dayOfWeekIndex = (cal.get(7) + 6) % 7; // 0 = Sun, 6 = Sat
        
        if (dayOfWeekIndex >= 0 && dayOfWeekIndex < 7) {
            if (!NotificationPrefs.isDayEnabled(dayOfWeekIndex)) {
                return Result.success();
            }
        }

        String workerNameStr = getInputData().getString("daily_worker_name");
        // A job without the daily_worker_name input posts nothing.
        if (workerNameStr == null) return Result.success();

        // Only the slot whose daily_notification_id_(i + 1) equals the job name is checked, and
        // break ends the loop once it posts.
        for (int i = 0; i < 3; i++) {
            if (workerNameStr.equals("daily_notification_id_" + (i + 1))) {
                int scheduledMinutes = NotificationPrefs.getDailyTime(i);
                Date now = new Date();
                int currentMinutes = DateUtils.getHourOfDay(now) * 60 + DateUtils.getMinuteOfHour(now);
                // The window is 60 minutes either side, on the minute of the day: slot time 480
                // (08:00) at 08:30 gives |480 − 510| = 30, so it posts, while at 09:15 the gap is
                // 75 and nothing is posted. This lets a job that runs somewhat off its target time
                // still post.
                if (Math.abs(scheduledMinutes - currentMinutes) < 60) {
                    postNotification(i);
                    break;
                }
            }
        }
        
        return Result.success();
    }

    /**
     * Posts the daily reminder of slot i (its own notification id, so the three slots do not
     * replace one another) on the "daily_notification" channel. A tap opens the app's launcher
     * activity. Without the notification permission (API 33+) nothing is posted.
     */
    private void postNotification(int i) {
        Context context = getApplicationContext();
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        String channelId = "daily_notification";
        // Channels exist only from API 26; creating one with the same id on each call is allowed
        // and still leaves a single daily_notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(R$string.notification_daily_channel), NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.logo_notification)
                .setContentTitle(context.getString(R$string.notification_daily_title))
                .setContentText(context.getString(R$string.notification_daily_content))
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // Request code i + 1 keeps each slot's PendingIntent separate, and API 31 and up
            // require FLAG_IMMUTABLE or FLAG_MUTABLE on a PendingIntent.
            builder.setContentIntent(PendingIntent.getActivity(context, i + 1, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        NotificationManagerCompat.from(context).notify(i + 1, builder.build());
    }
}

package com.caldazo.walkr.notification;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.DateUtils;
import unnamed.NotificationPrefs;
import unnamed.PrefsHolder;
import unnamed.WorkData;
import unnamed.WorkerResult;

public final class NotificationWorker extends Worker {
    public NotificationWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final WorkerResult doWork() {
        List dailyKeys = NotificationPrefs.DAILY_KEYS;
        SharedPreferences prefs = PrefsHolder.prefs;
        // With no prefs object the daily setting counts as on, and work continues.
        if (prefs != null ? !prefs.getBoolean("key_notification_daily", true) : false) {
            return new WorkerResult(WorkData.EMPTY);
        }

        Date today = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Monday, for example, gives (2
        // + 6) % 7 = 1.
        int dayOfWeekIndex = (cal.get(7) + 6) % 7; // 0 = Sun, 6 = Sat
        
        if (dayOfWeekIndex >= 0 && dayOfWeekIndex < 7) {
            if (!NotificationPrefs.isDayEnabled(dayOfWeekIndex)) {
                return new WorkerResult(WorkData.EMPTY);
            }
        }

        // The input holds the slot name set by NotificationDailyActivity.scheduleNotifications.
        // Missing or non-string input ends the work.
        Object workerName = mWorkerParams.mInputData.values.get("daily_worker_name");
        String workerNameStr = workerName instanceof String ? (String) workerName : null;
        if (workerNameStr == null) return new WorkerResult(WorkData.EMPTY);

        for (int i = 0; i < 3; i++) {
            if (workerNameStr.equals("daily_notification_id_" + (i + 1))) {
                int scheduledMinutes = NotificationPrefs.getDailyTime(i);
                Date now = new Date();
                // Minutes since midnight, in the same units as the stored slot time.
                int currentMinutes = DateUtils.getHourOfDay(now) * 60 + DateUtils.getMinuteOfHour(now);
                if (Math.abs(scheduledMinutes - currentMinutes) < 60) {
                    break;
                }
            }
        }
        
        return new WorkerResult(WorkData.EMPTY);
    }
}

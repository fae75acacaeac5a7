/*
 * Shows three daily reminder time slots and seven weekday cells, and turns the stored settings
 * into periodic WorkManager jobs that NotificationWorker runs. onInitViews fills the title and
 * body from the launching intent, draws each slot and weekday from NotificationPrefs, and attaches
 * click listeners. refreshState runs last in setup and again on every resume: it shows a
 * permission tip header when needed and syncs the master switch. scheduleNotifications enqueues
 * one 24-hour job per slot that has a time, under a per-slot name that the worker reads back from
 * its input data.
 */
package com.caldazo.walkr.notification;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeIndexTextView;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DailyViewProvider;
import unnamed.DayClickListener;
import unnamed.DateUtils;
import unnamed.LazyView;
import unnamed.MathUtils;
import unnamed.NotificationClickListener;
import unnamed.NotificationPrefs;
import unnamed.PermissionRequestList;
import unnamed.PrefsHolder;
import unnamed.SwipeBaseActivity;
import unnamed.ViewUtils2;

public class NotificationDailyActivity extends SwipeBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public final int layoutId = R$layout.notification_daily;
    public final int headerLayoutId = R$layout.notification_permission_tip;
    /**
     * Each view or view list is reached through its own LazyView with a DailyViewProvider index
     * from 0 to 7; dayRows, timeTexts and emptyViews are read at indices 0 to 2 and dayLayouts and
     * dayTexts at 0 to 6, so those lists need at least that many entries.
     */
    public final LazyView titleView = new LazyView(new DailyViewProvider(this, 0));
    public final LazyView contentView = new LazyView(new DailyViewProvider(this, 1));
    public final LazyView switchView = new LazyView(new DailyViewProvider(this, 2));
    public final LazyView dayRows = new LazyView(new DailyViewProvider(this, 3));
    public final LazyView timeTexts = new LazyView(new DailyViewProvider(this, 4));
    public final LazyView emptyViews = new LazyView(new DailyViewProvider(this, 5));
    public final LazyView dayLayouts = new LazyView(new DailyViewProvider(this, 6));
    public final LazyView dayTexts = new LazyView(new DailyViewProvider(this, 7));

    @Override
    public final int getHeaderLayoutRes() {
        return headerLayoutId;
    }

    @Override
    public final void onInitViews() {
        // A missing extra yields an empty string rather than null, so the title and body views
        // never receive null from here.
        String title = getIntent().getStringExtra("extra_notification_daily_title");
        ((ThemeIndexTextView) titleView.get()).setText(title == null ? "" : title);
        String content = getIntent().getStringExtra("extra_notification_daily_content");
        ((ThemeTextView) contentView.get()).setText(content != null ? content : "");

        // Each slot is painted from its stored time before any row becomes clickable, so the rows
        // show saved state from the start.
        for (int i = 0; i < 3; i++) {
            updateTimeText(i);
        }
        // The time rows use DayClickListener(this, i) while the weekday cells below use
        // DayClickListener(i, this); argument order is what tells the two constructors apart.
        for (int i = 0; i < 3; i++) {
            ((ThemeRectRelativeLayout) ((List) dayRows.get()).get(i)).setOnClickListener(new DayClickListener(this, i));
        }
        for (int i = 0; i < 7; i++) {
            updateDayColor(i);
        }
        for (int i = 0; i < 7; i++) {
            ((ThemeRectRelativeLayout) ((List) dayLayouts.get()).get(i)).setOnClickListener(new DayClickListener(i, this));
        }
        // The switch gets NotificationClickListener code 1, and the permission header gets code 0
        // in refreshState; refreshState runs last so the switch starts in its real state.
        getSwitch().setOnClickListener(new NotificationClickListener(this, 1));
        refreshState();
    }

    public final ThemeSwitch getSwitch() {
        return (ThemeSwitch) switchView.get();
    }

    /**
     * Recomputes permission state from the system on every call, so it can be rerun from onResume
     * without keeping any cached flags.
     */
    public final void refreshState() {
        boolean granted;
        ThemeRectRelativeLayout headerBg = (ThemeRectRelativeLayout) findViewById(R$id.header_bg);

        // API 33 and up needs the POST_NOTIFICATIONS runtime permission (0 is PERMISSION_GRANTED);
        // on API 26 to 32 the app notification toggle decides, and below API 26 notifications
        // count as allowed.
        if (Build.VERSION.SDK_INT >= 33) {
            granted = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
        } else {
            granted = Build.VERSION.SDK_INT < 26 || NotificationManagerCompat.from(this).areNotificationsEnabled();
        }
        Object systemService = getSystemService("power");
        boolean isIgnoringBatteryOptimizations = ((PowerManager) systemService).isIgnoringBatteryOptimizations(getPackageName());
        // The tip header hides only when notifications are allowed and the app is exempt from
        // battery optimization; if either is missing, it is shown with the tip color and a click
        // handler.
        if (granted && isIgnoringBatteryOptimizations) {
            headerBg.setVisibility(View.GONE);
        } else {
            headerBg.setVisibility(View.VISIBLE);
            // 30% alpha over the tip color
            headerBg.setFixedColor((((int) MathUtils.clamp(255.0f * 0.3f, 0.0f, 255.0f)) << 24) + 0xffcc80);
            headerBg.setOnClickListener(new NotificationClickListener(this, 0));
        }
        SwitchCompat switchCompat = getSwitch();
        List dailyKeys = NotificationPrefs.DAILY_KEYS;
        SharedPreferences prefs = PrefsHolder.prefs;
        // The switch shows on only when the stored daily flag is true and permission is granted; a
        // missing flag or a null PrefsHolder.prefs counts as true, so without permission the
        // switch reads off even if the stored flag is on.
        boolean checked = (prefs != null ? prefs.getBoolean("key_notification_daily", true) : true) && granted;
        switchCompat.setChecked(checked);
    }

    /**
     * Reads all three slot times up front, then enqueues one periodic NotificationWorker job for
     * each slot that has a time.
     */
    public final void scheduleNotifications() {
        int[] times = new int[]{NotificationPrefs.getDailyTime(0), NotificationPrefs.getDailyTime(1), NotificationPrefs.getDailyTime(2)};
        for (int i = 0; i < 3; i++) {
            int time = times[i];
            // Only slots with a time set are scheduled (a negative value means none; 0 is 00:00).
            if (time >= 0) {
                // Seconds until the next occurrence of the chosen time, at least one
                long max = Math.max((PermissionRequestList.getTime(time).getTime() - new Date().getTime()) / 1000, 1L);
                // Slot i is tagged daily_notification_id_(i + 1), so slot 0 becomes
                // daily_notification_id_1; NotificationWorker compares this string to choose which
                // slot time to check.
                Data workData = new Data.Builder().putString("daily_worker_name", "daily_notification_id_" + (i + 1)).build();
                // Repeats every 24 h (the flex window is the whole day), first after the delay.
                PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(NotificationWorker.class, 24, TimeUnit.HOURS)
                        .setInitialDelay(max, TimeUnit.SECONDS)
                        .setInputData(workData)
                        .build();
                WorkManager workManager = WorkManager.getInstance(this);
                // Each slot uses its own unique work name, matching the daily_worker_name input,
                // so the worker can tell which slot fired. REPLACE requeues an already queued slot with the new timing.
                workManager.enqueueUniquePeriodicWork(ViewUtils2.concat("daily_notification_id_", i + 1), ExistingPeriodicWorkPolicy.REPLACE, workRequest);
            }
        }
    }

    /**
     * The 0 to 6 index is the same one NotificationWorker passes to
     * NotificationPrefs.isDayEnabled, where 0 is Sunday; an enabled day gets color mode 2 on its
     * cell and 0 on its label, a disabled one 1 and 5.
     */
    public final void updateDayColor(int index) {
        boolean enabled = NotificationPrefs.isDayEnabled(index);
        ((ThemeRectRelativeLayout) ((List) dayLayouts.get()).get(index)).setColorMode(enabled ? 2 : 1);
        ((ThemeTextView) ((List) dayTexts.get()).get(index)).setColorMode(enabled ? 0 : 5);
    }

    public final void updateTimeText(int index) {
        int minutes = NotificationPrefs.getDailyTime(index);
        // A negative stored value marks an empty slot: the time text is hidden with INVISIBLE,
        // which keeps its layout space, and the empty placeholder is shown instead.
        if (minutes < 0) {
            ((ThemeTextView) ((List) timeTexts.get()).get(index)).setVisibility(View.INVISIBLE);
            ((View) ((List) emptyViews.get()).get(index)).setVisibility(View.VISIBLE);
        } else {
            ((ThemeTextView) ((List) timeTexts.get()).get(index)).setVisibility(View.VISIBLE);
            ((View) ((List) emptyViews.get()).get(index)).setVisibility(View.INVISIBLE);
            TextView textView = (ThemeTextView) ((List) timeTexts.get()).get(index);
            ArrayList times = PermissionRequestList.times;
            DateUtils dateUtils = DateUtils.instance;
            // The stored value is minutes after midnight: 485 splits into 485 / 60 = 8 and 485 %
            // 60 = 5, each passed through DateUtils.padTwoDigits before being joined with a colon.
            textView.setText(DateUtils.padTwoDigits(minutes / 60) + ":" + DateUtils.padTwoDigits(minutes % 60));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rerunning refreshState here picks up permission or battery-optimization changes made
        // while the activity was in the background, for example in system settings.
        refreshState();
    }

    @Override
    public final int getContentLayoutRes() {
        return layoutId;
    }
}

/*
 * Covers three notification paths. Confirming a time in NotificationDailyActivity's picker stores
 * that slot's minutes in NotificationPrefs and enqueues unique WorkManager work for it, replacing
 * earlier work when the time changes. NotificationWorker, run directly, posts only when today's
 * day key in the preferences is true. FcmService turns a pushed message into a notification under
 * id 2000 whose tap intent carries the message's package_name. Slot index 1 pairs with the unique
 * name daily_notification_id_2, and slot 0 with daily_notification_id_1, which the worker is told
 * it runs for.
 */
package com.caldazo.walkr.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.startup.InitializationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import com.caldazo.avengers.service.FcmService;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.NotificationPrefs;
import unnamed.PrefsHolder;

/** Daily reminders are scheduled per slot and posted on enabled days; a push message is shown. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void aSlotGivenATimeIsEnqueuedAsItsUniqueDailyWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the system does at the start: the manifest's startup provider initialises WorkManager.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        NotificationDailyActivity activity = Robolectric.setupActivity(NotificationDailyActivity.class);
        ((View) ((List) activity.dayRows.get()).get(1)).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 00:00 is stored as 0, a time like any other
        picker.updateTime(0, 0);
        // Confirming fires the picker's set listener; idling runs anything it posts.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Slot 1 holds 0 minutes, and its unique work name ends in _2, one above the slot index.
        assertEquals(0, NotificationPrefs.getDailyTime(1));
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_notification_id_2").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // a new time requeues the slot, so the reminder follows it
        ((View) ((List) activity.dayRows.get()).get(1)).performClick();
        picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(8, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After a requeue the unique name may still list the replaced work in another state, so
        // the loop keeps the id of the ENQUEUED entry.
        UUID requeued = null;
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_notification_id_2").get()) {
            requeued = info.getState() == WorkInfo.State.ENQUEUED ? info.getId() : requeued;
        }
        assertNotNull(requeued);
        // A new id shows the slot's work was replaced rather than the first work being kept.
        assertNotEquals(work.get(0).getId(), requeued);
    }

    @Test
    public void theWorkerPostsOnAnEnabledDayOnly() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted so that the permission doesn't stop the post on API levels that require it,
        // leaving the day key to decide.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Calendar now = Calendar.getInstance();
        // Slot 0 gets the current time in minutes since midnight, for example 14:05 gives 14 * 60
        // + 5 = 845.
        NotificationPrefs.setDailyTime(0, now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives a 0-based
        // index; the DAILY_KEYS entry is today's preference key.
        String today = (String) NotificationPrefs.DAILY_KEYS.get(now.get(Calendar.DAY_OF_WEEK) - 1);

        // Today switched off: the worker still returns success, but nothing is posted.
        PrefsHolder.prefs.edit().putBoolean(today, false).commit();
        runWorker(app);
        assertEquals(0, shadowOf(manager).size());

        PrefsHolder.prefs.edit().putBoolean(today, true).commit();
        runWorker(app);
        // The same manager now counts one posted notification after today is switched on.
        assertEquals(1, shadowOf(manager).size());
    }

    private static void runWorker(Context context) {
        // The input names the unique work the worker runs for, slot 0's name under the
        // index-plus-one naming.
        Data input = new Data.Builder().putString("daily_worker_name", "daily_notification_id_1").build();
        // Built by hand: a random id, no tags, default runtime extras, run attempt 0, a direct
        // executor so background work runs on the calling thread, and null for the remaining
        // services.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        // doWork is called directly and synchronously, not through WorkManager, so its result can
        // be compared at once.
        ListenableWorker.Result result = new NotificationWorker(context, parameters).doWork();
        assertEquals(ListenableWorker.Result.success(), result);
    }

    @Test
    public void aPushMessageIsShownWithItsTitleAndBody() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle message = new Bundle();
        message.putString("title", "Cooler now");
        message.putString("body", "Your phone is back to 35\u00b0C");
        message.putString("package_name", app.getPackageName());
        // The bundle is the message itself: title and body form its notification, and package_name
        // is carried as data.
        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The push is looked up under id 2000, and nothing is posted under id 1.
        Notification shown = shadowOf(manager).getNotification(2000);
        assertNotNull(shown);
        assertEquals("Cooler now", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your phone is back to 35\u00b0C", shown.extras.getString(Notification.EXTRA_TEXT));
        assertNull(shadowOf(manager).getNotification(1));

        // a second push's tap carries its own target
        message.putString("package_name", "com.example.other");
        // The second push reuses id 2000, so it replaces the first and the lookup below sees the
        // newer notification.
        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(message));
        // The saved intent is the one the notification's contentIntent wraps, that is, what a tap
        // would start.
        android.content.Intent tap = shadowOf(shadowOf(manager).getNotification(2000).contentIntent).getSavedIntent();
        assertEquals("com.example.other", tap.getStringExtra("package_name"));
    }
}

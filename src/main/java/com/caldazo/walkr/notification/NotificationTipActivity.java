/*
 * A checklist screen with three setup tips: battery optimization exemption, notification
 * permission and an auto-start flag. onInitViews attaches one TipClickListener per tip, with codes
 * 0, 1 and 2. refreshIcons runs on every resume and marks each tip's icon as done or pending,
 * using live system state for the first two tips and a stored flag for the third. After each
 * refresh, a DeferredAction with code 23 is posted through getHandler() to run 1000 ms later.
 */
package com.caldazo.walkr.notification;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeIcon;

import unnamed.DeferredAction;
import unnamed.PrefsHolder;
import unnamed.SwipeBaseActivity;
import unnamed.TipClickListener;
import unnamed.ViewUtils2;

public final class NotificationTipActivity extends SwipeBaseActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getHeaderLayoutRes() {
        return R$layout.activity_notification_tip_header;
    }

    @Override
    public final int getTopMargin() {
        return ViewUtils2.toPixels(1, 60);
    }

    @Override
    public final void onInitViews() {
        findViewById(R$id.tip_battery_opt).setOnClickListener(new TipClickListener(this, 0));
        findViewById(R$id.tip_notification).setOnClickListener(new TipClickListener(this, 1));
        findViewById(R$id.tip_auto).setOnClickListener(new TipClickListener(this, 2));
    }

    /**
     * All three tips use the same pair: color mode 2 with icon_ok when the tip is satisfied, and
     * color mode 5 with icon_right when it is not. The checks are independent, so the icons can be
     * in mixed states.
     */
    public final void refreshIcons() {
        boolean isNotificationEnabled;

        ThemeIcon iconBatteryOptGo = (ThemeIcon) findViewById(R$id.icon_battery_opt_go);
        Object systemService = getSystemService("power");
        if (((PowerManager) systemService).isIgnoringBatteryOptimizations(getPackageName())) {
            iconBatteryOptGo.setColorMode(2);
            iconBatteryOptGo.setImageResId(R.drawable.icon_ok);
        } else {
            iconBatteryOptGo.setColorMode(5);
            iconBatteryOptGo.setImageResId(R.drawable.icon_right);
        }
        ThemeIcon iconNotificationGo = (ThemeIcon) findViewById(R$id.icon_notification_go);
        // Same rule as NotificationDailyActivity.refreshState: the runtime permission from API 33,
        // the app notification toggle on API 26 to 32, and always enabled below 26.
        if (Build.VERSION.SDK_INT >= 33) {
            isNotificationEnabled = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
        } else {
            isNotificationEnabled = Build.VERSION.SDK_INT < 26 || NotificationManagerCompat.from(this).areNotificationsEnabled();
        }
        if (isNotificationEnabled) {
            iconNotificationGo.setColorMode(2);
            iconNotificationGo.setImageResId(R.drawable.icon_ok);
        } else {
            iconNotificationGo.setColorMode(5);
            iconNotificationGo.setImageResId(R.drawable.icon_right);
        }
        ThemeIcon iconAutoStartGo = (ThemeIcon) findViewById(R$id.icon_auto_start_go);
        SharedPreferences prefs = PrefsHolder.prefs;
        // Unlike the other two tips, auto-start comes from the stored key_auto_start flag, which
        // is false when absent or when PrefsHolder.prefs is null.
        boolean isAutoStartEnabled = prefs != null && prefs.getBoolean("key_auto_start", false);
        if (isAutoStartEnabled) {
            iconAutoStartGo.setColorMode(2);
            iconAutoStartGo.setImageResId(R.drawable.icon_ok);
        } else {
            iconAutoStartGo.setColorMode(5);
            iconAutoStartGo.setImageResId(R.drawable.icon_right);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshIcons();
        // Icons are refreshed before the delayed action is posted, so they already reflect
        // settings changed while the screen was away.
        getHandler().postDelayed(new DeferredAction(23, this), 1000);
    }

    @Override
    public final int getContentLayoutRes() {
        return R$layout.activity_notification_tip;
    }
}

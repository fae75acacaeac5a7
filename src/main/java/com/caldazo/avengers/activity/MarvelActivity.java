/*
 * Base activity for the app's screens. On creation it records itself as the application's current
 * activity, builds its views through the subclass's initView, registers with ActivityRegistry, and
 * both starts and binds MarvelService. Once the binding connects, the service object is stored on
 * BaseApplication and a SYNC_ALL message is handed to the default EventBus. Monitor polling
 * follows the lifecycle: onResume switches the status, info and usage monitors to the short
 * interval, and onDestroy of the current activity switches them back to the long one. A dialog is
 * shown two seconds after creation if the activity is still valid.
 */
package com.caldazo.avengers.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import de.greenrobot.event.EventBus;

import lib.ui.common.util.ViewUtils;

import com.caldazo.avengers.BaseApplication;
import com.caldazo.avengers.helper.DialogHelper;
import com.caldazo.avengers.helper.EventBusHelper;
import com.caldazo.avengers.helper.EventBusMessage;
import com.caldazo.avengers.manager.ActivityRegistry;
import com.caldazo.avengers.manager.MemoryManager;
import com.caldazo.avengers.service.MarvelService;
import com.caldazo.avengers.setting.SettingManager;
import com.caldazo.walkr.theme.ThemeActivity;

public abstract class MarvelActivity extends ThemeActivity {

  /**
   * onServiceDisconnected is left empty, so a disconnect does nothing to the service reference
   * already stored on BaseApplication.
   */
  private ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
      // The cast to LocalBinder assumes the binder comes from MarvelService running in this same
      // process.
      BaseApplication.getInstance().setService(((MarvelService.LocalBinder) binder).getService());
      EventBus.getDefault().a(new EventBusMessage(EventBusHelper.Type.SYNC_ALL));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
  };

  /**
   * Called from onCreate after the current activity is recorded and before registration and
   * service start, so subclasses build their views there.
   */
  protected abstract void initView();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BaseApplication.getInstance().setCurrentActivity(this);
    if (SettingManager.getInstance().isEnabled()) {
      MemoryManager.updateBoostState(false);
    }
    initView();
    ActivityRegistry.getInstance().register(this);
    // Starting the service as well as binding it keeps it running after unbindService in
    // onDestroy, since a started service outlives its bindings.
    startService(new Intent(this, MarvelService.class));
    bindService(new Intent(this, MarvelService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    // The dialog appears 2000 ms after creation and is skipped if ViewUtils.isActivityInvalid
    // reports this activity by then.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (ViewUtils.isActivityInvalid(MarvelActivity.this)) {
          return;
        }
        DialogHelper.showDialog(MarvelActivity.this);
      }
    }, 2000);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Every instance releases its own binding. Only the activity registered last in onCreate
    // slows the monitors, so an older instance being destroyed leaves the newer one's settings
    // alone.
    unbindService(serviceConnection);
    if (BaseApplication.getInstance().getCurrentActivity() == this) {
      applyRefreshInterval(false);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    applyRefreshInterval(true);
  }

  // Poll more often while the activity is in the foreground.
  protected void applyRefreshInterval(boolean active) {
    // 2000 while in the foreground and 10000 when the current activity is destroyed, so foreground
    // polling runs five times as often.
    final long interval = active ? 2000 : 10000;
    BaseApplication.getInstance().getStatusMonitor().setInterval(interval);
    BaseApplication.getInstance().getInfoMonitor().setInterval(interval);
    BaseApplication.getInstance().getUsageMonitor().setInterval(interval);
    // All three intervals are set before any monitor is restarted, and the FLOAT_STATUS_TRANS
    // message follows the restarts.
    BaseApplication.getInstance().getStatusMonitor().restart();
    BaseApplication.getInstance().getInfoMonitor().restart();
    BaseApplication.getInstance().getUsageMonitor().restart();
    EventBus.getDefault().a(new EventBusMessage(EventBusHelper.Type.FLOAT_STATUS_TRANS));
  }
}

/*
 * Short-lived boost screen. It shows the used-memory percentage beside the launcher icon that
 * opened it, spins a background image, and kills background processes on a worker thread. The flow
 * is a chain of delays: onCreate starts the spin and boostTask. When the task finishes,
 * updateRunnable runs 2000 ms later, stops the spin and shows the new percentage and the drop.
 * Another 2000 ms after that, fadeOutRunnable fades the container out over 800 ms and finishes the
 * activity.
 */
package com.caldazo.avengers.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import lib.ui.common.util.ViewUtils;

import com.caldazo.avengers.MarvelApp;
import com.caldazo.avengers.manager.MemInfoManager;
import com.caldazo.avengers.util.ProcessUtils;

public class OneBoostActivity extends FragmentActivity {

  private ObjectAnimator rotateAnimator;
  private View boostContainer;
  private TextView ramPercentView;
  private TextView descriptionView;
  private Long ramReleased;
  /**
   * Used percentage read in onCreate before the boost, compared with the later reading to give the
   * speed-up figure.
   */
  private int initialPercent;

  private Runnable updateRunnable = new Runnable() {
    @Override
    @SuppressLint("SetTextI18n")
    public void run() {
      rotateAnimator.cancel();
      int currentPercent = MemInfoManager.getUsedPercent(MarvelApp.instance);
      ramPercentView.setText(currentPercent + "%");
      // The speed-up is the drop in used percentage: 72 before and 58 now gives "14% " followed by
      // the ram_boost_speedup text, and if usage rose the number is negative.
      descriptionView.setText(initialPercent - currentPercent + "% " + getString(R$string.ram_boost_speedup));
      boostContainer.postDelayed(fadeOutRunnable, 2000);
    }
  };

  private Runnable fadeOutRunnable = new Runnable() {
    @Override
    public void run() {
      // Fades alpha from 1 to 0 over 800 ms; the listener is added right after start on the same
      // thread, so it still receives the end and calls finish.
      ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(boostContainer, "alpha", new float[]{1.0f, 0.0f});
      objectAnimator.setDuration(800L);
      objectAnimator.start();
      objectAnimator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          finish();
        }
      });
    }
  };

  @SuppressLint("StaticFieldLeak")
  private AsyncTask<Void, Void, Long> boostTask = new AsyncTask<Void, Void, Long>() {
    @Override
    protected Long doInBackground(Void... params) {
      Context context = MarvelApp.instance.getApplicationContext();
      long ramAvailableCurrent = MemInfoManager.getAvailableMemory(context);
      ProcessUtils.killBackgroundProcesses(context);
      MemInfoManager.setEnabled(true);
      return MemInfoManager.getAvailableMemory(context) - ramAvailableCurrent;
    }

    @Override
    protected void onPostExecute(Long ram) {
      ramReleased = ram;
      // Posting on boostContainer runs the runnable on the UI thread 2000 ms after the task ends.
      boostContainer.postDelayed(updateRunnable, 2000);
    }
  };

  /**
   * Fallback used whenever the source bounds cannot be read: the left layout with the container
   * centred in its parent.
   */
  private void setupDefaultLayout() {
    setContentView(R$layout.one_boost_left);
    boostContainer = findViewById(R$id.boost_container);
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) boostContainer.getLayoutParams();
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    boostContainer.setLayoutParams(layoutParams);
  }

  // Places the boost view next to the launcher icon that started the activity.
  private void setupLayoutFromSource() {
    Intent intent = getIntent();
    if (intent == null) {
      setupDefaultLayout();
      return;
    }
    WindowManager windowManager = getWindowManager();
    if (windowManager == null || windowManager.getDefaultDisplay() == null) {
      setupDefaultLayout();
      return;
    }
    // Source bounds are the on-screen rectangle of whatever launched the intent, such as a
    // launcher icon; when they are absent the centred layout is used.
    Rect sourceRect = intent.getSourceBounds();
    if (sourceRect == null) {
      setupDefaultLayout();
      return;
    }
    int screenWidth = windowManager.getDefaultDisplay().getWidth();
    // With a 1080-pixel-wide screen the midpoint is 540. An icon whose left edge is 100 picks the
    // left layout with leftMargin 100, while one spanning 800 to 950 picks the right layout with
    // leftMargin 950 minus 192 dp, placing the container 192 dp left of the icon's right edge.
    boolean isLeft = sourceRect.left < screenWidth / 2;
    setContentView(isLeft ? R$layout.one_boost_left : R$layout.one_boost_right);
    boostContainer = findViewById(R$id.boost_container);
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) boostContainer.getLayoutParams();
    // The container's top matches the icon's top.
    layoutParams.topMargin = sourceRect.top;
    layoutParams.leftMargin = isLeft ? sourceRect.left : sourceRect.right - ViewUtils.dpToPx(192.0f, this);
    boostContainer.setLayoutParams(layoutParams);
  }

  private void startRotateAnimation() {
    // 180 full turns (64800 degrees) per 60-second cycle with a linear interpolator is a steady 3
    // turns a second, repeated without end until cancelled.
    rotateAnimator = ObjectAnimator.ofFloat(findViewById(R$id.boost_bg), "rotation", new float[]{0.0f, 180 * 360.0f});
    rotateAnimator.setDuration(1000L * 60);
    rotateAnimator.setInterpolator(new LinearInterpolator());
    rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    rotateAnimator.start();
  }

  /**
   * The empty body ignores the back key, so back does not close this screen; it closes itself
   * through finish in fadeOutRunnable.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  @SuppressLint("SetTextI18n")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be chosen first because the views looked up below live in it.
    setupLayoutFromSource();
    initialPercent = MemInfoManager.getUsedPercent(this);
    ramPercentView = (TextView) findViewById(R$id.ram_percent);
    ramPercentView.setText(initialPercent + "%");
    descriptionView = (TextView) findViewById(R$id.description);
    descriptionView.setText(R$string.boost_ing);
    startRotateAnimation();
    // boostTask runs with no parameters, and the chain of delayed runnables starts from its
    // onPostExecute.
    ProcessUtils.executeTask(boostTask, new Void[0]);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Stops the spin when the screen leaves the foreground.
    if (rotateAnimator.isRunning()) {
      rotateAnimator.cancel();
    }
  }
}

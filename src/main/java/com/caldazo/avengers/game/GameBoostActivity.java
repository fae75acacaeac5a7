/*
 * Plays a one-time boost animation for one game when the window first gains focus. The game icon
 * moves from the window position passed in the intent to its place in the layout while growing. A
 * moving-dot progress then runs alongside the fade-in, one by one, of each per-game option enabled
 * in AppSettings. Finally the icon settles to a smaller size and the go button fades in. The
 * package name comes from the intent and is kept in a field, and the icon is loaded on a
 * background thread and posted back through the handler.
 */
package com.caldazo.avengers.game;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.caldazo.avengers.game.view.MovingDotView;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppConfig;
import unnamed.AppInfo;
import unnamed.AppSettings;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.GameBoostAnimListener;
import unnamed.MovingDotListener;
import unnamed.SystemStats;

public final class GameBoostActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    /**
     * Set on the first focused call so that later focus changes do not rebuild or restart the
     * animation.
     */
    public boolean animationStarted;
    /**
     * Stays empty until the first focused call reads the intent. A missing package_name extra also
     * leaves it empty.
     */
    public String packageName = "";

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public int getLayoutId() {
        return R$layout.activity_app_boost;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        boolean z = hasFocus && !this.animationStarted;
        if (z) {
            this.animationStarted = true;
            final ImageView gameImage = findViewById(R$id.game_icon);
            int[] location = new int[2];
            gameImage.getLocationInWindow(location);
            // The start offset is the icon's window position from the intent minus this view's own
            // window position. Example: an extra x of 100 with the view at x 300 gives xStart
            // -200, so the icon starts 200 pixels left and slides to 0. Missing extras default to
            // 0.
            final int xStart = getIntent().getIntExtra("icon_x_pos", 0) - location[0];
            final int yStart = getIntent().getIntExtra("icon_y_pos", 0) - location[1];
            String packageName = getIntent().getStringExtra("package_name");
            if (packageName == null) {
                packageName = "";
            }
            this.packageName = packageName;
            // A null result skips icon loading and leaves whatever image the layout provides.
            AppInfo appInfo = SystemStats.getAppInfo(packageName);
            if (appInfo != null) {
                new Thread(() -> {
                    // loadIcon runs on a plain background thread. setImageDrawable must run on the
                    // main thread, so the result is posted through the handler.
                    Drawable icon = appInfo.loadIcon();
                    getHandler().post(() -> gameImage.setImageDrawable(icon));
                }).start();
            }
            final View actionGo = findViewById(R$id.action_go);
            // The background fades from 0.3 to 1 while the icon moves. Every stage except the
            // option checks uses 400 ms and an accelerate-decelerate curve.
            ObjectAnimator scalex2 = ObjectAnimator.ofFloat(findViewById(R$id.background), "alpha", new float[]{0.3f, 1});
            scalex2.setInterpolator(new AccelerateDecelerateInterpolator());
            scalex2.setDuration(400);
            ObjectAnimator xOffset = ObjectAnimator.ofFloat(gameImage, "translationX", new float[]{((float) xStart), 0.0f});
            xOffset.setInterpolator(new AccelerateDecelerateInterpolator());
            xOffset.setDuration(400);
            ObjectAnimator yOffset = ObjectAnimator.ofFloat(gameImage, "translationY", new float[]{((float) yStart), 0.0f});
            yOffset.setInterpolator(new AccelerateDecelerateInterpolator());
            yOffset.setDuration(400);
            // The first stage doubles the icon. The finish stage takes it from 2 to 1.5, so it
            // ends at 1.5 times its layout size.
            ObjectAnimator scalex = ObjectAnimator.ofFloat(gameImage, "scaleX", new float[]{1.0f, 2.0f});
            scalex.setInterpolator(new AccelerateDecelerateInterpolator());
            scalex.setDuration(400);
            ObjectAnimator scaley = ObjectAnimator.ofFloat(gameImage, "scaleY", new float[]{1.0f, 2.0f});
            scaley.setInterpolator(new AccelerateDecelerateInterpolator());
            scaley.setDuration(400);
            ObjectAnimator scalex2_ = ObjectAnimator.ofFloat(gameImage, "scaleX", new float[]{2.0f, 1.5f});
            scalex2_.setInterpolator(new AccelerateDecelerateInterpolator());
            scalex2_.setDuration(400);
            ObjectAnimator scaley2_ = ObjectAnimator.ofFloat(gameImage, "scaleY", new float[]{2.0f, 1.5f});
            scaley2_.setInterpolator(new AccelerateDecelerateInterpolator());
            scaley2_.setDuration(400);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(actionGo, "alpha", new float[]{0.0f, 1.0f});
            alpha.setInterpolator(new AccelerateDecelerateInterpolator());
            alpha.setDuration(400);
            // The go button gets its click handler now, but its alpha is driven from 0 to 1 only
            // in the finish stage.
            actionGo.setOnClickListener(new ClickDispatcher(13, this));
            final MovingDotView movingView = findViewById(R$id.movingView);
            AnimatorSet self = new AnimatorSet();
            self.playTogether(
                    new Animator[]{scalex2, xOffset, yOffset, scalex, scaley});
            // The same MovingDotView is given to one listener on the arrival stage and to another
            // on the progress animator.
            self.addListener(new MovingDotListener(movingView));
            ValueAnimator anim = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            // The progress animator runs in parallel with the option checks, so that stage lasts
            // at least 4000 ms even when no option is enabled. All six options at 650 ms each take
            // 3900 ms, which still fits inside it.
            anim.setDuration(4000);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.addListener(new MovingDotListener(this, movingView));
            ArrayList list = new ArrayList();
            // Each of the six options follows the same pattern. If it is enabled, its check mark
            // is shown and a 650 ms fade-in is appended to the list. Otherwise the mark is hidden
            // with GONE so it takes no space.
            final View brightnessCheck = findViewById(R$id.brightness_check);
            boolean z2 = AppSettings.isBrightnessEnabled(packageName);
            if (z2) {
                brightnessCheck.setVisibility(View.VISIBLE);
                ObjectAnimator brightnessAlpha = ObjectAnimator.ofFloat(brightnessCheck, "alpha", new float[]{0.0f, 1});
                brightnessAlpha.setDuration(650);
                list.add(brightnessAlpha);
            } else {
                brightnessCheck.setVisibility(View.GONE);
            }
            final View ringtoneCheck = findViewById(R$id.ringtone_check);
            z = AppSettings.isRingtoneEnabled(packageName);
            if (z) {
                ringtoneCheck.setVisibility(View.VISIBLE);
                ObjectAnimator ringtoneAlpha = ObjectAnimator.ofFloat(ringtoneCheck, "alpha", new float[]{0.0f, 1});
                ringtoneAlpha.setDuration(650);
                list.add(ringtoneAlpha);
            } else {
                ringtoneCheck.setVisibility(View.GONE);
            }
            final View mediaCheck = findViewById(R$id.media_check);
            z = AppSettings.isMediaEnabled(packageName);
            if (z) {
                mediaCheck.setVisibility(View.VISIBLE);
                ObjectAnimator mediaAlpha = ObjectAnimator.ofFloat(mediaCheck, "alpha", new float[]{0.0f, 1});
                mediaAlpha.setDuration(650);
                list.add(mediaAlpha);
            } else {
                mediaCheck.setVisibility(View.GONE);
            }
            final View rotateCheck = findViewById(R$id.rotate_check);
            z = AppSettings.isAutoRotateEnabled(packageName);
            if (z) {
                rotateCheck.setVisibility(View.VISIBLE);
                ObjectAnimator rotateAlpha = ObjectAnimator.ofFloat(rotateCheck, "alpha", new float[]{0.0f, 1});
                rotateAlpha.setDuration(650);
                list.add(rotateAlpha);
            } else {
                rotateCheck.setVisibility(View.GONE);
            }
            final View fpsCheck = findViewById(R$id.fps_check);
            z = AppSettings.isFpsEnabled(packageName);
            if (z) {
                fpsCheck.setVisibility(View.VISIBLE);
                ObjectAnimator fpsAlpha = ObjectAnimator.ofFloat(fpsCheck, "alpha", new float[]{0.0f, 1});
                fpsAlpha.setDuration(650);
                list.add(fpsAlpha);
            } else {
                fpsCheck.setVisibility(View.GONE);
            }
            final View crosshairCheck = findViewById(R$id.crosshair_check);
            z = AppSettings.isCrosshairEnabled(packageName);
            if (z) {
                crosshairCheck.setVisibility(View.VISIBLE);
                ObjectAnimator crossAlpha = ObjectAnimator.ofFloat(crosshairCheck, "alpha", new float[]{0.0f, 1.0f});
                crossAlpha.setDuration(650);
                list.add(crossAlpha);
            } else {
                crosshairCheck.setVisibility(View.GONE);
            }
            AnimatorSet set1 = new AnimatorSet();
            // The enabled options fade in one after another, in the order they were added.
            set1.playSequentially(list);
            AnimatorSet checks = new AnimatorSet();
            checks.playTogether(anim, set1);
            AnimatorSet finish = new AnimatorSet();
            finish.playTogether(scalex2_, scaley2_, alpha);
            // GameBoostAnimListener receives the go button and this activity, and is attached only
            // to the last stage.
            finish.addListener(new GameBoostAnimListener(actionGo, this));
            AnimatorSet main = new AnimatorSet();
            // The stage order is icon arrival, then progress with option checks, then the icon
            // settling and the go button fading in.
            main.playSequentially(self, checks, finish);
            main.start();
        }
    }

    @Override
    public int getStatusColor() {
        // Both colour callbacks return AppConfig.backgroundColor, so the status bar colour and the
        // primary colour are the same.
        CopyOnWriteArrayList copyOnWriteArrayList = AppConfig.listeners;
        return AppConfig.backgroundColor;
    }

    @Override
    public int getPrimaryColor() {
        CopyOnWriteArrayList copyOnWriteArrayList = AppConfig.listeners;
        return AppConfig.backgroundColor;
    }
}

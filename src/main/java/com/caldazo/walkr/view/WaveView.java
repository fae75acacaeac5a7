/*
 * Animates a liquid level with a frame loop tied to attachment. onAttachedToWindow starts the
 * frame runnable, which launches the update task in AppSettings.scope, invalidates and posts
 * itself again every FRAME_DELAY ms until running is cleared on detach. onDraw only paints the two
 * paths. Their shape depends on progress, the phases, step, amplitude and frequency, fields this
 * view sets and passes to the task through itself.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.AppConfig;
import unnamed.AppSettings;
import unnamed.UpdateTask;

/**
 * A level shown as liquid with two moving sine waves on top, filled from the bottom up to progress
 * percent. While attached, each frame (about 60 per second) runs UpdateTask kind 6, which advances
 * both phases by speed and rebuilds the two paths, then redraws. The waves use the theme colour,
 * the back one fainter.
 */
public class WaveView extends View {
    public static final long FRAME_DELAY = 16L;

    public final Path frontPath = new Path();
    public final Path backPath = new Path();
    public final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Filled percentage, 0 to 100. */
    public float progress;
    /** Phase advance per frame, in radians. */
    public float speed = 0.1f;
    /** Distance between path samples, in pixels. */
    public float step;
    /** Wave height above the level, in pixels. */
    public float amplitude;
    /** Radians per pixel: one full wave across the view. */
    public float frequency;
    public float frontPhase;
    /** The back wave runs a quarter wave behind the front one. */
    public float backPhase = (float) (Math.PI / 2);
    public boolean running;

    public final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // A post already queued when the view detached ends here instead of scheduling
            // another.
            if (!running) {
                return;
            }
            // UNDISPATCHED starts the task at once on this thread, so its work up to the first
            // suspension runs before the invalidate below.
            BuildersKt.launch(AppSettings.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    new UpdateTask(WaveView.this, null, 6));
            invalidate();
            postDelayed(this, FRAME_DELAY);
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Both are 4 dp; at density 2.75 that is 11 px.
        this.step = 4.0f * density;
        this.amplitude = 4.0f * density;
        this.frontPaint.setStyle(Paint.Style.FILL);
        this.backPaint.setStyle(Paint.Style.FILL);
        updateColors();
    }

    public void updateColors() {
        int color = AppConfig.themeColor;
        // Keeps the theme colour's RGB and sets alpha to 0xCC, about 80 percent opaque, for the
        // front wave and to 0x66, about 40 percent, for the back.
        this.frontPaint.setColor((0xCC << 24) | (color & 0x00FFFFFF));
        this.backPaint.setColor((0x66 << 24) | (color & 0x00FFFFFF));
    }

    public void setProgress(float progress) {
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0.0f, Math.min(progress, 100.0f));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // One full period per view width: at 360 px, 2π / 360 is about 0.0175 rad per pixel. A
        // zero width gives 0 instead of dividing by zero.
        this.frequency = w > 0 ? (float) (2 * Math.PI / w) : 0.0f;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateColors();
        this.running = true;
        // Removing the callback first ensures only one frame loop runs, even if the view is
        // attached twice without a detach.
        removeCallbacks(this.frame);
        post(this.frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        this.running = false;
        removeCallbacks(this.frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The back wave is drawn first so the front wave paints over it.
        canvas.drawPath(this.backPath, this.backPaint);
        canvas.drawPath(this.frontPath, this.frontPaint);
    }
}

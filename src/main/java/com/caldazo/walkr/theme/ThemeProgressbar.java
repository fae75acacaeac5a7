/*
 * Draws a themed progress bar from two values: progress, the target, and shownProgress, the value
 * painted. setProgress moves both at once. updateProgress sets progress and runs a 600 ms
 * decelerating animator that walks shownProgress toward it, redrawing on each frame. stopAnimation
 * is the single exit for every animation path, including the animator's own callbacks and
 * detaching from the window, and it keeps state and animator in step. Bar and track colours come
 * from two separate fixed-or-mode pairs, refreshed by updateColors.
 */
package com.caldazo.walkr.theme;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import unnamed.AppConfig;
import unnamed.BooleanListener;

/**
 * Progress bar: a rounded track with a rounded bar filled to progress/max. It fills from the left,
 * or from the bottom when the view is taller than wide. Bar colour: colorMode 2 (accent) or
 * fixedColor; track colour: backgroundColorMode (default 3, page background) or
 * backgroundFixColor; -1024 means no fixed colour. radius is in pixels, -1 for fully round ends.
 * It also draws off screen (measure, layout, draw) for widget bitmaps.
 */
public class ThemeProgressbar extends View implements BooleanListener {
    /** No progress animation running. */
    public static final int STATE_WAIT = 0;
    /** A progress animation is running. */
    public static final int STATE_ANIMATING = 1;

    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public int fixedColor = -1024;
    public int colorMode = 2;
    public int backgroundFixColor = -1024;
    public int backgroundColorMode = 3;
    public int radius = -1;
    /**
     * A max of 0 or less makes onDraw show only the track, whatever the progress.
     */
    public long max = 100L;
    public long progress;
    /** The progress drawn; it trails progress while an animation runs. */
    public float shownProgress;
    public int state = STATE_WAIT;
    public ValueAnimator animator;

    public ThemeProgressbar(Context context) {
        this(context, null, 0);
    }

    public ThemeProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppConfig.register(this);
        updateColors();
    }

    public final long getMax() {
        return max;
    }

    public final void setMax(long max) {
        this.max = max;
        // This only redraws: shownProgress is kept, so the bar jumps to the new ratio at once.
        invalidate();
    }

    public final long getProgress() {
        return progress;
    }

    /** Sets the progress at once, without animation. */
    public final void setProgress(long progress) {
        // Stopped first, so a running animator can't overwrite shownProgress on its next frame.
        stopAnimation();
        this.progress = progress;
        this.shownProgress = progress;
        invalidate();
    }

    /** Moves to progress, animated from the progress shown now when animate is true. */
    public final void updateProgress(long progress, boolean animate) {
        if (!animate) {
            setProgress(progress);
            return;
        }
        // Cancelling the previous animator runs its cancel and end callbacks during that call,
        // before the new one is stored, so those callbacks can't clear the new one.
        stopAnimation();
        this.progress = progress;
        // Starts from shownProgress, not the old progress, so an animation that interrupts another
        // carries on from where the bar is drawn.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(shownProgress, progress);
        valueAnimator.setDuration(600L);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shownProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                stopAnimation();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                stopAnimation();
                invalidate();
            }
        });
        animator = valueAnimator;
        state = STATE_ANIMATING;
        valueAnimator.start();
    }

    /** Stops a running progress animation where it is. */
    public final void stopAnimation() {
        state = STATE_WAIT;
        ValueAnimator running = animator;
        if (running != null) {
            // Cleared first: cancelling calls back into this method.
            animator = null;
            running.cancel();
        }
    }

    public final void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public final void setFixedColor(int color) {
        fixedColor = color;
        updateColors();
    }

    public final void setColorMode(int mode) {
        colorMode = mode;
        updateColors();
    }

    public final void setBackgroundFixColor(int color) {
        backgroundFixColor = color;
        updateColors();
    }

    public final void setBackgroundColorMode(int mode) {
        backgroundColorMode = mode;
        updateColors();
    }

    @Override
    public void onToggled(boolean isDark) {
        updateColors();
    }

    public void updateColors() {
        // Bar and track are resolved separately, so fixing one colour leaves the other following
        // the theme.
        barPaint.setColor(fixedColor != -1024 ? fixedColor : AppConfig.getColor(colorMode));
        backgroundPaint.setColor(backgroundFixColor != -1024 ? backgroundFixColor : AppConfig.getColor(backgroundColorMode));
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends any progress animation still running, so its frames stop calling invalidate once
        // the view is off screen.
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // A negative radius rounds the short side fully: a 200 x 20 bar gets corners of 10.
        float corner = radius >= 0 ? radius : Math.min(width, height) / 2f;
        rect.set(0f, 0f, width, height);
        canvas.drawRoundRect(rect, corner, corner, backgroundPaint);
        // Clamped to 0..1, so progress beyond max draws a full bar and negative progress draws
        // only the track.
        float fraction = max > 0 ? Math.max(0f, Math.min(1f, shownProgress / max)) : 0f;
        if (fraction <= 0f) {
            return;
        }
        if (height > width) {
            // Vertical: the bar grows up from the bottom, at least one width tall so its ends stay
            // round.
            float barHeight = Math.max(height * fraction, Math.min(width, height));
            rect.set(0f, height - barHeight, width, height);
        } else {
            // Example: 200 x 20 with max 100 and shownProgress 5 gives fraction 0.05, or 10 px,
            // raised to 20 so the bar is never shorter than one full round end.
            float barWidth = Math.max(width * fraction, Math.min(width, height));
            rect.set(0f, 0f, barWidth, height);
        }
        canvas.drawRoundRect(rect, corner, corner, barPaint);
    }
}

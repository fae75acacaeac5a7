/*
 * Draws a jumping three-dot indicator driven by one repeating ValueAnimator. startLoading creates
 * the animator; each frame stores its value in phase and redraws, and onDraw turns phase into a
 * lift for each dot. The animator field also serves as the running flag: onDraw checks it, so the
 * dots rest when no animation is held. stopLoading, which also runs when the view leaves its
 * window, drops the animator and resets phase.
 */
package com.caldazo.walkr.theme;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.AppConfig;
import unnamed.BooleanListener;

/**
 * Loading indicator: three accent-coloured dots in a row that jump one after another while
 * loading runs (startLoading) and rest on the baseline otherwise.
 */
public class ThemeLoadingJumpView extends View implements BooleanListener {
    public static final int DOT_COUNT = 3;

    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;
    /** Animation phase, 0..1 over one cycle. */
    public float phase;

    public ThemeLoadingJumpView(Context context) {
        this(context, null, 0);
    }

    public ThemeLoadingJumpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeLoadingJumpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppConfig.register(this);
        updateColors();
    }

    /** Starts the jumping; does nothing when it already runs. */
    public final void startLoading() {
        if (animator != null) {
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        // One cycle takes 1200 ms, so each of the three dots is in the air for 400 ms.
        valueAnimator.setDuration(1200L);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Linear timing keeps phase proportional to time, so each dot gets an equal share of the
        // cycle.
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator = valueAnimator;
        valueAnimator.start();
    }

    public final void stopLoading() {
        ValueAnimator running = animator;
        // Cleared before cancel, so onDraw and a later startLoading both see the stopped state.
        animator = null;
        if (running != null) {
            running.cancel();
        }
        phase = 0f;
        invalidate();
    }

    @Override
    public void onToggled(boolean isDark) {
        updateColors();
    }

    public void updateColors() {
        dotPaint.setColor(AppConfig.getColor(2));
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the infinite animator so it stops calling invalidate once the view is off screen.
        stopLoading();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Each dot takes a fifth of the width with equal gaps; the jump uses the height above it.
        float dotRadius = Math.min(width / (DOT_COUNT * 2 - 1), height) / 2f;
        // Example: content of 100 x 40 gives radius min(20, 40) / 2 = 10, gap (100 - 60) / 2 = 20
        // and jump 40 - 20 = 20, so the centres sit at 10, 50 and 90 past the left padding.
        float gap = (width - dotRadius * 2 * DOT_COUNT) / (DOT_COUNT - 1);
        float jump = height - dotRadius * 2;
        for (int i = 0; i < DOT_COUNT; i++) {
            // Dot i jumps during its own third of the cycle, on a half-sine arc.
            float local = phase * DOT_COUNT - i;
            // At phase 0.5, dot 1 has local 0.5 and lift sin(pi/2) = 1, so it reaches the top;
            // dots 0 and 2 have local 1.5 and -0.5, outside [0, 1), and rest.
            float lift = animator != null && local >= 0f && local < 1f ? (float) Math.sin(Math.PI * local) : 0f;
            float cx = getPaddingLeft() + dotRadius + i * (dotRadius * 2 + gap);
            float cy = getPaddingTop() + height - dotRadius - jump * lift;
            canvas.drawCircle(cx, cy, dotRadius, dotPaint);
        }
    }
}

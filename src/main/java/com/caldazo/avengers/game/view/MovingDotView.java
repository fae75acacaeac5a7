/*
 * Draws an endless animation of dots converging on one point. The constructor reads sizes and
 * count from XML attributes and gives each dot a random angle and phase. start runs a linear 0..1
 * animator that stores progress and redraws, and onDraw places every dot along its angle at a
 * distance set by progress plus its phase. Drawing happens only while an animator exists, so stop,
 * which also runs on detach, clears the view.
 */
package com.caldazo.avengers.game.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.caldazo.marvel_framework.R$styleable;

import java.util.Random;

import unnamed.AppConfig;

/**
 * The boost screen's dots: while running, dotCount dots fly in from the edges towards a centre
 * dot (the middle of the view, or md_margin_top below its top when center is off), shrinking
 * from md_dot_max_radius to md_dot_min_radius and fading as they arrive.
 */
public class MovingDotView extends View {
    public final int dotCount;
    public final boolean center;
    public final float centerDotRadius;
    public final float dotMaxRadius;
    public final float dotMinRadius;
    public final float marginTop;
    /** Per dot: the angle it comes from and its phase in the 0..1 cycle. */
    public final float[] angles;
    public final float[] phases;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;
    public float progress;

    public MovingDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.MovingDotView);
        center = a.getBoolean(R$styleable.MovingDotView_center, true);
        centerDotRadius = a.getDimension(R$styleable.MovingDotView_md_center_dot_radius, 0f);
        // dotCount sizes the arrays below, so it cannot change after construction; the default is
        // 24 dots.
        dotCount = a.getInt(R$styleable.MovingDotView_md_dot_count, 24);
        // Radii default to 4 dp and 1 dp by scaling with the display density.
        dotMaxRadius = a.getDimension(R$styleable.MovingDotView_md_dot_max_radius, 4 * density);
        dotMinRadius = a.getDimension(R$styleable.MovingDotView_md_dot_min_radius, 1 * density);
        marginTop = a.getDimension(R$styleable.MovingDotView_md_margin_top, 0f);
        a.recycle();
        angles = new float[dotCount];
        phases = new float[dotCount];
        Random random = new Random();
        for (int i = 0; i < dotCount; i++) {
            // Angles cover the full circle from 0 to 2π, and phases in [0, 1) stagger the dots so
            // they don't all arrive together.
            angles[i] = (float) (random.nextFloat() * Math.PI * 2);
            phases[i] = random.nextFloat();
        }
    }

    /** Starts the dots moving (again from their current phase); does nothing when running. */
    public void start() {
        // Without this check, a second start would create another animator while the first still
        // ran.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        // One pass from edge to centre takes 1.2 s and repeats forever; the linear interpolator
        // keeps each dot at constant speed.
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Stops the dots and clears them from the view. */
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After stop the animator is null, so nothing is drawn.
        if (animator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = center ? getHeight() / 2f : marginTop;
        // The start distance runs from the centre to the farthest corner, so every dot begins
        // outside the view whatever its angle; for a 200x100 view with a centred dot this is
        // hypot(100, 50) ≈ 111.8.
        float distance = (float) Math.hypot(Math.max(cx, getWidth() - cx), Math.max(cy, getHeight() - cy));
        paint.setColor(AppConfig.themeColor);
        paint.setAlpha(255);
        if (centerDotRadius > 0) {
            canvas.drawCircle(cx, cy, centerDotRadius, paint);
        }
        for (int i = 0; i < dotCount; i++) {
            // 0 at the edge, 1 at the centre.
            float t = (progress + phases[i]) % 1f;
            float r = distance * (1 - t);
            float x = cx + (float) Math.cos(angles[i]) * r;
            float y = cy + (float) Math.sin(angles[i]) * r;
            // Alpha and radius fall linearly with t: at t 0.5 the dot is half opaque, and its
            // radius is halfway between max and min.
            paint.setAlpha((int) (255 * (1 - t)));
            canvas.drawCircle(x, y, dotMaxRadius - (dotMaxRadius - dotMinRadius) * t, paint);
        }
    }
}

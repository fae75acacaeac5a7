/*
 * Lays a frozen image of the window over it and erases a growing circle from that image. start
 * snapshots the root, adds this view on top at full size and animates radius from 0 to maxRadius.
 * Each frame redraws the snapshot with the circle cleared, and the end listener removes the
 * overlay and frees the bitmap. start must run before the new colours are applied, because the
 * snapshot is what the circle wipes away.
 */
package com.caldazo.walkr.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Circular reveal used when the theme or dark mode changes: start() lays a snapshot of the window
 * (the old look) over it and opens a growing hole from the clicked view's centre, so the new look
 * spreads out over duration ms; then the overlay removes itself.
 */
@SuppressLint("ViewConstructor")
public final class RippleAnimation extends View {
    public static final int DEFAULT_FLAG = 0;

    public final ViewGroup rootView;
    public final float centerX;
    public final float centerY;
    public final float maxRadius;
    public final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap snapshot;
    public float radius;
    public long duration = 600;

    /**
     * centerX and centerY are window coordinates, as create computes them.
     */
    public RippleAnimation(Context context, ViewGroup rootView, float centerX, float centerY) {
        super(context);
        this.rootView = rootView;
        this.centerX = centerX;
        this.centerY = centerY;
        // Far enough to reach the furthest corner of the window.
        float w = Math.max(centerX, rootView.getWidth() - centerX);
        float h = Math.max(centerY, rootView.getHeight() - centerY);
        // Example: a 1080 by 1920 root with a centre at (200, 300) gives w = 880 and h = 1620, so
        // maxRadius = hypot(880, 1620), about 1843.6 px.
        this.maxRadius = (float) Math.hypot(w, h);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // CLEAR erases only inside this view's own layer, so the live views beneath show through
        // the hole.
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    /** A ripple over view's window, centred on view. */
    public static RippleAnimation create(View view) {
        ViewGroup root = (ViewGroup) view.getRootView();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        float x = location[0] + view.getWidth() / 2f;
        float y = location[1] + view.getHeight() / 2f;
        return new RippleAnimation(view.getContext(), root, x, y);
    }

    public final void start() {
        // A root that is not yet laid out cannot be snapshotted, so nothing runs.
        if (rootView.getWidth() <= 0 || rootView.getHeight() <= 0) {
            return;
        }
        snapshot = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
        // The snapshot is drawn before the overlay is added, so it holds only the old look.
        rootView.draw(new Canvas(snapshot));
        rootView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, maxRadius);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            radius = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rootView.removeView(RippleAnimation.this);
                snapshot.recycle();
                snapshot = null;
            }
        });
        animator.start();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (snapshot == null) {
            return;
        }
        canvas.drawBitmap(snapshot, 0f, 0f, null);
        canvas.drawCircle(centerX, centerY, radius, erasePaint);
    }

    /** The overlay swallows touches while it runs. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}

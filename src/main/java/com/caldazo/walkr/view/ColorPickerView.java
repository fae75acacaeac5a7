/*
 * Draws a hue and saturation wheel and turns touches into colours. onSizeChanged fixes the wheel
 * radius and builds the two shaders, onDraw stacks them and places a marker from hsv, and
 * onTouchEvent writes the touch point into hsv. hsv and alpha are the shared state: setColor fills
 * both, getSelectedColor combines them, and a touch changes hue, saturation and, only from zero,
 * brightness.
 */
package com.caldazo.walkr.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.AxisProvider;
import unnamed.ViewUtils2;

/**
 * Colour wheel: hue around the circle, saturation from the centre out. The brightness and alpha
 * of the colour last set are kept, so "#80FF0000" stays half transparent while the hue moves.
 * The listener gets each colour picked by touch (as an Integer); setColor does not call it.
 */
public final class ColorPickerView extends View {
    public final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint saturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hue in degrees; saturation and value each run from 0 to 1. It starts as white at full
     * brightness.
     */
    public final float[] hsv = new float[]{0f, 0f, 1f};
    public int alpha = 255;
    public AxisProvider listener;
    public float radius;

    public ColorPickerView(Context context) {
        this(context, null, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(ViewUtils2.applyDimension(1, 2f));
    }

    public final void setListener(AxisProvider listener) {
        this.listener = listener;
    }

    public final void setColor(int color) {
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        invalidate();
    }

    public final int getSelectedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This leaves a margin of four stroke widths, the marker's radius, so a marker at the rim
        // stays about inside the view. Example: a 200 by 200 view with a 4 px stroke gives 100 -
        // 16 = 84.
        radius = Math.min(w, h) / 2f - markerPaint.getStrokeWidth() * 4f;
        float cx = w / 2f;
        float cy = h / 2f;
        int[] hues = new int[7];
        // The stops fall at 0, 60, ... 300 and 360 % 360 = 0 degrees, so the sweep ends on the red
        // it starts with and leaves no seam.
        for (int i = 0; i < 7; i++) {
            hues[i] = Color.HSVToColor(new float[]{(i * 60) % 360, 1f, 1f});
        }
        // SweepGradient starts on the positive x axis and runs clockwise on screen, the same way
        // atan2 of the touch offset runs, so the hue under a finger is the hue it selects.
        huePaint.setShader(new SweepGradient(cx, cy, hues, null));
        if (radius > 0) {
            // White at the centre fades to transparent white at the rim, which lowers saturation
            // towards the middle. This is skipped while the view is too small for a positive
            // radius.
            saturationPaint.setShader(new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, huePaint);
        canvas.drawCircle(cx, cy, radius, saturationPaint);
        // The marker sits where the current hue and saturation are, drawn in the picked colour.
        double angle = Math.toRadians(hsv[0]);
        // Distance from the centre is saturation times radius, the inverse of the touch mapping.
        float mx = cx + (float) (Math.cos(angle) * hsv[1] * radius);
        float my = cy + (float) (Math.sin(angle) * hsv[1] * radius);
        float markerRadius = markerPaint.getStrokeWidth() * 4f;
        markerPaint.setColor(Color.WHITE);
        markerPaint.setStyle(Paint.Style.FILL);
        // The alpha byte is forced to full so the marker stays visible even when the kept alpha is
        // zero.
        markerPaint.setColor(getSelectedColor() | 0xFF000000);
        canvas.drawCircle(mx, my, markerRadius, markerPaint);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setColor(Color.WHITE);
        canvas.drawCircle(mx, my, markerRadius, markerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (radius <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // This stops a scrolling parent from taking over the drag while the finger is
                // down, and gives control back on lift.
                getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
                float dx = event.getX() - getWidth() / 2f;
                float dy = event.getY() - getHeight() / 2f;
                // Example: a touch 30 px right of and 40 px below the centre gives 53.13 degrees
                // and, with radius 100, saturation 50 / 100 = 0.5. A touch straight above gives
                // -90, stored as 270.
                float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
                hsv[0] = hue < 0 ? hue + 360f : hue;
                // Touches outside the wheel clamp to full saturation instead of being ignored.
                hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
                // A wheel pick on a black colour would stay black, so brightness goes back to full.
                if (hsv[2] == 0f) {
                    hsv[2] = 1f;
                }
                invalidate();
                if (listener != null) {
                    listener.invoke(getSelectedColor());
                }
                return true;
            // Other actions, including cancel, leave the colour unchanged.
            default:
                return super.onTouchEvent(event);
        }
    }
}

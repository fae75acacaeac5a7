/*
 * Draws a radio mark and implements Checkable on the checked field. setChecked, toggle, the
 * constructor and onToggled all go through updateColors, which reads the colours from AppConfig
 * again and redraws. The view never unchecks its siblings, so a group's code must set the others
 * to false.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import unnamed.AppConfig;
import unnamed.BooleanListener;
import unnamed.ViewUtils2;

/**
 * Round radio mark: a ring in the text colour, with a dot in the theme colour while checked.
 * A group (day/night/system in the dark-mode dialog) keeps one checked through setChecked.
 */
public final class RadioView extends View implements Checkable, BooleanListener {
    public boolean checked;
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadioView(Context context) {
        this(context, null, 0);
    }

    public RadioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ViewUtils2.applyDimension(1, 2f));
        AppConfig.register(this);
        updateColors();
    }

    public final void updateColors() {
        // The ring takes the theme colour while checked and the text colour otherwise.
        ringPaint.setColor(checked ? AppConfig.themeColor : AppConfig.textColor);
        dotPaint.setColor(AppConfig.themeColor);
        invalidate();
    }

    @Override
    public final void onToggled(boolean isDark) {
        updateColors();
    }

    @Override
    public final void setChecked(boolean checked) {
        this.checked = checked;
        updateColors();
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting a full stroke width leaves half a stroke spare, since a stroke is centred on
        // the circle's edge. Example: a 24 px view with a 4 px stroke gives r = 8, an outer edge
        // at 10 and a dot of radius 4.
        float r = Math.min(getWidth(), getHeight()) / 2f - ringPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, r, ringPaint);
        if (checked) {
            canvas.drawCircle(cx, cy, r * 0.5f, dotPaint);
        }
    }
}

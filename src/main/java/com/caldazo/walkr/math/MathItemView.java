/*
 * Draws a row of rounded bars, each filled from the bottom in proportion to a value between 0 and
 * 100, over full-height background tracks. Its colors come from layout attributes, or from
 * AppConfig when those attributes are absent, and are re-applied in onToggled.
 */
package com.caldazo.walkr.math;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.BooleanListener;

// 专用于水平排列的元素条层视图元素
public final class MathItemView extends View implements BooleanListener {

    public List<Integer> points = new ArrayList<>();

    public final RectF backgroundRect = new RectF();
    public final RectF barRect = new RectF();

    public final Paint backgroundPaint;

    public final Paint barPaint;

    public MathItemView(Context context) {
        this(context, null, 0);
    }

    public MathItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Registers this view as a BooleanListener with AppConfig.
        AppConfig.register(this);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TypedArray a = context.obtainStyledAttributes(attrs, com.example.hawkeye.R.styleable.MathItemView);
        // Field initializers run before this constructor body, so the -1024 defaults below are set
        // first and then replaced by any attribute values here.
        fixedColor = a.getInteger(com.example.hawkeye.R.styleable.MathItemView_fixed_color, -1024);
        backgroundColor = a.getInteger(com.example.hawkeye.R.styleable.MathItemView_background_color, -1024);
        a.recycle();

        updateColors();
    }

    @Override
    public final void onToggled(boolean isDark) {
        updateColors();
    }

    // -1024 marks a color that was not set in the layout attributes
    public int fixedColor = -1024;
    public int backgroundColor = -1024;

    public final void updateColors() {
        if (fixedColor != -1024) {
            barPaint.setColor(fixedColor);
        } else {
            // Without an attribute color, the bar and track colors come from AppConfig.getColor,
            // and are fetched again on each toggle.
            barPaint.setColor(AppConfig.getColor(2));
        }
        if (backgroundColor != -1024) {
            backgroundPaint.setColor(backgroundColor);
        } else {
            backgroundPaint.setColor(AppConfig.getColor(1));
        }
        invalidate();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Bars share 70% of the width and gaps share the other 30%. Worked example with width 200
        // and 4 points: each bar is 35 pixels and each gap is 20.
        final int barWidth = (int) (getWidth() * 0.7 / points.size());
        final int gap = (int) (getWidth() * 0.3 / (points.size() - 1));
        final float cornerRadius = barWidth / 3;
        backgroundRect.top = 0;
        backgroundRect.bottom = getHeight();
        barRect.bottom = getHeight();
        for (int i = 0; i < points.size(); i++) {
            barRect.left = (barWidth + gap) * i;
            barRect.right = barRect.left + barWidth;
            // A value is read as a percentage of the height. Worked example with height 200 and
            // value 25: the top is at 150, so the bar is 50 pixels tall.
            barRect.top = getHeight() * (1 - points.get(i) / 100f);
            backgroundRect.left = barRect.left;
            backgroundRect.right = barRect.right;
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
            canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint);
        }
    }

    public final void setPoints(@NonNull List<Integer> points) {
        // Keeps the caller's list itself, not a copy.
        this.points = points;
        invalidate();
    }
}

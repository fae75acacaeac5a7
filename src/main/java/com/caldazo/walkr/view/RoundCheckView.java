/*
 * Paints a filled circle in color and, when check is set, a white rounded tick on it. Both setters
 * just store the value and invalidate. onDraw works out the sizes from the current bounds every
 * time, so a resize needs no extra step.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.example.hawkeye.R;

import unnamed.MathUtils;
import unnamed.ViewUtils2;

/**
 * Round colour swatch that shows a check mark while checked. The swatch colour comes from the
 * layout attribute check_color (theme green when unset) or from setColor.
 */
public final class RoundCheckView extends View {
    public int color;
    public boolean check;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path checkPath = new Path();

    public RoundCheckView(Context context) {
        this(context, null, 0);
    }

    public RoundCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads check_color from the layout; with no attribute, the colour from
        // MathUtils.getThemeColor(0) is used.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCheckView);
        color = a.getColor(R.styleable.RoundCheckView_check_color, MathUtils.getThemeColor(0));
        a.recycle();
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStrokeCap(Paint.Cap.ROUND);
        checkPaint.setStrokeJoin(Paint.Join.ROUND);
        checkPaint.setStrokeWidth(ViewUtils2.applyDimension(1, 2.5f));
        // The tick is always white; only the fill follows color.
        checkPaint.setColor(Color.WHITE);
    }

    public final int getColor() {
        return color;
    }

    public final void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public final boolean getCheck() {
        return check;
    }

    public final void setCheck(boolean check) {
        this.check = check;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        fillPaint.setColor(color);
        // The circle's diameter is the shorter side, centred, so a wide view still shows a round
        // swatch.
        canvas.drawCircle(cx, cy, size / 2f, fillPaint);
        if (check) {
            // A tick across the middle half of the circle.
            float u = size / 8f;
            checkPath.reset();
            checkPath.moveTo(cx - 2f * u, cy);
            checkPath.lineTo(cx - 0.5f * u, cy + 1.5f * u);
            checkPath.lineTo(cx + 2f * u, cy - 1.5f * u);
            canvas.drawPath(checkPath, checkPaint);
        }
    }
}

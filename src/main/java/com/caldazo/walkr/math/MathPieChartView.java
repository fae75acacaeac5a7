/*
 * Draws a ring-shaped pie chart. Slices of PieItem fractions are painted inside an outer disc,
 * optional divider lines separate the slices, and two concentric circles cover the centre to leave
 * a hole with a border. items and itemPaints are parallel lists: setItems and onToggled rebuild
 * the paints from the items before drawing. updatePaints swaps the background and foreground
 * colors by colorMode.
 */
package com.caldazo.walkr.math;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.BooleanListener;
import unnamed.MathUtils;
import unnamed.PieItem;

public final class MathPieChartView extends View implements BooleanListener {

    /**
     * The inner and outer radii come from layout attributes, in pixels, and default to 0.
     */
    public final int innerRadius;
    public final int outerRadius;

    public int colorMode = 1;

    public int dividerWidth;
    /**
     * A 4 dp border, converted with the system display metrics and rounded. It insets the slices
     * from the outer disc and widens the border around the hole.
     */
    public final int ringBorder;

    public RectF pieRect;

    public Paint backgroundPaint;
    public Paint foregroundPaint;
    public Paint dividerPaint;
    public ArrayList<PieItem> items = new ArrayList<>();
    @NonNull
    public final ArrayList<Paint> itemPaints = new ArrayList<>();

    public MathPieChartView(Context context) {
        this(context, null, 0);
    }

    public MathPieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathPieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        AppConfig.register(this);

        TypedArray array = context.obtainStyledAttributes(attrs, com.example.hawkeye.R.styleable.MathPieChartView);
        innerRadius = array.getDimensionPixelOffset(com.example.hawkeye.R.styleable.MathPieChartView_inner_radius, 0);
        outerRadius = array.getDimensionPixelOffset(com.example.hawkeye.R.styleable.MathPieChartView_outer_radius, 0);
        colorMode = array.getInteger(com.example.hawkeye.R.styleable.MathPieChartView_color_mode, 1);
        array.recycle();

        float bv = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (float) 4,
                Resources.getSystem().getDisplayMetrics()
        );
        ringBorder = MathUtils.roundToInt(bv);

        updatePaints();
    }

    public final void updatePaints() {
        // Each call creates new paints. The divider width is carried over from dividerWidth, so a
        // width set earlier with setDivider survives a toggle.
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(dividerWidth);

        // Mode 1 uses the background color for the disc and the foreground color for the centre
        // hole. Any other mode swaps the two.
        if (colorMode == 1) {
            backgroundPaint.setColor(AppConfig.colorBackground);
            dividerPaint.setColor(AppConfig.colorBackground);
            foregroundPaint.setColor(AppConfig.colorForeground);
        } else {
            backgroundPaint.setColor(AppConfig.colorForeground);
            dividerPaint.setColor(AppConfig.colorForeground);
            foregroundPaint.setColor(AppConfig.colorBackground);
        }
    }

    public final void rebuildItemPaints() {
        itemPaints.clear();
        for (PieItem item : items) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The paint colors are built in the same order as items, because onDraw looks up each
            // slice's paint by its index.
            paint.setColor(MathUtils.getThemeColor(item.color));
            itemPaints.add(paint);
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // The slice bounds object is allocated once and updated from the current size on each draw.
        if (pieRect == null) {
            pieRect = new RectF();
        }
        // The slice bounds are a square of the outer radius, centred in the view and inset by
        // ringBorder on every side.
        pieRect.set(
                getWidth() / 2 - outerRadius + ringBorder,
                getHeight() / 2 - outerRadius + ringBorder,
                getWidth() / 2 + outerRadius - ringBorder,
                getHeight() / 2 + outerRadius - ringBorder
        );

        canvas.drawCircle(
                (float) (getWidth() / 2),
                (float) (getHeight() / 2),
                (float) outerRadius,
                backgroundPaint
        );

        float angle = 0f;
        for (int index = 0; index < items.size(); index++) {
            // A percent is a fraction of the whole turn. Worked example with fractions 0.25 and
            // 0.75: the arcs sweep 0–90 and 90–360 degrees, starting at three o'clock and going
            // clockwise.
            float value = items.get(index).percent.floatValue() * 360f;
            canvas.drawArc(pieRect, angle, value, true, itemPaints.get(index));
            angle += value;
        }

        angle = 0f;
        if (this.dividerWidth > 0) {
            for (int index = 0; index < items.size(); index++) {
                // The dividers repeat the slice walk in radians. A line is drawn at the end of
                // each slice, so 0.25 gives π/2, a line pointing straight down from the centre.
                angle += (float) (items.get(index).percent.floatValue() * Math.PI * 2.0);
                double rad = angle;
                canvas.drawLine(
                        (float) (getWidth() / 2),
                        (float) (getHeight() / 2),
                        (float) (getWidth() / 2 + outerRadius * Math.cos(rad)),
                        (float) (getHeight() / 2 + outerRadius * Math.sin(rad)),
                        dividerPaint
                );
            }
        }

        // Drawn after the slices and dividers, this circle covers their inner part. It leaves a
        // ringBorder-wide band around the hole.
        canvas.drawCircle(
                (float) (getWidth() / 2),
                (float) (getHeight() / 2),
                (float) (ringBorder + innerRadius),
                backgroundPaint
        );

        // The innermost circle fills the hole with the foreground paint.
        canvas.drawCircle(
                (float) (getWidth() / 2),
                (float) (getHeight() / 2),
                (float) innerRadius,
                foregroundPaint
        );
    }

    @Override
    public final void onToggled(boolean isDark) {
        // The item paints are rebuilt so MathUtils.getThemeColor is evaluated again after the toggle.
        rebuildItemPaints();
        updatePaints();
        invalidate();
    }

    /**
     * The list is copied, and its paints are rebuilt before the redraw so the two lists line up.
     */
    public final void setItems(@NonNull List<PieItem> items) {
        this.items = new ArrayList<>(items);
        this.rebuildItemPaints();
        invalidate();
    }

    public final void setDivider(int width) {
        this.dividerWidth = width;
        // Applies the width to the current divider paint, and stores it so a later updatePaints
        // can apply it again.
        dividerPaint.setStrokeWidth(width);
    }
}

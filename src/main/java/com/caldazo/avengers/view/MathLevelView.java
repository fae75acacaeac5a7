/*
 * Draws a vertical level meter: a translucent rounded rectangle with a border, an opaque fill
 * rising from its bottom to percent of its height, and divider lines at tenths of the height
 * inside the filled part. Sizes, divider color and percent come from XML attributes. The
 * rectangles depend on the view's measured size, so they are built lazily in onDraw and rebuilt
 * only after setPercent clears layoutReady. Theme callbacks recolor the fill, background and
 * border, while mode callbacks recolor the dividers.
 */
package com.caldazo.avengers.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.hawkeye.R;
import core.app.base.util.DisplayUtils;

import com.caldazo.walkr.theme.ThemeManager;

public class MathLevelView extends View implements ThemeManager.ThemeListener {

    private Paint fillPaint;
    private Paint innerPaint;
    private Paint dividerPaint;
    private Paint borderPaint;

    private RectF outerRect;
    private RectF fillRect;

    /**
     * False means outerRect and fillRect must be recomputed before they are drawn; onDraw checks
     * it first.
     */
    private boolean layoutReady = false;
    private int percent;

    private int rectWidth;
    private int rectHeight;
    private int dividerColor;

    public MathLevelView(Context context) {
        this(context, null);
    }

    public MathLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ThemeManager.getInstance().addListener(this);
        // readAttributes must run before initPaints because dividerPaint takes dividerColor from
        // the attributes.
        readAttributes(context, attrs);
        initPaints();
    }

    private void initPaints() {
        int mainColor = ThemeManager.getInstance().getThemeColor();

        // 初始化内部 填充 的Paint
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(mainColor);

        // 初始化内部 背景 的Paint
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setColor(mainColor);
        innerPaint.setAlpha(150);

        // 初始化刻度线的Paint
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStrokeWidth(2);
        // Alpha is set after the color, overriding whatever alpha dividerColor carried.
        dividerPaint.setAlpha(100);

        // 初始化外部 边框 的Paint
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(mainColor);
        borderPaint.setStrokeWidth(DisplayUtils.dpToPx(1, getContext()));
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MathLevelView);
        // 获取属性
        rectWidth = typedArray.getDimensionPixelSize(R.styleable.MathLevelView_rect_width, DisplayUtils.dpToPx(50, context));
        rectHeight = typedArray.getDimensionPixelSize(R.styleable.MathLevelView_rect_height, DisplayUtils.dpToPx(85, context));
        dividerColor = typedArray.getColor(R.styleable.MathLevelView_divider_color, 0xFFFFFF);
        percent = typedArray.getInteger(R.styleable.MathLevelView_percent, 0);
        typedArray.recycle();
    }

    private void updateRects() {
        int extraWidth = DisplayUtils.dpToPx(1, getContext());
        int extraPadding = DisplayUtils.dpToPx(1, getContext());

        // outerRect is centered and extends the fill area by 1 dp of padding per side plus 1 dp
        // for the border, using integer division. Example: view 100x150 px, rect 50x85 px, 2 px
        // per dp gives left (100-50-4-2)/2 = 22 and right 22+50+2+4 = 78.
        outerRect = new RectF(
                (getWidth() - rectWidth - extraPadding * 2 - extraWidth) / 2,
                (getHeight() - rectHeight - extraPadding * 2 - extraWidth) / 2,
                (getWidth() - rectWidth - extraPadding * 2 - extraWidth) / 2 + rectWidth + extraWidth + extraPadding * 2,
                (getHeight() - rectHeight - extraPadding * 2 - extraWidth) / 2 + rectHeight + extraWidth + extraPadding * 2);

        // fillRect keeps the full width and bottom, and its top drops by (100 - percent)% of the
        // height. With those numbers and percent 60, top = 32 + 40*85/100 = 66 and bottom = 32 +
        // 85 = 117. percent is not clamped: 0 gives zero height, and above 100 lifts the top past
        // the rectangle.
        fillRect = new RectF(
                (getWidth() - rectWidth) / 2,
                (getHeight() - rectHeight) / 2 + (100 - percent) * rectHeight / 100,
                (getWidth() - rectWidth) / 2 + rectWidth,
                (getHeight() - rectHeight) / 2 + rectHeight);
        layoutReady = true;
    }

    @Override
    public void onThemeChanged(String theme) {
        // Dividers are left unchanged; only fill, background and border follow the theme color.
        setInnerColor(ThemeManager.getInstance().getThemeColor());
    }

    @Override
    public void onModeChanged(boolean inverse) {
        // Here the divider color comes from ThemeManager instead of the attribute, and alpha is
        // reset to 100 after it.
        dividerPaint.setColor(ThemeManager.getInstance().getDividerColor());
        dividerPaint.setAlpha(100);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!layoutReady) updateRects();
        // Corner radii are 3 dp for the outline and 2 dp for the fill.
        int innerRadius = DisplayUtils.dpToPx(3, getContext());
        int fillRadius = DisplayUtils.dpToPx(2, getContext());
        // 先画内部非填充区域
        canvas.drawRoundRect(outerRect, innerRadius, innerRadius, innerPaint);
        // 再画外部边框
        canvas.drawRoundRect(outerRect, innerRadius, innerRadius, borderPaint);
        // 画内部已填充区域
        canvas.drawRoundRect(fillRect, fillRadius, fillRadius, fillPaint);

        // 画刻度线
        int ver1 = (getHeight() - rectHeight) / 2 + rectHeight;
        // Lines start at the fill bottom and step up by a tenth of rectHeight, stopping once one
        // would reach the fill top. With bottom 117, height 85 and top 66, i = 1 to 5 draw from
        // 108.5 up to 74.5, and i = 6 gives 66 and breaks.
        for (int i = 1; i <= 10; i++) {
            float tmp = (ver1 - rectHeight / 10f * i);
            if ((int) tmp <= fillRect.top) break;
            canvas.drawLine(fillRect.left, tmp, fillRect.right, tmp, dividerPaint);
        }
    }

    public void setInnerColor(int color) {
        // Fill and border take the color as given; the background alpha is reset to 150 after its
        // setColor.
        fillPaint.setColor(color);
        innerPaint.setColor(color);
        innerPaint.setAlpha(150);
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置填充比例
     */
    public void setPercent(int percent) {
        // Clearing layoutReady makes the next onDraw rebuild fillRect with the new percent.
        this.percent = percent;
        layoutReady = false;
        invalidate();
    }
}

/*
 * Draws a ring gauge: a translucent full circle, an opaque arc over it starting at startAngle and
 * sweeping currentAngle degrees, and four thin decorative arcs on the ring's outer and inner
 * edges, all in the current theme color. Radii and angles come from XML attributes, and
 * readAttributes must run before initPaints and initRects because both derive stroke width and
 * rectangles from the radii. setAngle changes the arc either at once or through a 300 ms
 * ValueAnimator that writes currentAngle on each frame. ThemeManager callbacks recolor the paints
 * in place.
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
import android.animation.Animator;
import android.animation.ValueAnimator;

import com.caldazo.walkr.theme.ThemeManager;

public class MathCircleView extends View implements ThemeManager.ThemeListener {

    /**
     * angle is the target sweep in degrees; currentAngle is what onDraw actually paints, and it
     * lags behind angle while an animation runs.
     */
    private int angle;
    private int startAngle;
    private int currentAngle;

    private RectF arcRect;
    private RectF tickOuterRect;
    private RectF tickInnerRect;

    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint tickPaint;

    private ValueAnimator animator;
    private boolean animating;

    /**
     * The progress ring fills the band between these two pixel radii, around a center at 1 dp plus
     * outerRadius on both axes.
     */
    private int outerRadius;
    private int innerRadius;

    public MathCircleView(Context context) {
        this(context, null);
    }

    public MathCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ThemeManager.getInstance().addListener(this);
        readAttributes(context, attrs);
        initPaints();
        initRects();
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MathCircleView);
        // 获取属性
        outerRadius = typedArray.getDimensionPixelSize(R.styleable.MathCircleView_outer_radius, 0);
        innerRadius = typedArray.getDimensionPixelSize(R.styleable.MathCircleView_inner_radius, 0);
        angle = typedArray.getInteger(R.styleable.MathCircleView_angle, 0);
        startAngle = typedArray.getInteger(R.styleable.MathCircleView_start, 0);
        // Starts currentAngle at the target so the first draw shows the full attribute angle
        // without animating.
        currentAngle = angle;

        animating = false;
        typedArray.recycle();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        // Paints are created on the first call only; refresh reuses the same objects and just
        // reapplies color and stroke width.
        int color = ThemeManager.getInstance().getThemeColor();
        // Stroke width is the band width minus 1 dp on each side. Example: outer 50 px, inner 40
        // px and 1 dp = 3 px give 10 - 6 = 4 px, leaving a 3 px gap to each tick circle.
        int width = outerRadius - innerRadius - 2 * DisplayUtils.dpToPx(1, getContext());

        // 初始化画进度的Paint, 描边使用STROKE模式
        if (progressPaint == null) progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(color);
        progressPaint.setStrokeWidth(width);
        progressPaint.setStyle(Paint.Style.STROKE);

        // 初始化背景圆弧的Paint, 透明度设置为 150
        if (backgroundPaint == null) backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(color);
        backgroundPaint.setStrokeWidth(width);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        // setAlpha must follow setColor, since setColor replaces the alpha as well.
        backgroundPaint.setAlpha(150);

        // 初始化画刻度的Paint
        if (tickPaint == null) tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(color);
        tickPaint.setStrokeWidth(DisplayUtils.dpToPx(1, getContext()));
        tickPaint.setStyle(Paint.Style.STROKE);
    }

    private void initRects() {
        int extraWidth = DisplayUtils.dpToPx(1, getContext());
        // All three rects share the center extraWidth + outerRadius. arcRect is inset by half the
        // band so the centered stroke runs along the band's middle: with outer 50, inner 40 and 3
        // px per dp, it spans 8 to 98 with radius 45 around 53.
        int tickOffset = extraWidth + (outerRadius - innerRadius);
        arcRect = new RectF(extraWidth + (outerRadius - innerRadius) / 2,
                extraWidth + (outerRadius - innerRadius) / 2,
                extraWidth + outerRadius * 2 - (outerRadius - innerRadius) / 2,
                extraWidth + outerRadius * 2 - (outerRadius - innerRadius) / 2);

        // The tick circles lie exactly on the outer and inner radii. With the same numbers,
        // tickInnerRect runs from tickOffset = 3 + 10 = 13 to 93.
        tickOuterRect = new RectF(extraWidth, extraWidth, extraWidth + outerRadius * 2, extraWidth + outerRadius * 2);
        tickInnerRect = new RectF(tickOffset, tickOffset, tickOffset + innerRadius * 2, tickOffset + innerRadius * 2);
    }

    /**
     * Rebuilds paint widths and rects from the current radii and theme color. No invalidate is
     * issued, so the change shows on the next draw.
     */
    public void refresh() {
        initPaints();
        initRects();
    }

    /**
     * 设置圆弧的半径大小
     */
    public void setRadius(int outerRadius, int innerRadius) {
        // Only stores the radii; stroke width and rects keep their old values until refresh runs.
        this.outerRadius = outerRadius;
        this.innerRadius = innerRadius;
    }

    /**
     * 设置圆弧的角度大小, animation 为 true 时播放动画
     */
    public void setAngle(int newAngle, boolean animation) {
        // The comparison is with the stored target, so repeating the current target does nothing,
        // even mid-animation.
        if (this.angle == newAngle) return;
        this.angle = newAngle;
        // Without animation, the drawn angle jumps straight to the target.
        if (!animation) {
            currentAngle = newAngle;
            invalidate();
            return;
        }

        // animating is true only between onAnimationStart and onAnimationEnd, so cancel is called
        // only for a run that has begun.
        if (animating && animator != null) {
            animator.cancel();
            animating = false;
        }
        // The new run starts from whatever currentAngle holds at this moment.
        animator = ValueAnimator.ofInt(new int[] { currentAngle, newAngle });
        animator.setDuration(300L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the interpolated value into currentAngle and redraws.
                currentAngle = (int)animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) { }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Snaps currentAngle to the stored target so the final frame matches angle
                // exactly.
                animating = false;
                currentAngle = angle;
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) { }
        });
        animator.start();
    }

    /**
     * ThemeManager.ThemeListener 接口中的方法, 用于切换主题
     */
    @Override
    public void onThemeChanged(String theme) {
        int color = ThemeManager.getInstance().getThemeColor();
        progressPaint.setColor(color);
        backgroundPaint.setColor(color);
        tickPaint.setColor(color);
        // Alpha is reapplied because setColor resets it to the theme color's own alpha.
        backgroundPaint.setAlpha(150);

        invalidate();
    }

    @Override
    public void onModeChanged(boolean inverse) { }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Canvas angles are in degrees, clockwise from 3 o'clock. The translucent full ring goes
        // first so the progress arc paints over it.
        canvas.drawArc(arcRect, 0, 360, false, backgroundPaint);
        canvas.drawArc(arcRect, startAngle, currentAngle, false, progressPaint);
        // The tick arcs do not depend on progress: the outer edge covers 45 to 180 and 225 to 345
        // degrees, and the inner edge covers 10 to 90 and 120 to 300.
        canvas.drawArc(tickOuterRect, 45, 135, false, tickPaint);
        canvas.drawArc(tickOuterRect, 225, 120, false, tickPaint);
        canvas.drawArc(tickInnerRect, 10, 80, false, tickPaint);
        canvas.drawArc(tickInnerRect, 120, 180, false, tickPaint);
    }

    /**
     * 设置开始角度
     */
    public void setStart(int startAngle) {
        // A running animation keeps going and is drawn from the new start.
        this.startAngle = startAngle;
        invalidate();
    }
}

/*
 * Draws a pie chart: a translucent full disc in outerRect and an opaque wedge in innerRect from
 * startAngle sweeping currentAngle degrees, both in the theme color. setAngle stores the target
 * and drives currentAngle through an object held in animator. Its frame callback copies a value
 * into currentAngle and redraws. onThemeChanged recolors both paints.
 */
package com.caldazo.avengers.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import c.b.a.a_2;
import c.b.a.n;

import com.caldazo.walkr.theme.ThemeManager;

public class MathPieView extends View implements ThemeManager.ThemeListener {

    private int startAngle;
    private int angle;
    private RectF outerRect;
    private RectF innerRect;
    private int currentAngle;
    private Paint piePaint;
    private Paint backgroundPaint;
    private n animator;
    private boolean animating;

    public MathPieView(Context context) {
        this(context, null);
    }

    public MathPieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outerRect = new RectF();
        innerRect = new RectF();
        piePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The paints take the theme color once here; later changes arrive through onThemeChanged.
        int color = ThemeManager.getInstance().getThemeColor();
        piePaint.setColor(color);
        backgroundPaint.setColor(color);
        backgroundPaint.setAlpha(150);
    }

    @Override
    public void onThemeChanged(String theme) {
        // 获取当前的主题颜色
        int color = ThemeManager.getInstance().getThemeColor();
        piePaint.setColor(color);
        backgroundPaint.setColor(color);
        // Alpha is reapplied because setColor overwrites it.
        backgroundPaint.setAlpha(150);
        invalidate();
    }

    @Override
    public void onModeChanged(boolean inverse) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // useCenter is true, so both arcs are filled as wedges joined to the center rather than
        // drawn as strokes.
        canvas.drawArc(outerRect, 0, 360, true, backgroundPaint);
        canvas.drawArc(innerRect, startAngle, currentAngle, true, piePaint);
    }

    /**
     * 设置圆弧的角度大小, 该参数将会触发动画效果
     */
    public void setAngle(int newAngle) {
        // Repeating the stored target returns early, even while a run toward it is under way.
        if (angle == newAngle) return;
        angle = newAngle;

        // When an earlier run is flagged as animating, a() is called on it and the flag is cleared
        // before a new object replaces it.
        if (animating && animator != null) {
            animator.a();
            animating = false;
        }
        animator = n.b(new int[]{currentAngle, newAngle});
        animator.a(300L);
        animator.a(new n.g() {
            @Override
            public void a(n animation) {
                currentAngle = (int) animation.f();
                invalidate();
            }
        });
        animator.a(new a_2.a_3() {
            @Override
            public void c(a_2 animation) {
                animating = true;
            }

            @Override
            public void d(a_2 animation) {
            }

            @Override
            public void b(a_2 animation) {
                // When b runs, currentAngle is set to the stored target so the last frame matches
                // angle.
                animating = false;
                currentAngle = angle;
                invalidate();
            }

            @Override
            public void a(a_2 animation) {
            }
        });
        animator.e();
    }

    /**
     * 设置开始角度
     */
    public void setStart(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }
}

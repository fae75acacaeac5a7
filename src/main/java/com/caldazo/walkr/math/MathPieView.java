/*
 * Draws a pie chart: a full background disk with a wedge on top that sweeps a given number of
 * degrees from a start angle. Angle, start and radius come from XML attributes. Later angle
 * changes through setAngle animate the painted sweep toward the new target over 300 ms, while
 * setStart repaints at once. Colours come from ThemeManager, which the view registers with in its
 * constructor and which repaints it through onThemeChanged.
 */
package com.caldazo.walkr.math;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.hawkeye.R;
import lib.ui.common.util.ViewUtils;
import android.animation.Animator;
import android.animation.ValueAnimator;

import com.caldazo.walkr.theme.ThemeManager;

public class MathPieView extends View implements ThemeManager.ThemeChangeListener {

  private int startAngle;
  /**
   * Target sweep in degrees; drawnAngle is the sweep actually painted, and it lags behind this
   * value while an animation runs.
   */
  private int pieAngle;
  private int radius;
  /**
   * Width of the 2 dp ring left between the background disk's edge and the wedge.
   */
  private int borderWidth;
  private boolean animating;
  private int drawnAngle;

  private Paint piePaint;
  private Paint bgPaint;
  private RectF outerRect;
  private RectF innerRect;
  private ValueAnimator angleAnimator;

  public MathPieView(Context context) {
    this(context, null);
  }

  public MathPieView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MathPieView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ThemeManager.getInstance().addListener(this);
    readAttributes(context, attrs);
    initPaints();
    initRects();
  }

  private void initPaints() {
    piePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    piePaint.setColor(ThemeManager.getInstance().getThemeColor());
    bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    bgPaint.setColor(ThemeManager.getInstance().getSecondaryColor());
  }

  private void readAttributes(Context context, AttributeSet attrs) {
    // Attributes missing from the XML default to 0, which gives an empty wedge and zero-size
    // rectangles.
    TypedArray properties = context.obtainStyledAttributes(attrs, R.styleable.MathPieView);
    pieAngle = properties.getInteger(R.styleable.MathPieView_pie_angle, 0);
    startAngle = properties.getInteger(R.styleable.MathPieView_pie_start, 0);
    radius = properties.getDimensionPixelOffset(R.styleable.MathPieView_radius, 0);
    properties.recycle();
    borderWidth = ViewUtils.dpToPx(2.0f, context);
    // Starting drawnAngle at the target makes the first frame show the configured sweep without
    // any animation.
    drawnAngle = pieAngle;
    animating = false;
  }

  /**
   * Both rectangles sit at the view's top-left. With radius 50 px and a 4 px border (2 dp at
   * density 2), the outer box spans 0 to 100 and the inner one 4 to 96, so the wedge is inset by
   * the border.
   */
  private void initRects() {
    outerRect = new RectF(0, 0, radius * 2, radius * 2);
    innerRect = new RectF(borderWidth, borderWidth,
        radius * 2 - borderWidth,
        radius * 2 - borderWidth);
  }

  @Override
  public void onThemeChanged(String theme) {
    int color = ThemeManager.getInstance().getThemeColor();
    piePaint.setColor(color);
    bgPaint.setColor(color);
    bgPaint.setAlpha(150);
    invalidate();
  }

  @Override
  public void onThemeToggled(boolean isDark) {
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Canvas angles are in degrees clockwise from the 3 o'clock direction. useCenter true closes
    // each arc into a wedge, and the 0 to 360 sweep fills the whole disk.
    canvas.drawArc(outerRect, 0, 360, true, bgPaint);
    canvas.drawArc(innerRect, startAngle, drawnAngle, true, piePaint);
  }

  public void setAngle(int mathAngle) {
    // A repeated target returns early, so no new animation starts.
    if (pieAngle == mathAngle) {
      return;
    }
    pieAngle = mathAngle;
    if (animating && angleAnimator != null) {
      angleAnimator.cancel();
      animating = false;
    }
    // The animation runs from whatever drawnAngle holds now, possibly partway through an earlier
    // sweep, to the new target.
    angleAnimator = ValueAnimator.ofInt(new int[]{drawnAngle, pieAngle});
    angleAnimator.setDuration(300L);
    angleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        drawnAngle = (Integer) animation.getAnimatedValue();
        invalidate();
      }
    });
    angleAnimator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        animating = false;
        drawnAngle = pieAngle;
        invalidate();
      }

      @Override
      public void onAnimationStart(Animator animation) {
        animating = true;
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
    angleAnimator.start();
  }

  /**
   * Moves the wedge's start immediately, with no animation.
   */
  public void setStart(int mathStart) {
    startAngle = mathStart;
    invalidate();
  }
}

/*
 * A ViewGroup that places visible children left to right and starts a new row when the next child,
 * margins included, would pass the right padding. onMeasure and onLayout each apply this wrap rule
 * on their own. Every child uses MarginLayoutParams, whose margins count toward both spacing and
 * row height.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public final class FlowLayout extends ViewGroup {
  /**
   * All three generators return MarginLayoutParams, so the casts in onMeasure and onLayout hold.
   * Params that fail checkLayoutParams are converted through the copy generator.
   */
  @Override
  public final android.view.ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(this.getContext(), attrs);
  }

  @Override
  public final android.view.ViewGroup.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams params) {
    return new MarginLayoutParams(params);
  }

  @Override
  public final android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(-2, -2);
  }

  @Override
  public final boolean checkLayoutParams(android.view.ViewGroup.LayoutParams params) {
    return params instanceof MarginLayoutParams;
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // With mode 0 (UNSPECIFIED), rows never wrap during measuring and the size is ignored.
    int mode = MeasureSpec.getMode(widthMeasureSpec);
    int size = MeasureSpec.getSize(widthMeasureSpec);
    int childCount = this.getChildCount();
    int totalHeight = 0;
    int maxWidth = 0;
    int lineWidth = 0;
    int lineHeight = 0;

    for (int index = 0; index < childCount; ++index) {
      View child = this.getChildAt(index);
      // Visibility 8 is GONE; such children take no space in either pass.
      if (child.getVisibility() != 8) {
        // Passing totalHeight as the used height limits each child to what is left below the
        // finished rows.
        this.measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, totalHeight);
        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
        int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
        int newLineWidth = lineWidth + childWidth;
        // Example: with 300 available, a row width of 200 and a 120-wide child, 320 > 300 so the
        // child starts a new row. A first child wider than the space also "wraps" but only adds
        // the empty row's height of 0.
        if (newLineWidth > size - this.getPaddingLeft() - this.getPaddingRight() && mode != 0) {
          if (maxWidth < lineWidth) {
            maxWidth = lineWidth;
          }

          totalHeight += lineHeight;
          lineHeight = childHeight;
          lineWidth = childWidth;
        } else {
          if (lineHeight < childHeight) {
            lineHeight = childHeight;
          }

          lineWidth = newLineWidth;
        }
      }
    }

    // The last row is never closed inside the loop, so its height is added here.
    int height = totalHeight + lineHeight + this.getPaddingTop() + this.getPaddingBottom();
    // Width is the widest line plus padding, which is 240 in the example without padding, not the available width.
    this.setMeasuredDimension(resolveSizeAndState((maxWidth < lineWidth ? lineWidth : maxWidth) + this.getPaddingLeft() + this.getPaddingRight(), widthMeasureSpec, 0), resolveSizeAndState(height, heightMeasureSpec, 0));
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int childLeft = this.getPaddingLeft();
    int childTop = this.getPaddingTop();
    int childCount = this.getChildCount();
    int lineHeight = 0;

    // The row and cursor state are the same as in onMeasure, but the limit comes from the real
    // bounds, right - left, not from the measure spec.
    for (int index = 0; index < childCount; ++index) {
      View child = this.getChildAt(index);
      if (child.getVisibility() != 8) {
        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
        int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
        // The cursor starts at paddingLeft, so this matches measuring's check against the width
        // minus both paddings. A child wider than the row is still placed, alone on its row.
        if (childLeft + childWidth > right - left - this.getPaddingRight()) {
          childLeft = this.getPaddingLeft();
          childTop += lineHeight;
          lineHeight = 0;
        }

        int leftMargin = params.leftMargin;
        int childTopEdge = params.topMargin + childTop;
        int childRightEdge = child.getMeasuredWidth() + (leftMargin + childLeft);
        int childBottomEdge = child.getMeasuredHeight() + params.topMargin + childTop;
        // Only the left and top margins offset the child; the right and bottom margins only add to
        // the spacing and row height.
        child.layout(childLeft + leftMargin, childTopEdge, childRightEdge, childBottomEdge);
        childLeft += childWidth;
        if (lineHeight < childHeight) {
          lineHeight = childHeight;
        }
      }
    }
  }

  public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * When bit 2 of mask is set, attrs is replaced by null. The last int is ignored and defStyleAttr
   * is always 0.
   */
  public FlowLayout(Context context, AttributeSet attrs, int mask, int unused) {
    this(context, (mask & 2) != 0 ? null : attrs, 0);
  }

  public FlowLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 4, 0);
  }

  public FlowLayout(Context context) {
    this(context, null, 6, 0);
  }
}

/*
 * A WRecyclerView subclass that adds an onLayout override and a chain of constructors. The
 * two-argument form passes mask 4, which keeps attrs, and the one-argument form passes mask 6,
 * which drops them.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.StringUtils;

public final class HScrollPickerView extends WRecyclerView {
  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (this.getWidth() > 0) {
      StringUtils.throwUninitializedPropertyAccess("pContext");
      throw null;
    }
  }

  public HScrollPickerView(Context pContext, AttributeSet attrs, int defStyleAttr) {
    super(pContext, attrs, defStyleAttr);
  }

  /**
   * Bit 2 of mask nulls attrs; the last int is ignored.
   */
  public HScrollPickerView(Context pContext, AttributeSet attrs, int mask, int unused) {
    this(pContext, (mask & 2) != 0 ? null : attrs, 0);
  }

  public HScrollPickerView(Context pContext, AttributeSet attrs) {
    this(pContext, attrs, 4, 0);
  }

  public HScrollPickerView(Context pContext) {
    this(pContext, null, 6, 0);
  }
}

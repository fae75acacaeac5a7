/*
 * A RelativeLayout that builds one ViewPager filling it except for a right margin, with a 16 dp
 * page gap and clipping to padding off. setItems stores a list and attaches a new
 * GalleryPagerAdapter built from this view.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.GalleryPagerAdapter;
import unnamed.MathUtils;
import unnamed.ViewUtils2;

public final class ImageGalleryView extends RelativeLayout {
  public final ViewPager viewPager;
  /**
   * Starts as an empty list, so it is never null before setItems runs.
   */
  public List mItems;

  public final void setItems(List<Object> items) {
    // The list is stored first, so it is already in place when the new adapter is constructed and
    // attached.
    mItems = items;
    GalleryPagerAdapter adapter = new GalleryPagerAdapter(this);
    viewPager.setAdapter(adapter);
  }

  public ImageGalleryView(Context pContext, AttributeSet attrs, int defStyleAttr) {
    super(pContext, attrs, defStyleAttr);
    this.viewPager = new ViewPager(pContext);
    mItems = CollectionsKt.emptyList();
    this.viewPager.setClipToPadding(false);
    // Unit code 1 converts 16 dp to pixels with the system display metrics, and the result is
    // rounded to an int.
    this.viewPager.setPageMargin(MathUtils.roundToInt(TypedValue.applyDimension(1, 16.0F, Resources.getSystem().getDisplayMetrics())));
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
    // The right margin of 60 (unit 1) leaves a strip at the right that the pager does not cover.
    params.rightMargin = ViewUtils2.applyDimensionPx(1, 60.0F);
    this.addView(this.viewPager, params);
  }

  /**
   * When bit 2 of mask is set, attrs is replaced by null; the last int is ignored and defStyleAttr
   * is 0.
   */
  public ImageGalleryView(Context pContext, AttributeSet attrs, int mask, int unused) {
    this(pContext, (mask & 2) != 0 ? null : attrs, 0);
  }

  public ImageGalleryView(Context pContext, AttributeSet attrs) {
    this(pContext, attrs, 4, 0);
  }

  public ImageGalleryView(Context pContext) {
    this(pContext, null, 6, 0);
  }
}

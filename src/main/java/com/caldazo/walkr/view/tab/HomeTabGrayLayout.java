/*
 * Builds a rounded, themed tab panel in the same way as HomeTabColorLayout, but with a 64 by 48
 * size, an 8 dp content inset and different listener arguments. The constructor attaches a click
 * listener, sets up a 400 ms animator from 1 to 0 with update and lifecycle listeners tied to this
 * view, and rounds the corners by 24 dp.
 */
package com.caldazo.walkr.view.tab;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.caldazo.walkr.theme.ThemeFloatRect;

import unnamed.TabAnimatorListener;
import unnamed.ColorUtil;
import unnamed.IndexedClickListener;
import unnamed.ViewUtils2;
import unnamed.AnimatorUpdateAdapter;

public final class HomeTabGrayLayout extends ThemeFloatRect {

    /**
     * Pixel sizes from 64 and 48 via ViewUtils2.toPixels, set once per instance before the
     * constructor body runs.
     */
    public final int width = ViewUtils2.toPixels(1, 64f);
    public final int height = ViewUtils2.toPixels(1, 48f);

    public static final int STATE_IDLE = 0;

    public final int downX = -1;
    public final int downY = -1;
    public final RelativeLayout contentLayout;

    public HomeTabGrayLayout(Context context) {
        this(context, null);
    }

    public HomeTabGrayLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 4, 0);
        
        final ValueAnimator scrollAnimator = ValueAnimator.ofFloat(1.0f, 0f);
        setOnClickListener(new IndexedClickListener(9));
        scrollAnimator.setDuration(400);
        scrollAnimator.addUpdateListener(new AnimatorUpdateAdapter(7, this));
        scrollAnimator.addListener(new TabAnimatorListener(this, 1));
        setCornerRadius(ColorUtil.toInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics())));

        contentLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // At density 2.0 this gives a 16 px margin on every side of contentLayout.
        final int padding = ColorUtil.toInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, Resources.getSystem().getDisplayMetrics()));
        lp.setMargins(padding, padding, padding, padding);
        addView(contentLayout, lp);
    }
}

/*
 * Builds a rounded, themed tab panel. The constructor attaches a click listener, sets up a 400 ms
 * animator running from 1 to 0 with an update listener and a lifecycle listener both tied to this
 * view, rounds the corners by 24 dp, and adds a full-width RelativeLayout inset by 6 dp, reachable
 * through contentLayout, to hold the tab content.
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

public final class HomeTabColorLayout extends ThemeFloatRect {

    /**
     * Fixed pixel sizes from 60 and 52 via ViewUtils2.toPixels; field initializers run right after
     * the superclass constructor, before the rest of the constructor body.
     */
    public final int width = ViewUtils2.toPixels(1, 60f);
    public final int height = ViewUtils2.toPixels(1, 52f);

    public static final int STATE_IDLE = 0;

    public final int downX = -1;
    public final int downY = -1;
    public final RelativeLayout contentLayout;
    
    public HomeTabColorLayout(Context context) {
        this(context, null);
    }

    public HomeTabColorLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 4, 0);

        final ValueAnimator scrollAnimator = ValueAnimator.ofFloat(1.0f, 0f);
        setOnClickListener(new IndexedClickListener(8));
        scrollAnimator.setDuration(400);
        scrollAnimator.addUpdateListener(new AnimatorUpdateAdapter(6, this));
        scrollAnimator.addListener(new TabAnimatorListener(this, 0));
        setCornerRadius(ColorUtil.toInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics())));

        contentLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // At display density 3.0 this is 18 px on each side, so contentLayout ends up 36 px
        // narrower than this panel.
        final int padding = ColorUtil.toInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, Resources.getSystem().getDisplayMetrics()));
        lp.setMargins(padding, padding, padding, padding);
        addView(contentLayout, lp);
    }
}

/*
 * Horizontally scrolling tab strip driven by a ViewPager. setupWithViewPager stores the adapter,
 * registers a page-change listener and inflates one item per page; each item stacks a normal layer
 * and a selected layer that are cross-faded through alpha. updateIndicator blends the alphas of
 * two tabs and sizes and places the highlight indicator between them by a fraction, and selectTab
 * fixes the alphas and animates scrolling toward the chosen tab. selectTab needs
 * setupWithViewPager to have run first, or it throws on the missing adapter.
 */
package com.caldazo.walkr.view.tab;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.TabLayoutListener;
import unnamed.TabAdapter;
import unnamed.TabClickListener;
import unnamed.ColorUtil;
import unnamed.ViewAnimatorListener;
import unnamed.StringUtils;
import unnamed.IndicatorAnimatorUpdater;
import unnamed.ViewUtils2;
import unnamed.TabPageChangeListener;

public final class ScrollTabLayout extends HorizontalScrollView {

    public static final int DEFAULT_PADDING = 0;

    public ScrollTabLayout(Context context) {
        this(context, null);
    }
    
    public ScrollTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabContainer = new LinearLayout(context);
        indicator = new ThemeRectRelativeLayout(context, null, 6, 0);
        setHorizontalScrollBarEnabled(false);

        // fadeAnimator is declared below, but its initializer has already run after super(), so it
        // is not null here.
        fadeAnimator.setDuration(400);
        fadeAnimator.addUpdateListener(new IndicatorAnimatorUpdater(this, 0));
        fadeAnimator.addListener(new ViewAnimatorListener(this, 1));

        indicator.setColorMode(5);
        indicator.setRadius(ColorUtil.toInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, Resources.getSystem().getDisplayMetrics())));

        // The indicator is added before tabContainer, so the tabs draw above it, and sharing one
        // parent lets the indicator's left margin line up with the tab positions.
        RelativeLayout container = new RelativeLayout(context);
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // RelativeLayout turns these FrameLayout params into its own LayoutParams, which is why
        // updateIndicator can cast the indicator's params to RelativeLayout.LayoutParams.
        addView(container, lp);

        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ViewUtils2.toPixels(1, 40f));
        container.addView(indicator, lp);

        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        container.addView(tabContainer, lp);
    }

    public final LinearLayout tabContainer;
    public final ThemeRectRelativeLayout indicator;
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0f);
    public ValueAnimator scrollAnimator = ValueAnimator.ofInt(0, 1);

    /**
     * -1 means nothing is selected yet; selectTab moves the old selection into previousIndex only
     * when the index changes.
     */
    public int previousIndex = -1;
    public int selectedIndex = -1;

    /**
     * Reused on every updateIndicator call, so tracking a swipe allocates no new arrays.
     */
    public final int[] targetLocation = new int[2];
    public final int[] itemLocation = new int[2];
    public final int[] parentLocation = new int[2];

    public TabAdapter adapter;
    public final TabLayoutListener layoutListener = new TabLayoutListener(this, 1);

    public final void selectTab(int i) {
        if (selectedIndex != i) {
            previousIndex = selectedIndex;
            selectedIndex = i;
        }
        // Starts at the 16 + 16 side margins of the first and last items, so after the loop it
        // holds the full content width.
        int width = ViewUtils2.toPixels(1, 32f);
        if (adapter == null) {
            StringUtils.throwUninitializedProperty("adapter");
            throw null;
        }
        int x = 0;
        // x sums the widths of the tabs left of i. With six 100 px tabs, density 1 and a 400 px
        // view, picking i = 3 gives x = 300 and width = 632.
        for (int j = 0; j < adapter.getCount(); j++) {
            View tab = tabContainer.getChildAt(j);
            View normalLayout = tab.findViewById(R$id.tab_normal);
            View selectLayout = tab.findViewById(R$id.tab_select);
            if (j < i) {
                x += tab.getWidth();
            }
            if (j == i) {
                normalLayout.setAlpha(0.0f);
                selectLayout.setAlpha(1.0f);
            } else {
                normalLayout.setAlpha(1.0f);
                selectLayout.setAlpha(0.0f);
            }
            width += tab.getWidth();
        }
        
        if (width > 0) {
            // The tab centre minus half the view, clamped to the scroll range: 300 - 200 + 50 =
            // 150, inside [0, 632 - 400 = 232], so the target scroll is 150.
            x = Math.max(0, Math.min(x - (getWidth() / 2) + (tabContainer.getChildAt(i).getWidth() / 2), width - getWidth()));
            // Cancelling first keeps two animators from writing scrollX at once; the new one
            // starts from the current scroll position, so motion stays continuous.
            if (scrollAnimator.isRunning()) {
                scrollAnimator.cancel();
            }
            scrollAnimator = ValueAnimator.ofInt(getScrollX(), x);
            scrollAnimator.setDuration(200);
            scrollAnimator.addUpdateListener(new IndicatorAnimatorUpdater(this, 1));
            scrollAnimator.start();
        }
    }

    public final void setupWithViewPager(ViewPager viewPager, TabAdapter adapter) {
        this.adapter = adapter;
        TabPageChangeListener listener = new TabPageChangeListener(this);
        // Each tab's own click listener also gets the pager and its index.
        viewPager.addOnPageChangeListener(listener);

        // Clearing first lets a repeat call rebuild the items instead of appending to them.
        tabContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Inflated without attaching, so the item is added below with its own LinearLayout
            // params.
            View tabView = LayoutInflater.from(tabContainer.getContext()).inflate(R$layout.scroll_tab_item, tabContainer, false);
            ((ThemeIcon) tabView.findViewById(R$id.normal_icon)).setImageResId(adapter.getIconRes(i));
            ((ThemeIcon) tabView.findViewById(R$id.select_icon)).setImageResId(adapter.getIconRes(i));
            ((TextView) tabView.findViewById(R$id.normal_name)).setText(adapter.getTitle(i));
            ((TextView) tabView.findViewById(R$id.select_name)).setText(adapter.getTitle(i));
            tabView.setOnClickListener(new TabClickListener(i, this, viewPager));
            LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only the outer edges get 16 margins; with a single tab, that item gets both the left
            // and the right margin.
            if (i == 0) {
                itemLp.leftMargin = ViewUtils2.toPixels(1, 16f);
            } else {
                itemLp.leftMargin = ViewUtils2.toPixels(1, 0f);
            }
            if (i == adapter.getCount() - 1) {
                itemLp.rightMargin = ViewUtils2.toPixels(1, 16f);
            }
            tabContainer.addView(tabView, itemLp);
        }
    }

    /**
     * i is the tab being left, i2 the one being reached, and f the progress from 0 to 1; nothing
     * changes when both indices are equal.
     */
    public final void updateIndicator(int i, float f, int i2) {
        if (i != i2) {
            View preTab = tabContainer.getChildAt(i);
            View nextTab = tabContainer.getChildAt(i2);
            View preNormal = preTab.findViewById(R$id.tab_normal);
            View preSelect = preTab.findViewById(R$id.tab_select);
            View nextNormal = nextTab.findViewById(R$id.tab_normal);
            View nextSelect = nextTab.findViewById(R$id.tab_select);
            // At f = 0 the i tab shows fully selected and the i2 tab normal; at f = 1 they are
            // swapped.
            preSelect.setAlpha(1.0f - f);
            preNormal.setAlpha(f);
            nextSelect.setAlpha(f);
            nextNormal.setAlpha(1.0f - f);
            nextTab.getLocationInWindow(targetLocation);
            preTab.getLocationInWindow(itemLocation);
            getLocationInWindow(parentLocation);
            // Window positions minus this view's window position give the offsets inside the
            // visible viewport.
            int targetLeft = targetLocation[0] - parentLocation[0];
            int preLeft = itemLocation[0] - parentLocation[0];
            ViewGroup.LayoutParams lp = indicator.getLayoutParams();
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
            // Blends from the old tab's width to the new one's: with 80 and 120 px at f = 0.25,
            // 120 - 0.75 * 40 = 90.
            rlp.width = (int) (nextTab.getWidth() - ((1.0f - f) * (nextTab.getWidth() - preTab.getWidth())));
            // Adding getScrollX turns the viewport offset into a position in the content. With
            // scroll 50, targetLeft 200, preLeft 100 and f = 0.5, this gives 50 + 200 - 50 = 200.
            rlp.leftMargin = (int) (getScrollX() + targetLeft - ((targetLeft - preLeft) * (1.0f - f)));
            indicator.setLayoutParams(rlp);
        }
    }

    public final void setTabName(List<String> names) {
        // Registered before the labels change, so it is in place for the layout pass those changes
        // cause.
        tabContainer.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        int i = 0;
        for (String str : names) {
            int i2 = i + 1;
            // Names past the last existing item are skipped, and items beyond the list keep their
            // old text.
            if (i < tabContainer.getChildCount()) {
                View tabView = tabContainer.getChildAt(i);
                ((TextView) tabView.findViewById(R$id.normal_name)).setText(str);
                ((TextView) tabView.findViewById(R$id.select_name)).setText(str);
            }
            i = i2;
        }
    }
}

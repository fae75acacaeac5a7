/*
 * Keeps a ScrollTabLayout in step with a paging view. Scrolling moves the indicator between a page
 * and the next, and a settled page selects its tab. The page kept in selectedPage is reapplied
 * when the scroll state returns to 0.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.caldazo.walkr.view.tab.ScrollTabLayout;

public final class TabPageChangeListener implements PageChangeListener {

    public final ScrollTabLayout tabLayout;

    public int selectedPage;

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        // Scroll updates are ignored while the fade runs; the last page has no following page, so
        // it gets no indicator update.
        if (!tabLayout.fadeAnimator.isRunning()) {
            final TabAdapter adapter = tabLayout.adapter;
            if (adapter == null) {
                StringUtils.lateInitError("adapter");
                throw null;
            }
            if (position < adapter.getCount() - 1) {
                tabLayout.updateIndicator(position, offset, position + 1);
                if (offsetPixels == 0) {
                    selectedPage = position;
                    tabLayout.selectTab(position);
                }
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int page) {
        final ValueAnimator fadeAnimator = tabLayout.fadeAnimator;
        // State 1 cancels a running fade; state 0 selects the remembered page only when the
        // layout's selected index differs.
        if (page != 0) {
            if (page == 1 && fadeAnimator.isRunning()) {
                fadeAnimator.cancel();
            }
        } else if (tabLayout.selectedIndex != selectedPage) {
            tabLayout.selectTab(selectedPage);
        }
    }

    @Override
    public final void onPageSelected(int i) {
        selectedPage = i;
    }

    public TabPageChangeListener(ScrollTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}

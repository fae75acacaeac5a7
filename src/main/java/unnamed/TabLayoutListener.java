/*
 * Registered on the tab container's view tree observer, it runs on the first layout pass and then
 * unregisters itself. It then places the indicator and selects a tab.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.caldazo.walkr.view.tab.ScrollTabLayout;

/**
 * Once the tabs have their widths (after setTabName), puts the indicator under the selected tab,
 * the first one when none is selected yet.
 */
public final class TabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScrollTabLayout tabLayout;
    public final int kind;

    public TabLayoutListener(ScrollTabLayout tabLayout, int kind) {
        this.tabLayout = tabLayout;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so later layout passes, including any this method triggers, never run it
        // again.
        tabLayout.tabContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int count = tabLayout.tabContainer.getChildCount();
        if (count == 0) {
            return;
        }
        // A negative index, meaning none selected yet, becomes 0; for example -1 gives tab 0, and
        // 2 stays 2.
        int selected = Math.max(tabLayout.selectedIndex, 0);
        // With a single tab there is no other index to pass as the starting tab, so only selectTab
        // runs.
        if (count > 1) {
            // f = 1 puts the indicator wholly on the selected tab
            tabLayout.updateIndicator(selected == 0 ? 1 : 0, 1.0f, selected);
        }
        tabLayout.selectTab(selected);
    }
}

/*
 * One instance per tab holds that tab's index and updates ScrollTabLayout's shared selection
 * fields on a tap. It always moves the pager afterwards, even when the tapped tab was already
 * selected.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.caldazo.walkr.view.tab.ScrollTabLayout;

/**
 * A tap on tab {@code index}: the indicator fades over from the selected tab and the pager moves
 * to the page.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final ScrollTabLayout tabLayout;
    public final ViewPager viewPager;

    public TabClickListener(int index, ScrollTabLayout tabLayout, ViewPager viewPager) {
        this.index = index;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public void onClick(View view) {
        if (tabLayout.selectedIndex != index) {
            // A negative selectedIndex means nothing is selected yet, so there is no tab to fade
            // from and selectTab places the indicator directly.
            if (tabLayout.selectedIndex < 0) {
                tabLayout.selectTab(index);
            } else {
                // previousIndex is recorded before selectedIndex is overwritten; in the other
                // order the old selection would be lost.
                tabLayout.previousIndex = tabLayout.selectedIndex;
                tabLayout.selectedIndex = index;
                tabLayout.fadeAnimator.start();
            }
        }
        viewPager.setCurrentItem(index);
    }
}

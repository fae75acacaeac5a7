/*
 * Keeps a TabLayout in step with a ViewPager's adapter: when the pager's adapter changes, the new
 * adapter is handed to the tab layout only if the layout is still bound to that same pager. The
 * populating flag is passed through unchanged; this class never sets it.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerListener implements PagerAdapterChangeListener {
    public final TabLayout tabLayout;
    public boolean populating;

    public TabPagerListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapterBase oldAdapter, PagerAdapterBase newAdapter) {
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout.viewPager == viewPager) {
            tabLayout.setPagerAdapter(newAdapter, populating);
        }
    }
}

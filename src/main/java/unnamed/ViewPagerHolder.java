/*
 * Holds a ViewPager so it can be passed wherever a PagerHolder is expected.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerHolder implements PagerHolder {
    public final ViewPager viewPager;

    public ViewPagerHolder(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}

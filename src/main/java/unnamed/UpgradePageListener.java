/*
 * Pager positions grow without bound, so currentPage stores the raw position while the indicator
 * index is reduced modulo the page count. For example, with 3 pages, position 7 highlights
 * indicator 1.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.caldazo.walkr.common.UpgradeActivity;
import com.caldazo.walkr.theme.ThemeCircleLayout;

import java.util.List;

/**
 * Follows UpgradeActivity's pager: the selected page becomes the activity's current page (so the
 * auto-scroll continues from a page the user swiped to) and its indicator circle is highlighted
 * (colour mode 2), the others dimmed (mode 5).
 */
public final class UpgradePageListener extends ViewPager.SimpleOnPageChangeListener {
    public final UpgradeActivity activity;
    public final List indicators;
    public final UpgradeModel model;

    public UpgradePageListener(UpgradeActivity activity, List indicators, UpgradeModel model) {
        this.activity = activity;
        this.indicators = indicators;
        this.model = model;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
        int selected = position % model.pages.size();
        // Every indicator is reset on each change, so exactly one stays highlighted as long as
        // indicators holds one circle per page; pages must not be empty, or the modulo above
        // throws ArithmeticException.
        for (int i = 0; i < indicators.size(); i++) {
            ((ThemeCircleLayout) indicators.get(i)).setColorMode(i == selected ? 2 : 5);
        }
    }
}

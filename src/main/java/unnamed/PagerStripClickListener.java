/*
 * A click handler that moves a ViewPager taken from the tab strip one page back when the direction
 * is 0 and one page forward for any other value.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerStripClickListener implements View.OnClickListener {

  public final PagerTabStrip tabStrip;
  public final int direction;

  public PagerStripClickListener(PagerTabStrip pagerTitleStrip, int direction) {
    tabStrip = pagerTitleStrip;
    this.direction = direction;
  }

  @Override
  public void onClick(View view) {
    switch (direction) {
      case 0:
        ViewPager mPager = tabStrip.b;
        // ViewPager clamps the requested index to its adapter's range, so going back from page 0
        // stays on page 0.
        mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        break;
      default:
        mPager = tabStrip.b;
        mPager.setCurrentItem(mPager.getCurrentItem() + 1);
        break;
    }
  }
}

/*
 * Redeclares the three ViewPager callbacks, so implementors must supply each one.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeListener extends ViewPager.OnPageChangeListener {
   void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

   void onPageSelected(int position);

   void onPageScrollStateChanged(int state);
}

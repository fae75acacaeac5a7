/*
 * Mirrors a pager's scroll offset and page selection onto a TabLayout. onPageScrollStateChanged
 * keeps the last two scroll states, and the other two callbacks read them to decide whether to
 * move the indicator, update text or animate the selection.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * Keeps the provided {@link TabLayout} in sync with page changes.
 *
 * <p>The TabLayout is held weakly, so the listener does not keep it alive.
 */
public final class TabLayoutPageChangeListener implements PageChangeListener {
  public final WeakReference<TabLayout> tabLayoutRef;
  /**
   * The state before the latest change; it starts equal to currentState at 0.
   */
  public int previousState;
  public int currentState;

  public TabLayoutPageChangeListener(TabLayout tabLayout) {
    tabLayoutRef = new WeakReference<>(tabLayout);
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    TabLayout tabLayout = tabLayoutRef.get();
    if (tabLayout != null) {
      int scrollState = currentState;
      boolean updateText = true;
      // Example: current 2 with previous 0 turns off both indicator and text updates; current 2
      // with previous 1 keeps both.
      boolean updateIndicator = !(scrollState == 2 && previousState != 1);
      if (scrollState == 2 && previousState == 0) {
        updateText = false;
      }
      tabLayout.setScrollPosition(position, positionOffset, updateIndicator, updateText, false);
    }
  }

  @Override
  public final void onPageSelected(int state) {
    TabLayout tabLayout = this.tabLayoutRef.get();
    // Skips an index that is already selected or at or beyond the tab count; selection animates
    // when the current state is 0, or 2 right after 0.
    if (tabLayout != null && tabLayout.getSelectedTabPosition() != state && state < tabLayout.getTabCount()) {
      int scrollState = currentState;
      tabLayout.selectTab(state < 0 || state >= tabLayout.getTabCount() ? null : tabLayout.tabs.get(state),
          scrollState == 0 || (scrollState == 2 && previousState == 0));
    }
  }

  @Override
  public final void onPageScrollStateChanged(int position) {
    // The parameter holds the new scroll state; the old current value shifts into previousState
    // first.
    previousState = currentState;
    currentState = position;
    TabLayout tabLayout = tabLayoutRef.get();
    if (tabLayout != null) {
      tabLayout.viewPagerScrollState = currentState;
    }
  }
}

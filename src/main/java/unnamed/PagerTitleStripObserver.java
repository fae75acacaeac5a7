/*
 * Forwards ViewPager and adapter events to one PagerTitleStrip. Scroll progress moves the titles,
 * and adapter swaps pass both adapters on. Data changes always refresh the text and positions,
 * while page selection does so only when the last reported scroll state is 0.
 * onPageScrollStateChanged records that state for onPageSelected to read.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTitleStripObserver extends DataSetObserver implements PageChangeListener, AdapterChangeListener {
    public int scrollState;
    public final PagerTitleStrip strip;

    public PagerTitleStripObserver(PagerTitleStrip pagerTitleStrip) {
        this.strip = pagerTitleStrip;
    }

    @Override // unnamed.PageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Past halfway, the next page counts as current. For example, position 2 with offset 0.7
        // becomes 3.
        if (positionOffset > 0.5f) {
            position++;
        }
        this.strip.updateTextPositions(positionOffset, position, false);
    }

    @Override // unnamed.AdapterChangeListener
    public final void onAdapterChanged(ViewPager viewPager, PageAdapter oldAdapter, PageAdapter newAdapter) {
        this.strip.updateAdapter(oldAdapter, newAdapter);
    }

    @Override // unnamed.PageChangeListener
    public final void onPageScrollStateChanged(int state) {
        this.scrollState = state;
    }

    @Override // unnamed.PageChangeListener
    public final void onPageSelected(int position) {
        // State 0 is ViewPager's idle state. While a drag or settle is under way, onPageScrolled
        // keeps the titles positioned instead.
        if (this.scrollState == 0) {
            PagerTitleStrip pagerTitleStrip = this.strip;
            pagerTitleStrip.updateText(pagerTitleStrip.mPager.getCurrentItem(), pagerTitleStrip.mPager.getAdapter());
            float f = pagerTitleStrip.mLastKnownPositionOffset;
            // A negative or NaN last-known offset falls back to 0, because the comparison is false
            // for both.
            if (!(f >= 0.0f)) {
                f = 0.0f;
            }
            pagerTitleStrip.updateTextPositions(f, pagerTitleStrip.mPager.getCurrentItem(), true);
        }
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        PagerTitleStrip pagerTitleStrip = this.strip;
        pagerTitleStrip.updateText(pagerTitleStrip.mPager.getCurrentItem(), pagerTitleStrip.mPager.getAdapter());
        float f = pagerTitleStrip.mLastKnownPositionOffset;
        // Same fallback as in onPageSelected: a negative or NaN offset becomes 0.
        if (!(f >= 0.0f)) {
            f = 0.0f;
        }
        pagerTitleStrip.updateTextPositions(f, pagerTitleStrip.mPager.getCurrentItem(), true);
    }
}

/*
 * Keeps a ViewPager2 and leaves the item-view lookup to LayoutManagerBase, returning whatever the
 * base class finds for the given prefetch registry.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2Delegate extends LayoutManagerBase {
    public final ViewPager2 viewPager;

    public ViewPager2Delegate(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }

    @Override
    public final View getItemView(LayoutPrefetchRegistry layoutPrefetchRegistry) {
        Object current = this.viewPager.o.c;
        return super.getItemView(layoutPrefetchRegistry);
    }
}

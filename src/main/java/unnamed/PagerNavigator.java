/*
 * Click callback that moves a ViewPager2 held in a BufferHolder one page forward in mode 0, or one
 * page back in any other mode, counting from the current item of the clicked pager widget. Both
 * branches return true.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerNavigator implements ClickCallback {
    public final BufferHolder holder;
    public final int mode;

    public PagerNavigator(BufferHolder bufferHolder, int i) {
        this.mode = i;
        this.holder = bufferHolder;
    }

    @Override // unnamed.ClickCallback
    public final boolean navigate(View widget) {
        switch (this.mode) {
            case 0:
                int currentItem = ((ViewPager2) widget).getCurrentItem() + 1;
                ViewPager2 pager = (ViewPager2) this.holder.value;
                // A page change is requested only when the held pager's s flag is set.
                if (pager.s) {
                    pager.c(currentItem);
                }
                return true;
            default:
                int currentItem2 = ((ViewPager2) widget).getCurrentItem() - 1;
                ViewPager2 pager2 = (ViewPager2) this.holder.value;
                if (pager2.s) {
                    pager2.c(currentItem2);
                }
                return true;
        }
    }
}

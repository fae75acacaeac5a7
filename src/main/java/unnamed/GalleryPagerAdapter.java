/*
 * Supplies a ViewPager with one page per gallery item. Each page is created when the pager asks
 * for its position and removed when the pager discards it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.caldazo.walkr.view.ImageGalleryView;
import com.caldazo.walkr.view.RoundImageView;

/**
 * ImageGalleryView's pages: one rounded image per item of the gallery's mItems, each item a
 * drawable resource id (the app's screenshots), in order.
 */
public final class GalleryPagerAdapter extends PagerAdapter {
    public final ImageGalleryView gallery;

    public GalleryPagerAdapter(ImageGalleryView gallery) {
        this.gallery = gallery;
    }

    @Override
    public int getCount() {
        return gallery.mItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check finds the
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RoundImageView image = new RoundImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // mItems entries must be Integer resource ids. getCount re-reads the list size on each
        // call.
        image.setImageResource((Integer) gallery.mItems.get(position));
        // Filling the container in both directions sizes each page to the pager, and FIT_CENTER
        // keeps the whole image visible.
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

/*
 * getCount reports Integer.MAX_VALUE, so the pager never reaches an end. instantiateItem builds a
 * new RoundImageView for each position and destroyItem removes it, so views are never reused. Each
 * page's key object is its view, which isViewFromObject compares by identity.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.caldazo.walkr.common.UpgradeActivity;
import com.caldazo.walkr.view.RoundImageView;

/**
 * UpgradeActivity's screenshot pages, endless: position p shows the model's page p modulo the page
 * count, so the pager can keep moving forward.
 */
public final class UpgradePagerAdapter extends PagerAdapter {
    public final UpgradeActivity activity;
    public final UpgradeModel model;

    public UpgradePagerAdapter(UpgradeActivity activity, UpgradeModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RoundImageView image = new RoundImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // For example, with 3 pages, position 4 shows page 1; an empty pages list makes the modulo
        // throw ArithmeticException.
        image.setImageResource(model.pages.get(position % model.pages.size()));
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

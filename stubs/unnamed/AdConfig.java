package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the app's AdMob native-ad row configuration (ads are not served in this build).
 * Keeps what the callers pass (unit id, card style, margins, native-ad layout, height); the ad row
 * it goes with ({@link Row}, list type StringUtils.AD) shows nothing.
 */
public final class AdConfig {
    public final String adUnitId;
    public final boolean inCard;
    public final int marginStart;
    public final int marginEnd;
    public final int marginTop;
    public final int layoutRes;
    public final int height;

    public AdConfig(String adUnitId, boolean inCard, int marginStart, int marginEnd, int marginTop, int layoutRes,
            int height) {
        this.adUnitId = adUnitId;
        this.inCard = inCard;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.marginTop = marginTop;
        this.layoutRes = layoutRes;
        this.height = height;
    }

    /** The ad row: an empty view of no size, since no ad is loaded. */
    public static final class Row extends ListLayoutConfig.ItemHolder {
        public Row(ViewGroup parent) {
            super(new View(parent.getContext()));
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }

        @Override
        public void bind(ListItem item) {
        }
    }
}

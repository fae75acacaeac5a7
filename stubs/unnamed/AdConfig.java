// Stand-in for the app's AdMob native-ad row configuration (ads are not served in this build):
// callers pass the unit id, card style, margins, native-ad layout and height, and the ad row it
// goes with (Row, list type StringUtils.AD) shows nothing.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AdConfig {
    public AdConfig(String adUnitId, boolean inCard, int marginStart, int marginEnd, int marginTop, int layoutRes,
            int height) {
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

/*
 * LinearLayout.LayoutParams that also carry an interpolator, a position and a ScrollEffect for
 * each child. Each constructor only forwards to the matching superclass constructor, which leaves
 * the extra fields null or 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class WeightedLayoutParams extends LinearLayout.LayoutParams {
    public Interpolator interpolator;
    public int position;
    public ScrollEffect transition;

    public WeightedLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public WeightedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public WeightedLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}

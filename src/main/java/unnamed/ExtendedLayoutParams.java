/*
 * Margin layout parameters that carry two extra ints, gravity and extra. Each constructor
 * delegates to the matching MarginLayoutParams constructor, and only the copy constructor carries
 * gravity over from its source.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public int extra;
    public int gravity;

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
    }

    /**
     * Margins and size are copied through the superclass, then gravity from the source, while
     * extra keeps its default of zero.
     */
    public ExtendedLayoutParams(ExtendedLayoutParams extendedLayoutParams) {
        super((ViewGroup.MarginLayoutParams) extendedLayoutParams);
        this.gravity = 0;
        this.gravity = extendedLayoutParams.gravity;
    }

    public ExtendedLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

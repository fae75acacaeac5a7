/*
 * Layout parameters holding flex-item attributes, such as grow, shrink, basis percent, min and max
 * sizes and margins, as floats. The no-argument constructor fills in defaults; the attribute
 * constructor leaves these fields alone.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class FlexItemParams extends LayoutParamsBase {
    public float alignSelfWeight;
    public float bottomMargin;
    public float flexBasisPercent;
    public float flexGrow;
    public float flexShrink;
    public float leftMargin;
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;
    public float rightMargin;
    public float topMargin;
    public boolean wrapBefore;

    public FlexItemParams() {
        // Both dimensions passed to the base are -2. Grow, shrink and alignSelfWeight start at 1,
        // and the remaining floats start at 0.
        super(-2, -2);
        this.flexGrow = 1.0f;
        this.wrapBefore = false;
        this.flexBasisPercent = 0.0f;
        this.minWidth = 0.0f;
        this.minHeight = 0.0f;
        this.maxWidth = 0.0f;
        this.flexShrink = 1.0f;
        this.alignSelfWeight = 1.0f;
        this.maxHeight = 0.0f;
        this.leftMargin = 0.0f;
        this.topMargin = 0.0f;
        this.rightMargin = 0.0f;
        this.bottomMargin = 0.0f;
    }

    public FlexItemParams(Context context, AttributeSet attributeSet) {
        // None of this class's fields are set here, so flexGrow, flexShrink and alignSelfWeight
        // are 0 after this constructor, not 1.
        super(context, attributeSet);
    }
}

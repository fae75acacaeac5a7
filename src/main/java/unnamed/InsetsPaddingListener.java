/*
 * Applies system insets to the stored view, which must be a View. Left, top and right padding
 * become the base padding plus the matching inset, bottom padding is kept, and the insets are
 * returned unconsumed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class InsetsPaddingListener implements InsetsListener {
    public int topInset;
    public int leftPadding;
    public int topPadding;
    public int rightPadding;
    public Object view;

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsets, InsetsPadding insetsPadding) {
        View view2 = (View) this.view;
        Insets2 f = windowInsets.impl.getInsets(519);
        // A negative topInset skips resizing; otherwise the height becomes topInset plus the top
        // inset, so 56 and 24 give 80.
        if (this.topInset >= 0) {
            ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
            layoutParams.height = this.topInset + f.top;
            view2.setLayoutParams(view2.getLayoutParams());
        }
        view2.setPadding(this.leftPadding + f.left, this.topPadding + f.top, this.rightPadding + f.right, view2.getPaddingBottom());
        return windowInsets;
    }
}

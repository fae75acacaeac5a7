/*
 * Applies an asynchronously loaded font to a TextView. onFontLoaded can adjust the typeface's
 * weight and italic, stores it in the shared FontParams, and sets it on the view if the view still
 * exists. The view is held weakly, so if it has been collected, only params gets the typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontLoadCallback extends PrefsHolder
{
    public final FontParams params;
    public final int fontWeight;
    public final int fontStyle;
    public final WeakReference viewRef;

    public FontLoadCallback(final FontParams params, final int fontWeight, final int fontStyle, final WeakReference viewRef) {
        super(0);
        this.params = params;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.viewRef = viewRef;
    }

    @Override
    public final void onFontRequestFailed(final int reason) {
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        // Weight is applied only on API 28 and later, and only when it is not -1; bit 0x2 of
        // fontStyle selects italic.
        if (Build.VERSION.SDK_INT >= 28) {
            final int fontWeight = this.fontWeight;
            if (fontWeight != -1) {
                typeface = TypefaceHelper.create(typeface, fontWeight, (this.fontStyle & 0x2) != 0x0);
            }
        }
        final FontParams params = this.params;
        // When fontPending is false, the result is dropped: it is neither stored nor applied.
        if (params.fontPending) {
            params.typeface = typeface;
            final TextView textView = (TextView)this.viewRef.get();
            if (textView != null) {
                final int style = params.style;
                // An attached view gets the typeface through a DispatchRunnable posted to its
                // message queue; a detached view is updated directly.
                if (textView.isAttachedToWindow()) {
                    textView.post(new DispatchRunnable(style, 0, textView, typeface));
                }
                else {
                    textView.setTypeface(typeface, style);
                }
            }
        }
    }
}

/*
 * Wraps a font-loading callback. When a font arrives, it is first applied to the given TextPaint
 * through the `FontApplier`, and then the wrapped callback is told. A failure is passed through
 * unchanged. Because the paint is updated before the delegate runs, the delegate already sees the
 * new typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends MathUtils {

    public final FontApplier textApplier;
    public final Context context;
    public final TextPaint paint;
    public final MathUtils delegate;

    public FontCallbackWrapper(
            FontApplier fontApplier,
            Context context,
            TextPaint textPaint,
            MathUtils fontCallback) {
        this.textApplier = fontApplier;
        this.context = context;
        this.paint = textPaint;
        this.delegate = fontCallback;
    }

    @Override
    public void onFontRequestFailed(int reason) {
        this.delegate.onFontRequestFailed(reason);
    }

    @Override
    public void onFontRetrieved(Typeface font, boolean fromDiskOrCache) {
        this.textApplier.applyTypeface(
                this.context,
                this.paint,
                font);
        this.delegate.onFontRetrieved(font, fromDiskOrCache);
    }
}

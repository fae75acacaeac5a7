/*
 * Holds a TextPaint preset to text size 10, plus a static ThreadLocal shared by all instances.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasureHelper {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();

    public TextMeasureHelper() {
        this.paint.setTextSize(10.0F);
    }
}

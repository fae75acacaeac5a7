/*
 * Immutable value of four ints; titleRes and imageRes are resource ids the caller resolves, and
 * the constructor stores every argument unchecked.
 */
package unnamed;

/**
 * Preview of one home-screen widget on the widget preview screen (values of
 * WidgetPreviewActivity.WIDGET_MAP): title string, preview image, and size in home-screen cells
 * (spanX wide, spanY high).
 */
public final class WidgetPreview {
    public final int titleRes;
    public final int imageRes;
    public final int spanX;
    public final int spanY;

    public WidgetPreview(int titleRes, int imageRes, int spanX, int spanY) {
        this.titleRes = titleRes;
        this.imageRes = imageRes;
        this.spanX = spanX;
        this.spanY = spanY;
    }
}

/*
 * Immutable value holding one widget entry's display data; the constructor stores its arguments
 * with no checks, so name may be null and columns or rows zero or negative.
 */
package unnamed;

/**
 * One widget offered on the widget preview screen (WidgetPreviewActivity.getAvailableWidgets): its
 * title, preview image and size in home-screen cells (columns wide, rows high), as its
 * ViewHolderBinder row shows it ("Clock 2x1").
 */
public final class WidgetItem {
    public final String name;
    public final int previewRes;
    public final int columns;
    public final int rows;

    public WidgetItem(String name, int previewRes, int columns, int rows) {
        this.name = name;
        this.previewRes = previewRes;
        this.columns = columns;
        this.rows = rows;
    }
}

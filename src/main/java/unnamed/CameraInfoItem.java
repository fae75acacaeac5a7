/*
 * Immutable row data: all three fields are final.
 */
package unnamed;

/**
 * One row of the camera info screen (built by StorageCleaner mode 1, shown by loadCameraItems):
 * key is the label, text the value. type 0 is the camera's title row (only text is shown), 1 a
 * left row, any other value a right row; the two-argument form (the mode lists) is type 2.
 */
public final class CameraInfoItem {
    public final String key;
    public final String text;
    public final int type;

    public CameraInfoItem(String key, String text, int type) {
        this.key = key;
        this.text = text;
        this.type = type;
    }

    public CameraInfoItem(String key, String text) {
        // Example: new CameraInfoItem("ISO", "100") has type 2, so it lands in the right column of
        // the grid.
        this(key, text, 2);
    }
}

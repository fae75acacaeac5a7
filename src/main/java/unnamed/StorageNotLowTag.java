/*
 * Holds a log tag built once, at class load, from the tracker's name.
 */
package unnamed;

public abstract class StorageNotLowTag {

    public static final String TAG;

    static {
        TAG = LogFactory.tagFor("StorageNotLowTracker");
    }
}

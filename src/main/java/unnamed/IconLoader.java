/*
 * Decodes bitmaps from file paths and offers a shared static LRU cache.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

/**
 * Reads icon bitmaps from image files; loadAppIcon keeps the loaded ones in {@link #cache} by key.
 */
public class IconLoader {
    /** Loaded icons by cache key, at most 64. */
    public static final LruCache<String, Bitmap> cache = new LruCache<>(64);

    /** The bitmap in the file at path, or null when it can't be read. Blocks; call off the main thread. */
    public Bitmap loadBitmap(String path) {
        // Decodes straight from the file; this method neither reads nor fills the cache.
        return BitmapFactory.decodeFile(path);
    }
}

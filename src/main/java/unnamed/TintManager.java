/*
 * Lazily creates one shared instance, binds it to the DrawableCache singleton and installs a
 * ColorTintHandler on that cache. The static methods lock on the class and getDrawable locks on
 * the instance. Because Java monitors are reentrant, getInstance can call initialize under the
 * same lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Singleton that hands out drawables and tint color filters.
 */
public final class TintManager {
	
	public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
	public static TintManager instance;
	public DrawableCache drawableCache;

	public synchronized Drawable getDrawable(Context context, int id) {
		return drawableCache.getDrawable(context, id);
	}

	public static synchronized TintManager getInstance() {
		if (instance == null) {
			initialize();
		}

		return instance;
	}

	public static synchronized PorterDuffColorFilter createTintFilter(final int tint, final PorterDuff.Mode tintMode) {
		// The tintMode parameter shadows the SRC_IN field of the same name.
		return DrawableCache.createFilter(tint, tintMode);
	}

	public static synchronized void initialize() {
		if (instance == null) {
			instance = new TintManager();

			instance.drawableCache = DrawableCache.getInstance();

			// Tint handler, set under the cache's lock
			DrawableCache cache = instance.drawableCache;
			ColorTintHandler handler = new ColorTintHandler();
			synchronized (cache) {
				cache.tintHandler = handler;
			}
		}
	}

}

/*
 * Wraps a platform WindowInsets and answers inset queries by converting the compat type mask with
 * WindowInsetsTypes.toPlatformType and wrapping the platform result in Insets2.
 */
package unnamed;

import android.view.WindowInsets;

public final class Api30WindowInsets extends WindowInsetsBase {
    /**
     * Shared compat wrapper around the platform's consumed-insets constant, built without an
     * owning view.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.fromPlatform(null, WindowInsets.CONSUMED);

    public Api30WindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public Insets2 getInsets(int i) {
        return Insets2.of(this.platformInsets.getInsets(WindowInsetsTypes.toPlatformType(i)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int i) {
        return Insets2.of(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsTypes.toPlatformType(i)));
    }
}

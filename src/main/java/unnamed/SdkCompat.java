/*
 * Caches once whether the device runs API 28 (Android 9) or later.
 */
package unnamed;

import android.os.Build;

public abstract class SdkCompat {
    public static final boolean isApi28OrLater = Build.VERSION.SDK_INT >= 28;
}

/*
 * Exposes the alpha part of a fixed ARGB color as a shared constant.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorConstants {
    public static final int SHADOW_ALPHA = Color.alpha(-1728053248);
}

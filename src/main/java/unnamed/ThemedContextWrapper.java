/*
 * Holds a static check of whether a context's resources are already TintedResources; the protected
 * constructor passes a null base context to ContextWrapper.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper {
    public static final Object placeholder = null;

    protected ThemedContextWrapper() {
        super(null);
    }

    public static void ensureThemedResources(Context context) {
        if (!(context.getResources() instanceof TintedResources)) {
            // The results are not used.
            context.getResources();
            int i = VectorTintResources.initFlag;
        }
    }
}

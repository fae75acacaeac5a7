/*
 * A plain FrameLayout with only the context constructor, so it is built in code rather than
 * inflated from XML.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * GrowthAppActivity's overlay: a full-screen layout that holds the dimmed background and the list
 * of promoted apps, hidden until the intro slide starts.
 */
public final class GrowthRootLayout extends FrameLayout {
    public GrowthRootLayout(Context context) {
        super(context);
    }
}

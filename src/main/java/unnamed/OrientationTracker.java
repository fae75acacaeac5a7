/*
 * Copies each orientation reading into the static FloatingWindowManager.mOrientation, ignoring -1,
 * which the platform sends when orientation is unknown.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationTracker extends OrientationEventListener {
    @Override
    public final void onOrientationChanged(int i) {
        if (-1 != i) {
            FloatingWindowManager.mOrientation = i;
        }
    }

    public OrientationTracker(Context ctx, int mode) {
        super(ctx, mode);
    }
}

/*
 * Clips a FrameLayout to an outline from a ClipOutlineProvider installed at construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class OutlineClipper extends ClipShape {
    
    private void installOutlineProvider(View view) {
        view.setOutlineProvider(new ClipOutlineProvider(2, this));
    }

    @Override
    public final boolean canClip() {
        return attached;
    }

    @Override
    public final void attach(FrameLayout layout) {
        // Clipping is on only while attached is false; otherwise a plain redraw replaces the
        // outline refresh.
        layout.setClipToOutline(!attached);

        if (attached) {
            layout.invalidate();
        } else {
            layout.invalidateOutline();
        }
    }

    public OutlineClipper(FrameLayout layout) {
        this.installOutlineProvider(layout);
    }
}

/*
 * Keeps a shape, its bounds and one reused Path; subclasses attach to a FrameLayout and say
 * whether clipping works, and updatePath rebuilds the path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public abstract class ClipShape {
    public CornerTreatments shape;
    public boolean attached = false;
    public boolean visible = false;
    public RectF bounds = new RectF();
    public final Path path = new Path();

    public abstract void attach(FrameLayout layout);
    public abstract boolean canClip();

    public final void updatePath() {
        RectF rect = this.bounds;
        // Inverted bounds or a null shape skip the rebuild, so the path keeps its previous
        // contents.
        if (rect.left <= rect.right && rect.top <= rect.bottom &&
                this.shape != null) {

            ShapePathBuilder.INSTANCE.buildPath(this.shape, null, 1.0f, rect, null, this.path);
        }
    }
}

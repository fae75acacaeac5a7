/*
 * Keeps a per-frame counter running on the Choreographer for the FPS window.
 */
package unnamed;

import android.view.Choreographer;

/**
 * Counts the frames of a FloatingFpsController: each frame adds one and asks for the next frame,
 * until release() removes it from the Choreographer.
 */
public final class FpsFrameCallback implements Choreographer.FrameCallback {
    public final FloatingFpsController controller;

    public FpsFrameCallback(FloatingFpsController controller) {
        this.controller = controller;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        FloatingFpsController controller = this.controller;
        controller.frameCount++;
        // A frame callback fires only once, so it posts itself again to count the next frame.
        // FpsUpdateTask reads and resets frameCount.
        controller.choreographer.postFrameCallback(this);
    }
}

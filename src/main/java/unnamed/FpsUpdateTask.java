/*
 * Turns the frame count from FpsFrameCallback into a per-second rate and shows it on the
 * controller's text view.
 */
package unnamed;

/**
 * The FPS window's one-second tick (TaskRunnable kind 8, the app's only kind of that merged
 * class): shows the frames counted since the last tick per second elapsed, then starts a new count.
 */
public final class FpsUpdateTask implements Runnable {
    public final FloatingFpsController controller;

    public FpsUpdateTask(FloatingFpsController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        FloatingFpsController helper = this.controller;
        // Frames counted since the last run, divided by the seconds elapsed. Example: 59 frames in
        // 1.0 s shows 59. The job reschedules itself every 1000 ms.
        float d = (now - helper.lastTimeMillis) / 1000f;
        int result = (int) (helper.frameCount / d);
        helper.fpsText.setText(String.valueOf(result));
        // The count reset and the timestamp move together, so the next run measures only frames
        // after this point.
        helper.frameCount = 0;
        helper.lastTimeMillis = now;
        // The same runnable is posted again on controller.handler.
        helper.handler.postDelayed(this, 1000L);
    }
}

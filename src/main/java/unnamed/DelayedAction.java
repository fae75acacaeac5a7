/*
 * Maps kind to a floating window's settings key. If the detail panel is not already GONE, it calls
 * FloatingStyler.animateFloatingSize with that key and false, so the animation follows that
 * window's size setting. The check runs when the action fires, not when it is posted.
 */
package unnamed;

import android.view.View;

/**
 * Posted 2.5 s after a floating usage window is built: folds its detail panel (the curve) away
 * again, so the window shows only its summary until the summary is clicked
 * (SniperClickListener). kind picks the window's settings key: 1 cpu_usage_arc, 2 cpu_temp,
 * 3 cpu_usage, 4 ram_usage_arc, any other ram_usage.
 */
public final class DelayedAction implements Runnable {
    public final View detailView;
    public final NamedViewFactory window;
    public final int kind;

    public DelayedAction(View detailView, NamedViewFactory window, int kind) {
        this.detailView = detailView;
        this.window = window;
        this.kind = kind;
    }

    @Override
    public void run() {
        String key;
        // Kind 1 is the one CpuUsageArcFloatingView posts, and it matches that window's getName
        // key.
        switch (this.kind) {
            case 1:
                key = "key_floating_cpu_usage_arc";
                break;
            case 2:
                key = "key_floating_cpu_temp";
                break;
            case 3:
                key = "key_floating_cpu_usage";
                break;
            case 4:
                key = "key_floating_ram_usage_arc";
                break;
            default:
                key = "key_floating_ram_usage";
        }
        // Already folded (GONE) means nothing to do.
        if (this.detailView.getVisibility() != View.GONE) {
            FloatingStyler.animateFloatingSize(this.detailView, key, false);
        }
    }
}

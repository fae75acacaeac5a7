/*
 * Runs one action on the stored context when posted. Only kind 3 does anything; every other kind
 * returns at once without touching the context.
 */
package unnamed;

import android.content.Context;

/**
 * A deferred call on a context, posted by WidgetUpdater.scheduleRefresh and ThemeChangeObserver.
 * kind selects the call; kind 3 redraws every home screen widget.
 */
public final class ContextTask implements Runnable {

    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                WidgetUpdater.refreshAll(context);
                return;
            default:
        }
    }
}

/*
 * Builds one of four activity-bound objects on demand, chosen by kind: a StateViewModelFactory, a
 * call to reportFullyDrawn that returns iz0.a, a DrawnReporter, or a BackDispatcher wrapping an
 * ActivityTask. Kind 2 gives the DrawnReporter a new kind-1 instance as its callback. When that
 * callback is invoked, it calls reportFullyDrawn on the same activity.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityLazy extends IntKeyedValue implements Callable2 {
    public final int kind;
    public final HostActivity activity;

    public ActivityLazy(HostActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        HostActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The saved-state extras come from the launching intent; with no intent the
                // factory receives null.
                return new StateViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            case 1:
                activity.reportFullyDrawn();
                return iz0.a;
            case 2:
                return new DrawnReporter(activity.drawExecutor, new ActivityLazy(activity, 1));
            default: {
                BackDispatcher dispatcher = new BackDispatcher(new ActivityTask(activity, 1));
                // Below API 33 the dispatcher is returned without any context listener being
                // added.
                if (Build.VERSION.SDK_INT >= 33) {
                    // the dispatcher has to be registered on the main thread
                    if (!p30.h(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new FlipEndAction(1, activity, dispatcher));
                    } else {
                        int sharedValue = HostActivity.sharedValue;
                        activity.contextHelper.addListener(new ContextListener(0, dispatcher, activity));
                    }
                }
                return dispatcher;
            }
        }
    }
}

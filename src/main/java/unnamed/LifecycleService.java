/*
 * Makes a Service report lifecycle events: each platform callback dispatches the matching
 * LifecycleEvent to the registry before calling the superclass, and getLifecycle returns the
 * registry's first element.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LifecycleService extends Service implements Event
{
    public final CachedBufferHolder lifecycleRegistry;

    public LifecycleService() {
        this.lifecycleRegistry = new CachedBufferHolder(this);
    }

    @Override
    public final CardDataSource getLifecycle() {
        return (CardDataSource)this.lifecycleRegistry.first;
    }

    /**
     * Binding counts as a start, and the null return means clients get no binder.
     */
    @Override
    public final IBinder onBind(final Intent intent) {
        this.lifecycleRegistry.dispatch(LifecycleEvent.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        this.lifecycleRegistry.dispatch(LifecycleEvent.ON_CREATE);
        super.onCreate();
    }

    /**
     * ON_STOP is dispatched before ON_DESTROY, so observers see the stop before teardown.
     */
    @Override
    public void onDestroy() {
        this.lifecycleRegistry.dispatch(LifecycleEvent.ON_STOP);
        this.lifecycleRegistry.dispatch(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(final Intent intent, final int n) {
        this.lifecycleRegistry.dispatch(LifecycleEvent.ON_START);
        super.onStart(intent, n);
    }
}

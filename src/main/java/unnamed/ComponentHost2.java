/*
 * Adapter that gives an ActivityHost's window check, view lookup, state registry, entry registry
 * and data source to the interfaces it implements, forwarding each call to that owner. The same
 * ActivityHost is kept as owner, activity and context. It also creates its own OperationHost, and
 * a Handler bound to the Looper of the constructing thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ComponentHost2 extends StringUtils implements EntryRegistryOwner, Event, StateRegistryOwner, AttachListener {
    public final ActivityHost owner;
    public final OperationHost operationHost;
    public final ActivityHost activity;
    public final Context context;
    public final Handler handler;

    public ComponentHost2(ActivityHost activityHost) {
        this.owner = activityHost;
        // A Handler with no arguments binds to the current thread's Looper, so construction has to
        // happen on a thread that has one.
        Handler handler = new Handler();
        this.operationHost = new OperationHost();
        this.activity = activityHost;
        this.context = activityHost;
        this.handler = handler;
    }

    @Override
    public final boolean hasView() {
        Window window = this.owner.getWindow();
        // True only once the window exists and its decor view has been created. peekDecorView does
        // not create the decor view.
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final StateRegistry getStateRegistry() {
        // The cast assumes the owner's registry is a StateRegistry; any other type throws
        // ClassCastException.
        return (StateRegistry) this.owner.stateController.registry;
    }

    @Override
    public final void onInvalidateMenu() {
    }

    @Override
    public final EntryRegistry getEntryRegistry() {
        return this.owner.getEntryRegistry();
    }

    @Override
    public final CardDataSource getDataSource() {
        return this.owner.dataSource;
    }

    @Override
    public final View findView(int id) {
        return this.owner.findViewById(id);
    }
}

/*
 * Keeps a thread-safe listener list plus an optional callback, target, order value and enabled
 * flag. The owner constructor starts disabled with order 0, and the key-callback constructor
 * starts enabled with a given order.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackRegistry {
	public final CopyOnWriteArrayList listeners;
	public Callable2 callback;
	public Object target;
	public int order;
	public boolean enabled;

	public CallbackRegistry(final OperationHost owner) {
		this(false);
		order = 0;
		target = owner;
	}
	public CallbackRegistry(final KeyEvent.Callback keyCallback, final int order) {
		this(true);
		this.order = order;
		target = keyCallback;
	}
	public CallbackRegistry(final boolean enabled) {
		this.enabled = enabled;
		listeners = new CopyOnWriteArrayList();
	}

}

/*
 * Keeps the settings needed to build a session factory and defers building it until openSession
 * first asks. The lazy view runs a Supplier bound to this store. close closes the factory only if
 * it was already created, so closing an unused store builds nothing.
 */
package unnamed;

import android.content.Context;

public final class LazyStore implements Closeable2 {

	public final Context context;
	public final String name;
	public final Config config;
	public final boolean secure;
	public final boolean persistent;
	public final LazyView lazyValue;
	public boolean closed;

	public LazyStore(final Context context, final String name, final Config config, final boolean secure, final boolean persistent) {
		this.context = context;
		this.name = name;
		this.config = config;
		this.secure = secure;
		this.persistent = persistent;
		Supplier init = new Supplier(0,this);
		lazyValue = new LazyView(init);
	}

	public SessionHandle openSession() {
		return ((SessionFactory) lazyValue.getValue()).getSession(true);
	}

	@Override
	public void close() {
		if (lazyValue.value != LazyMarkers.UNINITIALIZED)
			((SessionFactory) lazyValue.getValue()).close();
	}
}

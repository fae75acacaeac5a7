/*
 * Provides one shared serializable instance that holds no state.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext2 implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final EmptyContext2 INSTANCE = new EmptyContext2();
}

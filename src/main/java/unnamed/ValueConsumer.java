/*
 * Declares a one-method callback that takes a single untyped value.
 */
package unnamed;

public interface ValueConsumer {
	void accept(Object p0);
}

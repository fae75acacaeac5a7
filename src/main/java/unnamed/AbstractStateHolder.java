/*
 * Empty abstract base whose subclasses inherit only the Closeable2 contract.
 */
package unnamed;

public abstract class AbstractStateHolder implements Closeable2 {
}

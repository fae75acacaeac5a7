/*
 * Holds one SharedObject created at class initialization, reachable statically by all callers.
 */
package unnamed;

public abstract class SharedInstances {

    public static final SharedObject shared = new SharedObject();
}

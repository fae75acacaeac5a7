/*
 * Declares one conversion step taking a value and a continuation.
 */
package unnamed;

public interface Mapper {
    public abstract Object transform(Object value, BaseContinuation continuation);
}

/*
 * One abstract method, so a lambda can implement it; the results are untyped Objects.
 */
package unnamed;

/** A value supplier (Kotlin's () -> T): get() produces the value. */
public interface Callable2 {
    Object get();
}

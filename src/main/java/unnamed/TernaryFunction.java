/*
 * Three-argument function that returns an Object; it also extends Named.
 */
package unnamed;

public interface TernaryFunction extends Named {
    Object apply(Object first, Object second, Object third);
}

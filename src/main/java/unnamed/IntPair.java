/*
 * Immutable holder of two ints; the marker argument is accepted but not stored.
 */
package unnamed;

public final class IntPair {

    public final int first;

    public final int second;

    public IntPair(final int first, final int second, final ConstructorMarker marker) {
        this.first = first;
        this.second = second;
    }

}

/*
 * Pairs an integer type tag with an arbitrary value, both immutable.
 */
package unnamed;

public final class TaggedValue2 {
    public final Object value;
    public final int type;

    public TaggedValue2(final int type, final Object obj) {
        this.type = type;
        this.value = obj;
    }
}

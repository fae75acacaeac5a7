/*
 * Subclass of FloatingSensorCard that passes all five constructor arguments unchanged to its
 * parent.
 */
package unnamed;

public final class ProtoMessageInfo extends FloatingSensorCard {
    public ProtoMessageInfo(int first, int second, Object[] objects, String[] names, int[] values) {
        super(first, second, objects, names, values);
    }
}

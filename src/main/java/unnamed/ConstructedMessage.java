/*
 * Final subclass of FloatingSensorCard that adds nothing and passes all five constructor arguments
 * unchanged to the parent constructor.
 */
package unnamed;

public final class ConstructedMessage extends FloatingSensorCard {
    public ConstructedMessage(int i, int i2, Object[] objects, String[] strings, int[] numbers) {
        super(i, i2, objects, strings, numbers);
    }
}

/*
 * Adds no behavior of its own; each constructor argument goes unchanged to FloatingSensorCard.
 */
package unnamed;

public final class TypedRow extends FloatingSensorCard {
    public TypedRow(int columnIndex, int valueCount, Object[] values, String[] columnNames,
                    int[] types) {
        super(columnIndex, valueCount, values, columnNames, types);
    }
}

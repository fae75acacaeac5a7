/*
 * Passes its five arguments unchanged to the FloatingSensorCard constructor and adds nothing of
 * its own.
 */
package unnamed;

public final class ValueTable extends FloatingSensorCard {
    public ValueTable(int titleId, int tabPopupCornerRadius, Object[] valueUnit, String[] nsName, int[] nsAbbr) {
        super(titleId, tabPopupCornerRadius, valueUnit, nsName, nsAbbr);
    }
}

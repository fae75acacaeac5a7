/*
 * Pairs a value array and a Slot array of the same given size, both empty at creation.
 */
package unnamed;

public final class SlotTable {

	public final Object[] values;

	public final Slot[] slots;

	public SlotTable(final int size, final Context2 owner) {
		values = new Object[size];
		slots = new Slot[size];
	}

}

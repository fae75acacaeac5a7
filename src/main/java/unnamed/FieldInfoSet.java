/*
 * Final FloatingSensorCard subtype that passes all five constructor arguments straight to the
 * superclass.
 */
package unnamed;

public final class FieldInfoSet extends FloatingSensorCard {
	public FieldInfoSet(final int i, final int nameId, final Object[] unitToInfoMap, final String[] unitToStringMap, final int[] unitToIntMap) {
		super(i, nameId, unitToInfoMap, unitToStringMap, unitToIntMap);
	}
}

/*
 * Maps int ordinals to SparseEntry objects and creates each entry the first time it is asked for.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class SparseStore {
	public SparseArray entries;
	public int count;
	public Set keys;

	/**
	 * Repeated calls with the same ordinal return the same entry; entries must be set before the
	 * first call.
	 */
	public final SparseEntry getOrCreate(final int ordinal) {
		SparseArray entries = this.entries;
		SparseEntry e = (SparseEntry) entries.get(ordinal);
		if (e == null) {
			e = new SparseEntry();
			entries.put(ordinal, e);
		}
		return e;
	}
}

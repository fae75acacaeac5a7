/*
 * Exposes a BaseArrayMap as a java.util.Map by adding lazily built entry, key and value views,
 * bulk key checks and a bulk put. Each view is created on first request and cached in its field,
 * so later calls return the same object, which works on this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayMapCompat extends BaseArrayMap implements Map {

    public MapEntrySet entrySetView;
    public MapKeySet keySetView;
    public MapValues valuesView;

    @Override
    public final Set entrySet() {
        MapEntrySet entries = this.entrySetView;
        if (entries == null) {
            entries = new MapEntrySet(this);
            this.entrySetView = entries;
        }
        return entries;
    }

    /**
     * Returns true for an empty collection and stops at the first key that is not present.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!super.containsKey(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes each key in turn; the result is true only if the entry count went down, so keys that
     * were absent add nothing.
     */
    public final boolean removeAllKeys(Collection collection) {
        int previousCount = this.count;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return previousCount != this.count;
    }

    @Override
    public final Set keySet() {
        MapKeySet keys = this.keySetView;
        if (keys == null) {
            keys = new MapKeySet(this);
            this.keySetView = keys;
        }
        return keys;
    }

    @Override
    public final void putAll(Map map) {
        int size = map.size();
        int currentCount = this.count;
        // Reserving room for both sizes up front avoids growing repeatedly during the puts; when
        // keys overlap, the final count ends up below this reservation.
        ensureCapacity(size + currentCount);
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        MapValues values = this.valuesView;
        if (values == null) {
            values = new MapValues(this);
            this.valuesView = values;
        }
        return values;
    }

    public ArrayMapCompat(int i) {
        super(i);
    }

    public ArrayMapCompat(BaseArrayMap rr) {
        super(rr);
    }
}

/*
 * Live view of the values held in a MapStorage. Reads and removals go straight to the map, so
 * changes show in both directions, and iteration uses ValueIterator over the same map.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class ValuesCollection extends AbstractCollection implements Collection, Sequence {
    public final MapStorage map;

    public ValuesCollection(MapStorage mapStorage) {
        this.map = mapStorage;
    }

    /**
     * Adding is unsupported because a value cannot be placed into the map without a key.
     */
    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // getClass() forces a NullPointerException on a null argument before the
        // unsupported-operation error.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ValueIterator(this.map, 2);
    }

    @Override
    public final boolean remove(Object obj) {
        // After ensureMutable, only the entry at the index returned by indexOfValue is removed,
        // and false is returned when no entry holds the value.
        MapStorage mapStorage = this.map;
        mapStorage.ensureMutable();
        int indexOfValue = mapStorage.indexOfValue(obj);
        if (indexOfValue < 0) {
            return false;
        }
        mapStorage.removeAt(indexOfValue);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.ensureMutable();
        // The inherited bulk removal walks this collection's iterator once the mutability check
        // has passed.
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.map.length;
    }
}
